/*
 * Holds the two required navigation arguments for the OTP verification screen and rebuilds them
 * from a Bundle. fromBundle reads the entry point string and the successful OTP send result by
 * key. It throws IllegalArgumentException when either key is absent or holds null. Equality, hash
 * and string form cover both fields, so two instances with equal values compare equal.
 */
package app.onboard.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import java.io.Serializable

class VerifyOTPFragmentArgs(
    val entryPoint: String,
    val otpSentResult: OTPSendResult.Success
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyOTPFragmentArgs {
            // Set before reading so that a Parcelable or Serializable result can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(VerifyOTPFragmentArgs::class.java.classLoader)

            val entryPoint: String?
            if (bundle.containsKey("entryPoint")) {
                entryPoint = bundle.getString("entryPoint")
                if (entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }

            val otpSentResult: OTPSendResult.Success?
            if (bundle.containsKey("otpSentResult")) {
                // This checks the class, not the stored value: if OTPSendResult.Success is neither
                // Parcelable nor Serializable, the read throws UnsupportedOperationException
                // before any cast.
                if (Parcelable::class.java.isAssignableFrom(OTPSendResult.Success::class.java) || Serializable::class.java.isAssignableFrom(
                        OTPSendResult.Success::class.java
                    )
                ) {
                    otpSentResult = bundle.get("otpSentResult") as OTPSendResult.Success?
                } else {
                    throw UnsupportedOperationException(
                        OTPSendResult.Success::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (otpSentResult == null) {
                    throw IllegalArgumentException("Argument \"otpSentResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpSentResult\" is missing and does not have an android:defaultValue")
            }

            return VerifyOTPFragmentArgs(entryPoint, otpSentResult)
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is VerifyOTPFragmentArgs) return false

        if (entryPoint != other.entryPoint) return false

        if (otpSentResult != other.otpSentResult) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: an entry point hash of 5 and a result hash of 7 give 5 * 31 + 7 = 162.
        return entryPoint.hashCode() * 31 + otpSentResult.hashCode()
    }
    override fun toString(): String {
        return "VerifyOTPFragmentArgs(entryPoint=$entryPoint, otpSentResult=$otpSentResult)"
    }
}
