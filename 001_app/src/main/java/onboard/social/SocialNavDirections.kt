/*
 * Builds the navigation actions that leave the social-login flow. Each factory in the companion
 * returns a NavDirections whose action ID picks the destination and whose arguments Bundle carries
 * the payload. The two private data classes build that Bundle on every read of arguments, choosing
 * putParcelable or putSerializable from each value's declared type. Callers see only the
 * NavDirections interface, so the concrete classes stay hidden behind the factories.
 */
package onboard.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable
import app.epoxy.models.AppNavDirections

class SocialNavDirections {
  /**
   * The first three keys written below match the names that
   * LinkSocialAccountFragmentArgs.fromBundle reads; socialTryCount has no field there.
   */
  private data class ToAccountAlreadyLinkedFragment(
    val genericErrorScreenData: GenericErrorScreenData,
    val referrerId: String,
    val otpEntryType: OtpEntryType,
    val socialTryCount: Int
  ) : NavDirections {
    override val actionId: Int
    get() = R.id.to_account_already_linked_fragment

    override val arguments: Bundle
    get() {
        // A new Bundle is built on each access, so changing a returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // Parcelable is preferred and Serializable is the fallback; a type that offers neither
        // throws when the arguments are read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                result.putParcelable("genericErrorScreenData", this.genericErrorScreenData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                    throw UnsupportedOperationException("${GenericErrorScreenData::class.java.name} " +
                      "must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("genericErrorScreenData", this.genericErrorScreenData as Serializable)
            }
        result.putString("referrerId", this.referrerId)
        if (Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                result.putParcelable("otpEntryType", this.otpEntryType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                    throw UnsupportedOperationException("${OtpEntryType::class.java.name} " +
                      "must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("otpEntryType", this.otpEntryType)
            }
        // The try count travels with the action and is stored as a plain Int under socialTryCount.
        result.putInt("socialTryCount", this.socialTryCount)
        return result
    }
  }

  /**
   * registerResponse defaults to null, but toReferrerPhoneScreen always passes it explicitly.
   */
  private data class ToReferrerPhoneScreen(
    val registerResponse: RegisterResponse? = null
  ) : NavDirections {
    override val actionId: Int
    get() = R.id.to_referrerPhoneScreen

    override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                // Uses the snake-case key register_response, unlike the camel-case keys above, so
                // the receiver must read that exact name. A null response is stored as a null
                // value under the key. If the type is neither Parcelable nor Serializable, the key
                // is left out and no exception is thrown.
                result.putParcelable("register_response", this.registerResponse)
            } else if (Serializable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                result.putSerializable("register_response", this.registerResponse as Serializable?)
            }
        return result
    }
  }

  companion object {
    /**
     * This forwards to AppNavDirections.mainActivityAction by position, so the argument order must
     * match that function's parameter list. The entrySection default is a single space, not an
     * empty string.
     */
    fun toSocialLoginDirection(
      registerResponse: RegisterResponse? = null,
      sendGameExitEvent: Boolean = false,
      tournament: Tournament? = null,
      gameCategory: String? = null,
      gameId: String? = null,
      resetFtue: Boolean = false,
      deeplink: String? = null,
      isUgc: Boolean = false,
      entrySection: String = " ",
      rewardAmount: Float = 0F,
      gameRoomId: String? = null
    ): NavDirections = AppNavDirections.mainActivityAction(registerResponse, sendGameExitEvent,
      tournament, gameCategory, gameId, resetFtue, deeplink, isUgc, entrySection, rewardAmount,
      gameRoomId)

    /**
     * Wraps the arguments without checking them; type problems appear only when arguments is read
     * during navigation.
     */
    fun toAccountAlreadyLinked(
      genericErrorScreenData: GenericErrorScreenData,
      referrerId: String,
      otpEntryType: OtpEntryType,
      socialTryCount: Int
    ): NavDirections = ToAccountAlreadyLinkedFragment(genericErrorScreenData, referrerId,
      otpEntryType, socialTryCount)

    fun toReferrerPhoneScreen(registerResponse: RegisterResponse?): NavDirections =
      ToReferrerPhoneScreen(registerResponse)

    /**
     * ActionOnlyNavDirections carries only the action ID and an empty argument Bundle.
     */
    fun toTryWithAnotherAccount(): NavDirections =
      ActionOnlyNavDirections(R.id.to_tryWithAnotherAccountBS)
  }
}
