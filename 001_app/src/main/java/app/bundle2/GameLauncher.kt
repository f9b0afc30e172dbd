/*
 * Declares how a game is started from a bundle path and an optional engine path, returning a
 * MegaServices instance.
 */
package app.bundle2

import app.game.TournamentSettings
import com.badlogic.gdx.backends.android.AndroidFiles
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.MegaServices

interface GameLauncher {
    /**
     * Nullable parameters such as enginePath, tournament, tableId and the callbacks may be null,
     * and an implementation must still return a MegaServices.
     */
    fun launch(
        bundlePath: String,
        enginePath: String?,
        showTut: Boolean,
        tournament: Tournament?,
        tableId: String?,
        listeners: Array<out MegaCallbacks.Listener>,
        analyticsData: Map<*, *>?,
        gameClientConfig: Map<String, Any>?,
        tournamentConfig: TournamentSettings?,
        avCommunicationConfig: AVCommunication.AVCommunicationConfig?,
        checkPerm: ((String) -> Boolean)?,
        onShowProfileClicked: ((String) -> Boolean)?,
        isMtgEnabled: Boolean,
        onHudMenuClick: (() -> Unit)?,
        androidFiles: AndroidFiles?
    ): MegaServices
}
