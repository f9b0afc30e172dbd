package rummy.listener

import app.assets.GameDependencies
import app.assets.RummyGameState
import app.di.DiContainer
import app.logging.GameLogger
import app.multiplay.NoOpTableListener
import app.multiplay.PlayerRegistry
import app.perf.FreezeReporter
import app.scene.support.getLogger
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.TableStatus

class TableEventListener(private val di: DiContainer) : NoOpTableListener(), PlayerRegistry.PlayerObserver {

    private val logger: GameLogger = di.getLogger()

    override fun onSelfPidChanged(pid: String) {
        logger.warning("My pid updated to: $pid")
        // The game state is asked only if it is already registered in di; otherwise the pid change
        // is only logged.
        if (di.has(RummyGameState::class.java))
            GameDependencies.getGameState(di).requestStateIfEmptyPid()
    }

    override fun onTableStatusChanged(newStatus: TableStatus) {
        logger.warning("Table status changed to: $newStatus")
        // Only a new round posts GameFinished; other statuses are just logged.
        if (newStatus == TableStatus.NEW_ROUND_INITIALIZATION) {
            GameDependencies.getEventManager(di).post(StateEvent.GameFinished)
        }
    }

    override fun onConnectionChanged(connected: Boolean) {
        logger.info("Connection status changed to: $connected")
        // Reconnecting resumes the game state and disconnecting pauses it.
        if (connected) di.get(RummyGameState::class.java).resume()
        else di.get(RummyGameState::class.java).pause()
    }

    override fun onHudData(hudData: HUDModel) {
        // Base handling runs first; this override only adds the score log.
        super.onHudData(hudData)
        logger.warning(TableEventListener::class.java.toString(), "hudData published: ${hudData.self.score}")
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        logger.warning("onPlayingStatusChanged")
    }

    override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) {
        logger.warning("Table players updated")
    }

    override fun onGameFreezeReported() {
        val freezeReporter = di.get(FreezeReporter::class.java)
        // The reporter lookup may give null, and the report is then skipped.
        freezeReporter?.reportEngineFreeze()
    }

    override fun onUpdateAlteTixPlayers(newList: List<String>) {
        logger.warning("onUpdateAlteTixPlayers")
    }

    override fun onUpdateWaitingPlayers(newList: List<String>) {
        logger.warning("onUpdateWaitingPlayers")
    }
}
