/*
 * Builds the NavDirections that leave the OTP verification screen, to the main game flow, to
 * social account linking or to two-factor auth. The companion's factory functions are the only
 * entry points, since the two action classes are private. Each action turns its fields into a
 * Bundle keyed by argument name every time arguments is read. The game flow route hands all its
 * parameters, in the same order, to AppNavDirections.mainActivityAction. Each action defines
 * equals and hashCode over its fields, so equal destinations with equal arguments compare equal.
 */
package app.onboard.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.epoxy.models.AppNavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

class VerifyOtpDirections {

    companion object Actions2 {

        /**
         * Every parameter has a default, so a caller passes only what applies; entrySection
         * defaults to a single space rather than an empty string.
         */
        fun toGameFlow(
            registerResponse: RegisterResponse? = null,
            sendGameExitEvent: Boolean = false,
            tournament: Tournament? = null,
            gameCategory: String? = null,
            gameId: String? = null,
            resetFtue: Boolean = false,
            deeplink: String? = null,
            isUgc: Boolean = false,
            entrySection: String = " ",
            rewardAmount: Float = 0f,
            gameRoomId: String? = null
        ): NavDirections =
            AppNavDirections.mainActivityAction(
                registerResponse,
                sendGameExitEvent,
                tournament,
                gameCategory,
                gameId,
                resetFtue,
                deeplink,
                isUgc,
                entrySection,
                rewardAmount,
                gameRoomId
            )

        /**
         * referrerId and otpEntryType have no default, so callers must name them when they skip
         * the leading error data.
         */
        fun toLinkSocialAccount(
            genericErrorScreenData: GenericErrorScreenData? = null,
            referrerId: String,
            otpEntryType: OtpEntryType
        ): NavDirections = ToLinkSocialAccountAction(genericErrorScreenData, referrerId, otpEntryType)

        fun toTwoFactorAuth(
            otpEntryType: OtpEntryType,
            providerId: String
        ): NavDirections = ToTwoFactorAuthAction(otpEntryType, providerId)
    }

    /**
     * Carries the arguments for R.id.to_linkSocialAccountFragment; the fields are private, so only
     * the Bundle exposes them.
     */
    private class ToLinkSocialAccountAction(
        private val genericErrorScreenData: GenericErrorScreenData?,
        private val referrerId: String,
        private val otpEntryType: OtpEntryType
    ) : NavDirections {

        override val actionId: Int get() = R.id.to_linkSocialAccountFragment

        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()

            if (Parcelable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                result.putParcelable("genericErrorScreenData", genericErrorScreenData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                result.putSerializable("genericErrorScreenData", genericErrorScreenData as Serializable?)
            }

            result.putString("referrerId", referrerId)

            // Unlike the error data, the entry type is required, so a type that is neither
            // Parcelable nor Serializable throws instead of being skipped.
            if (Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                result.putParcelable("otpEntryType", otpEntryType as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                    result.putSerializable("otpEntryType", otpEntryType)
                } else {
                    throw UnsupportedOperationException(
                        OtpEntryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return result
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            if (other !is ToLinkSocialAccountAction) return false

            return genericErrorScreenData == other.genericErrorScreenData &&
                referrerId == other.referrerId &&
                otpEntryType == other.otpEntryType
        }
        override fun hashCode(): Int {
            // Null error data contributes 0 instead of calling hashCode on null; for example,
            // hashes 0, 2 and 3 give 31 * (31 * 0 + 2) + 3 = 65.
            var result = if (genericErrorScreenData == null) 0 else genericErrorScreenData.hashCode()
            result = 31 * result + referrerId.hashCode()
            result = 31 * result + otpEntryType.hashCode()
            return result
        }
        override fun toString(): String {
            return "ToLinkSocialAccountFragment(genericErrorScreenData=$genericErrorScreenData, referrerId=$referrerId, otpEntryType=$otpEntryType)"
        }
    }

    /**
     * Carries the entry type and provider id for R.id.to_twoFactorAuthFragment.
     */
    private class ToTwoFactorAuthAction(
        private val otpEntryType: OtpEntryType,
        private val providerId: String
    ) : NavDirections {

        override val actionId: Int get() = R.id.to_twoFactorAuthFragment

        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()

            if (Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                result.putParcelable("otpEntryType", otpEntryType as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                    result.putSerializable("otpEntryType", otpEntryType)
                } else {
                    throw UnsupportedOperationException(
                        OtpEntryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            result.putString("providerId", providerId)

            return result
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            if (other !is ToTwoFactorAuthAction) return false

            return otpEntryType == other.otpEntryType &&
                providerId == other.providerId
        }
        /**
         * Example: an entry type hash of 1 and a provider hash of 4 give 31 * 1 + 4 = 35.
         */
        override fun hashCode(): Int {
            var result = otpEntryType.hashCode()
            result = 31 * result + providerId.hashCode()
            return result
        }
        override fun toString(): String {
            return "ToTwoFactorAuthFragment(otpEntryType=$otpEntryType, providerId=$providerId)"
        }
    }
}
