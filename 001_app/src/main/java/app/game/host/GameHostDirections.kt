package app.game.host

import androidx.navigation.NavDirections
import app.navigation.AppDirections
import com.pribenia.app.datalayer.model.Tournament

class GameHostDirections {
    companion object {
        /**
         * Passes every argument unchanged to AppDirections.createNavDirections. The order must
         * match that function's parameters.
         */
        fun toGameHost(
            entryPoint: String?,
            matchData: String,
            tournament: Tournament?,
            clickedPid: String
        ): NavDirections {
            return AppDirections.createNavDirections(entryPoint, matchData, tournament, clickedPid)
        }
    }
}
