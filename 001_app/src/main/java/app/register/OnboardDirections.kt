/*
 * Builds navigation directions to the phone-number entry screen, with an isRecovery flag in the
 * argument bundle. The action class is private, so callers get it only through the companion
 * factory, which defaults the flag to false.
 */
package app.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

 class OnboardDirections {
    companion object {
        fun toEnterPhoneNumber(isRecovery: Boolean = false): NavDirections = ToEnterPhoneNumberAction(isRecovery)
    }

    private class ToEnterPhoneNumberAction(private val isRecovery: Boolean = false) : NavDirections {
        override val actionId: Int get() = R.id.to_enterPhoneNumberFragment
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isRecovery", this@ToEnterPhoneNumberAction.isRecovery)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToEnterPhoneNumberAction) return false

            return isRecovery == other.isRecovery
        }

        /**
         * Gives 1 for true and 0 for false, which keeps equal actions at equal hashes because
         * equals compares only isRecovery.
         */
        override fun hashCode(): Int = when (isRecovery) {
            true -> 1
            false -> 0
        }.hashCode()

        override fun toString(): String = "ToEnterPhoneNumberFragment(isRecovery=$isRecovery)"
    }

}
