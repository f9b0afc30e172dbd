/*
 * Turns game lifecycle callbacks into perf and game states on a BenchController. Each on* method
 * sets currPerfState, currGameState or both, and update advances the controller's timing once the
 * game has started. The controller starts in WAIT, and onShowdown is the only callback that marks
 * perf as ACTIVE.
 */
package app.perf

import app.assets.GameTipsManager
import app.assets.RummyGameState
import app.config2.GameConfig
import app.di.DiContainer
import analytics.EventLogger
import benchmark.BenchController
import com.google.gson.Gson
import com.pribenia.games.engine.performance.bench.BenchConfig
import com.pribenia.games.engine.performance.bench.GamePerfState
import com.pribenia.games.engine.performance.issues.DefaultIssueType
import com.pribenia.games.rummyRF.core.bench.BenchGameStates

class PerfBenchController(private val container: DiContainer) {
    /**
     * Built when this object is constructed, so Gson and EventLogger must already be registered in
     * the container.
     */
    private val benchController = BenchController(
        container.resolve(Gson::class.java),
        container.resolve(EventLogger::class.java),
        BenchConfig()
    )

    init {
        GameConfig.userId = "v6.0.3"
        benchController.currGameState= BenchGameStates.WAIT
    }

    /**
     * GameTipsManager is resolved on each call, so the turn owner is read fresh at every turn end.
     */
    private fun updateTurnState() {
        val gameTipsManager = container.resolve(GameTipsManager::class.java)
        if (gameTipsManager.isMyTurn)
            benchController.currGameState=BenchGameStates.SELF_TURN
        else
            benchController.currGameState=BenchGameStates.OPP_TURN
    }

    fun onInit() {
        benchController.currPerfState = GamePerfState.INACTIVE
        benchController.currGameState=BenchGameStates.INIT
    }

    fun onTurnEnd() {
        // Perf state goes INACTIVE; updateTurnState then sets the game state to SELF_TURN or OPP_TURN.
        benchController.currPerfState = GamePerfState.INACTIVE
        updateTurnState()
    }

    fun onTimeUp() {
        benchController.currPerfState = GamePerfState.INACTIVE
        benchController.currGameState=BenchGameStates.TIME_UP
    }

    fun onShowdown() {
        benchController.currPerfState = GamePerfState.ACTIVE
        benchController.currGameState=BenchGameStates.SHOWDOWN
    }

    fun onWait() {
        benchController.currPerfState = GamePerfState.INACTIVE
        benchController.currGameState=BenchGameStates.WAIT
    }

    /**
     * Frames before the game starts are not passed on, so the controller's time only counts from
     * game start.
     */
    fun update(dt: Float) {
        val gameState = container.resolve(RummyGameState::class.java)
        if (!gameState.isGameStarted) return
        benchController.update(dt)
    }

    fun reportIssue(issue: DefaultIssueType, data: Map<String, Any>) {
        // issues are not forwarded to the bench controller
    }

    /**
     * Only the perf state changes, and the game state keeps whatever the last callback set.
     */
    fun onDisconnected() {
        benchController.currPerfState=GamePerfState.DISCONNECTED
    }

    /**
     * The perf state is left as it was.
     */
    fun onSync() {
        benchController.currGameState=BenchGameStates.SYNC
    }
}
