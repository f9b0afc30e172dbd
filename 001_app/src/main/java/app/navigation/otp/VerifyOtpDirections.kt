/*
 * Builds the navigation action to the OTP verification screen. The action carries the entry point
 * and the successful OTP send result as arguments.
 */
package app.navigation.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import java.io.Serializable

class VerifyOtpDirections {
    companion object Factory {
        fun toVerifyOtpAction(entryPoint: String, otpSentResult: OTPSendResult.Success): NavDirections =
            ToVerifyOtpAction(entryPoint, otpSentResult)
    }

    /**
     * Equality and hashing use both fields, so two actions with the same entry point and result
     * count as the same.
     */
    private class ToVerifyOtpAction(
        private val entryPoint: String,
        private val otpSentResult: OTPSendResult.Success
    ) : NavDirections {
        /**
         * A fresh Bundle is built on each read of this property.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("entryPoint", this@ToVerifyOtpAction.entryPoint)
                // The check runs on the declared class, not the instance, so the storage form is
                // the same for every value. Parcelable is preferred when the class implements
                // both. If it implements neither, each read of the arguments throws.
                if (Parcelable::class.java.isAssignableFrom(OTPSendResult.Success::class.java)) {
                    putParcelable("otpSentResult", this@ToVerifyOtpAction.otpSentResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OTPSendResult.Success::class.java)) {
                    putSerializable("otpSentResult", this@ToVerifyOtpAction.otpSentResult as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${OTPSendResult.Success::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                    )
                }
            }

        override val actionId: Int
            get() = R.id.to_verifyOtpFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVerifyOtpAction) return false
            if (entryPoint != other.entryPoint) return false
            if (otpSentResult != other.otpSentResult) return false
            return true
        }

        /**
         * Field hashes are combined with multiplier 31, matching equals, so equal actions hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = entryPoint.hashCode()
            result = 31 * result + otpSentResult.hashCode()
            return result
        }

        override fun toString(): String = "ToVerifyOtpFragment(entryPoint=$entryPoint, otpSentResult=$otpSentResult)"
    }
}
