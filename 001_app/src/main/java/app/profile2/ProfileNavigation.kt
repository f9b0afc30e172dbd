/*
 * Builds navigation actions for two profile destinations. Each companion factory wraps its
 * parameters in a private data class that implements NavDirections, pairing a fixed action id from
 * R with an arguments Bundle keyed by the parameter names.
 */
package app.profile2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

/**
 * The private constructor leaves the companion Actions2 as the only entry point.
 */
class ProfileNavigation private constructor() {

    companion object Actions2 {
        fun toSessionActivityDetails(sessionActivityRef: String, analytics: String?): NavDirections =
            ToSessionActivityDetailsFragment(sessionActivityRef, analytics)

        fun toWinsWinningsBottomSheet(
            playerId: String, infoStatId: String, infoStatValue: String, playerName: String?
        ): NavDirections = ToWinsWinningsBottomSheet(
            playerId, infoStatId, infoStatValue, playerName
        )
    }

    private data class ToSessionActivityDetailsFragment(
        val sessionActivityRef: String, val analytics: String?
    ) : NavDirections {
        /**
         * Builds a new Bundle on every read, so later changes to the returned bundle don't touch
         * this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sessionActivityRef", this.sessionActivityRef)
                // analytics may be null, and it is then stored under its key as a null string
                // rather than left out.
                result.putString("analytics", this.analytics)
                return result
            }

        override val actionId: Int
            get() = R.id.to_sessionActivityDetailsFragment
    }

    private data class ToWinsWinningsBottomSheet(
        val playerId: String = "",
        val infoStatId: String = "",
        val infoStatValue: String = "",
        val playerName: String? = null
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("playerId", this.playerId)
                result.putString("infoStatId", this.infoStatId)
                result.putString("infoStatValue", this.infoStatValue)
                result.putString("playerName", this.playerName)
                return result
            }

        override val actionId: Int
            get() = R.id.toWinsWinningsBottomSheet
    }
}
