/*
 * Reads the isRecovery flag for the phone number entry screen from a navigation bundle, and falls
 * back to false when the key is absent.
 */
package app.onboard.otp2

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterPhoneNumberFragmentArgs(
	val isRecovery: Boolean = false
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): EnterPhoneNumberFragmentArgs {
			bundle.classLoader = EnterPhoneNumberFragmentArgs::class.java.classLoader
			val isRecovery = if (bundle.containsKey("isRecovery")) {
				bundle.getBoolean("isRecovery")
			} else false
			return EnterPhoneNumberFragmentArgs(isRecovery)
		}
	}
}
