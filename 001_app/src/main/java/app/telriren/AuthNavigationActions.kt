/*
 * Builds the NavDirections for leaving the auth screens. Each companion factory returns one of
 * three kinds: the shared main-activity action, an action with no arguments, or a private
 * direction class. Each private class's arguments getter packs its fields into a Bundle under
 * fixed string keys, and those keys are the contract with the destination. A new Bundle is built
 * on every read of arguments.
 */
package app.telriren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.epoxy.models.AppNavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class AuthNavigationActions private constructor() {
  private data class ToEnterPhoneNumberFragment(
    public val isRecovery: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.to_enterPhoneNumberFragment

    /**
     * Each read returns a fresh Bundle, so a caller that changes it does not affect later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isRecovery", this.isRecovery)
      return result
    }
  }

  private data class ToLinkSocialAccountFragment(
    public val genericErrorScreenData: GenericErrorScreenData?,
    public val referrerId: String,
    public val otpEntryType: OtpEntryType
  ) : NavDirections {
    override val actionId: Int get() = R.id.to_linkSocialAccountFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check picks the Bundle write from what GenericErrorScreenData implements. If it
      // is neither Parcelable nor Serializable, the key is not written at all, whereas
      // otpEntryType throws in that case.
      if (Parcelable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
        result.putParcelable("genericErrorScreenData", this.genericErrorScreenData as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
        result.putSerializable("genericErrorScreenData", this.genericErrorScreenData as
            Serializable?)
      }
      result.putString("referrerId", this.referrerId)
      if (Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
        // If OtpEntryType is an enum, it is Serializable and takes the putSerializable branch.
        result.putParcelable("otpEntryType", this.otpEntryType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
        result.putSerializable("otpEntryType", this.otpEntryType as Serializable)
      } else {
        // This is raised when arguments is read, not when the direction is created.
        throw UnsupportedOperationException(OtpEntryType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Passes every parameter, in order, to AppNavDirections.mainActivityAction. Omitted values
     * take these defaults, such as a single-space entrySection and a rewardAmount of 0.0f.
     */
    fun toGameEntry(
      registerResponse: RegisterResponse? = null,
      sendGameExitEvent: Boolean = false,
      tournament: Tournament? = null,
      gameCategory: String? = null,
      gameId: String? = null,
      resetFtue: Boolean = false,
      deeplink: String? = null,
      isUgc: Boolean = false,
      entrySection: String = " ",
      rewardAmount: Float = 0.0f,
      gameRoomId: String? = null
    ): NavDirections = AppNavDirections.mainActivityAction(
							registerResponse, sendGameExitEvent, tournament, gameCategory, gameId, resetFtue, deeplink, isUgc, entrySection, rewardAmount, gameRoomId)

    fun toForcedLogoutScreen(): NavDirections =
      ActionOnlyNavDirections(R.id.action_splashScreen_to_forcedLogoutScreen)

    fun toEnterPhoneNumberFragment(isRecovery: Boolean = false): NavDirections =
      ToEnterPhoneNumberFragment(isRecovery)

    /**
     * referrerId and otpEntryType have no defaults, so callers must supply them, while
     * genericErrorScreenData may be null.
     */
    fun toLinkSocialAccountFragment(
      genericErrorScreenData: GenericErrorScreenData? = null,
      referrerId: String,
      otpEntryType: OtpEntryType
    ): NavDirections = ToLinkSocialAccountFragment(genericErrorScreenData, referrerId, otpEntryType)
  }
}
