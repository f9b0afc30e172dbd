/*
 * Builds the navigation actions that leave the two-factor screen. The first carries typed
 * arguments to the social-account linking screen. The second has no arguments and leads to an info
 * sheet. The third forwards to the shared main-activity action. Only the linking action packs its
 * fields into a Bundle, and it does so each time its arguments are read, so its key names must
 * match what the destination reads.
 */
package onboard.social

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

class TwoFactorAuthFragmentDirections private constructor() {

    companion object {

        fun toLinkSocialAccount(
            genericErrorScreenData: GenericErrorScreenData? = null,
            referrerId: String,
            otpEntryType: OtpEntryType
        ): NavDirections {
            // genericErrorScreenData defaults to null, so callers can pass only referrerId and
            // otpEntryType by name.
            return ToLinkSocialAccountFragment(genericErrorScreenData, referrerId, otpEntryType)
        }

        fun toTwoFactorAuthInfo(): NavDirections {
            // This action carries no arguments, so the destination receives an empty argument
            // bundle.
            return ActionOnlyNavDirections(R.id.to_twoFactorAuthInfoBS)
        }

        /**
         * Only forwards to AppNavDirections.mainActivityAction; entrySection defaults to a single
         * space, not an empty string.
         */
        fun toGameEntryAction(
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
            gameRoomId: String? = null,
        ): NavDirections = AppNavDirections.mainActivityAction(registerResponse, sendGameExitEvent, tournament,
            gameCategory, gameId, resetFtue, deeplink, isUgc, entrySection, rewardAmount, gameRoomId)
    }

    /**
     * Equal fields make two instances compare equal. No Bundle is stored: arguments builds a fresh
     * one on every access.
     */
    private data class ToLinkSocialAccountFragment(
        private val genericErrorScreenData: GenericErrorScreenData?,
        private val referrerId: String,
        private val otpEntryType: OtpEntryType
    ) : NavDirections {

        override val actionId: Int get() {
            return R.id.to_linkSocialAccountFragment
        }

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // A null genericErrorScreenData is still written under its key as null. If the type
            // were neither Parcelable nor Serializable, the key would be left out, whereas
            // otpEntryType throws in that case.
            if (Parcelable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                bundle.putParcelable(
                    "genericErrorScreenData", this.genericErrorScreenData as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                bundle.putSerializable(
                    "genericErrorScreenData",
                    this.genericErrorScreenData as Serializable?
                )
            }

            bundle.putString("referrerId", this.referrerId)
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                bundle.putParcelable("otpEntryType", this.otpEntryType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                    throw UnsupportedOperationException(
                        OtpEntryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                bundle.putSerializable("otpEntryType", this.otpEntryType as Serializable?)
            }

            return bundle
        }
    }
}
