/*
 * Builds navigation actions from the phone number step. One goes to the login help screen with no
 * arguments. The other goes to the OTP verification screen and carries an entry point and the
 * successful OTP send result. The private action class packs both values into a Bundle when the
 * navigation library reads arguments, and compares both in equals and hashCode.
 */
package app.onboard.otp2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import com.pribenia.app.ui.onboard.usecase.OTPSendResult.Success
import java.io.Serializable

class VerifyOtpNavDirections private constructor() {
	private class ToVerifyOtpFragmentAction(
		private val entryPoint: String,
		private val otpSentResult: OTPSendResult.Success
	) : NavDirections {
		override val actionId: Int
			get() = R.id.to_verifyOtpFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("entryPoint", this.entryPoint)
				// The send result is stored as Parcelable if its class implements it, otherwise as
				// Serializable. If it implements neither, reading arguments throws.
				if (Parcelable::class.java.isAssignableFrom(Success::class.java))
					result.putParcelable("otpSentResult", this.otpSentResult as Parcelable)
				else if (Serializable::class.java.isAssignableFrom(Success::class.java))
					result.putSerializable("otpSentResult", this.otpSentResult as Serializable)
				else throw UnsupportedOperationException(Success::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ToVerifyOtpFragmentAction) return false
			if (this.entryPoint != other.entryPoint) return false
			if (this.otpSentResult != other.otpSentResult) return false

			return true
		}

		override fun hashCode(): Int {
			var result = this.entryPoint.hashCode()
			result = 31 * result + this.otpSentResult.hashCode()
			return result
		}

		override fun toString(): String {
			return "ToVerifyOtpFragment(entryPoint=${this.entryPoint}, otpSentResult=${this.otpSentResult})"
		}
	}

	companion object {
		/**
		 * ActionOnlyNavDirections carries only the action id and an empty bundle.
		 */
		fun toLoginHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_loginHelpFragment)

		fun toVerifyOtpFragment(entryPoint: String, otpSentResult: OTPSendResult.Success): NavDirections =
			ToVerifyOtpFragmentAction(entryPoint, otpSentResult)
	}
}
