/*
 * Builds navigation actions for the recovery flow. The companion Actions2 is the entry point: each
 * factory wraps its argument in a private NavDirections data class that pairs a fixed action id
 * with a Bundle. That Bundle is built fresh on each read of arguments. The receiving destinations
 * must read the same keys, "genericErrorScreenData" and "isRecovery".
 */
package app.onboard.recovery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import java.io.Serializable

class RecoveryNavDirections {

    companion object Actions2 {
        /**
         * @param genericErrorScreenData this field will not be null
         */
        fun toAccountNotLinked(genericErrorScreenData: GenericErrorScreenData): NavDirections =
            ToAccountNotLinkedFragment(genericErrorScreenData)

        fun toEnterPhoneNumber(isRecovery: Boolean): NavDirections = ToEnterPhoneNumberFragment(isRecovery)
    }

    private data class ToAccountNotLinkedFragment(
        val genericErrorScreenData: GenericErrorScreenData

    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_accountNotLinkedFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs on the class at runtime. Parcelable is preferred and Serializable
                // is the fallback. A type that is neither throws when the Bundle is built, not
                // when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                    putParcelable(
                        "genericErrorScreenData",
                        genericErrorScreenData
                    )
                } else if (Serializable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                    putSerializable("genericErrorScreenData", genericErrorScreenData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${GenericErrorScreenData::class.java.name}" +
                                " must implement Parcelable or Serializable" +
                                " or must be an Enum."
                    )
                }
            }
    }

    /**
     * isRecovery defaults to false, but toEnterPhoneNumber always passes it explicitly.
     */
    private data class ToEnterPhoneNumberFragment(
        val isRecovery: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_enterPhoneNumberFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isRecovery", isRecovery)
            }
    }
}
