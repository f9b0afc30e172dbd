package app.game.host

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.datalayer.model.Tournament

class GameHostDirections {
    companion object {
        /**
         * Passes every argument unchanged to the global mini-profile action (the one that
         * GameHostCF opens). The order must match that function's parameters.
         */
        fun toGameHost(
            entryPoint: String?,
            matchData: String,
            tournament: Tournament?,
            clickedPid: String
        ): NavDirections {
            return NavGraphDirections.actionGlobalToMiniProfileDialogFragment(entryPoint, matchData, tournament, clickedPid)
        }
    }
}
