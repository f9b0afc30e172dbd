/*
 * Reacts to table and player callbacks by logging them, and a few of them drive the game through
 * objects looked up in the container. A self pid change asks the game state to request state, but
 * only when a RummyGameState is registered. Entering NEW_ROUND_INITIALIZATION posts GameFinished,
 * and connection changes resume or pause the game state. Freeze reports go to a FreezeReporter
 * when one is found. The remaining overrides only write a log line.
 */
package rummy.listener

import app.assets.GameDependencies
import app.assets.RummyGameState
import app.di.DiContainer
import app.logging.GameLogger
import app.multiplay.NoOpTableListener
import app.multiplay.PlayerRegistry
import app.perf.FreezeReporter
import app.scene.support.log
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.TableStatus

class TableEventListener(private val di: DiContainer) : NoOpTableListener(), PlayerRegistry.PlayerObserver {

    private val logger: GameLogger = di.log

    override fun onSelfPidChanged(pid: String) {
        logger.warningLogger.writeUntagged("My pid updated to: $pid")
        // Because of the contains check, a pid update that arrives before the game state is
        // registered only logs.
        if (di.contains(RummyGameState::class.java))
            GameDependencies.getGameState(di).requestStateIfEmptyPid()
    }

    override fun onTableStatusChanged(newStatus: TableStatus) {
        logger.warningLogger.writeUntagged("Table status changed to: $newStatus")
        if (newStatus == TableStatus.NEW_ROUND_INITIALIZATION) {
            GameDependencies.getEventManager(di).post(StateEvent.GameFinished)
        }
    }

    override fun onConnectionChanged(connected: Boolean) {
        logger.infoLogger.writeUntagged("Connection status changed to: $connected")
        // Unlike the pid handler, this one has no contains check before looking up RummyGameState.
        if (connected) di.get(RummyGameState::class.java).resume()
        else di.get(RummyGameState::class.java).pause()
    }

    override fun onHudData(hudData: HUDModel) {
        // Runs the base handler first, then logs the self score from the HUD model.
        super.onHudData(hudData)
        logger.warningLogger.write(TableEventListener::class.java.toString(), "hudData published: ${hudData.self.score}")
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        logger.warningLogger.writeUntagged("onPlayingStatusChanged")
    }

    override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) {
        logger.warningLogger.writeUntagged("Table players updated")
    }

    override fun onGameFreezeReported() {
        val freezeReporter = di.get(FreezeReporter::class.java)
        // The ?. call does nothing when the lookup returns null.
        freezeReporter?.reportEngineFreeze()
    }

    override fun onUpdateAlteTixPlayers(newList: List<String>) {
        logger.warningLogger.writeUntagged("onUpdateAlteTixPlayers")
    }

    override fun onUpdateWaitingPlayers(newList: List<String>) {
        logger.warningLogger.writeUntagged("onUpdateWaitingPlayers")
    }
}
