/*
 * Drives the bench state controller from game events and keeps its game state and perf state in
 * step with table, turn and connection status. Construction builds the controller from di, sets
 * the freeze threshold and cooldown from game data, registers for bench id callbacks and sends an
 * end event. After that, the host calls the set*State methods on screen changes, update every
 * frame and raise to send a start event. Connection and spectator flags are pushed before each
 * update and before each start event.
 */
package bench.session

import app.config2.GameConfig
import app.core.GameData
import app.core.GameDiModule
import app.di.DiContainer
import app.scene.support.analyticsLogger
import app.scene.support.hudBackwardCompatibilityHandler
import app.scene.support.networkHandler
import app.scene.support.gson
import benchmark.BenchIdListener
import benchmark.BenchController as BenchStateController
import com.pribenia.games.engine.performance.bench.BenchConfig
import com.pribenia.games.engine.performance.bench.GamePerfState
import com.pribenia.games.engine.performance.issues.DefaultIssueType
import com.pribenia.games.poker.core.bench.BenchGameStates
import game.state.GameStateProcessor

class BenchController(di: DiContainer) : BenchIdListener {
    private val config     = BenchConfig()
    private val version    = "v4.6.2"

    /**
     * Both lazies resolve through di on first access. Reading game in init forces gameLazy during
     * construction, while table is first resolved when a turn state is computed.
     */
    private val gameLazy   = lazy { GameDiModule.getGameData2(di) }
    private val tableLazy  = lazy { GameDiModule.getGameState2(di) }
    private val stateSource = di.networkHandler

    private val game      : GameData by gameLazy
    private val table     : GameStateProcessor by tableLazy

    /**
     * Set from outside via setConnected. It is combined with game.isConnected, so either one being
     * false reports a disconnect.
     */
    private var connected = true
    private var stateController : BenchStateController

    init{
        // .: Override params :.
        GameConfig.userId = "v4.6.2"
        config.freezeConfig.setThreshold(game.freezeThreshold)
        config.freezeConfig.setCooldown(game.freezeCooldown)
        // The controller is created only after the freeze settings are applied to config.
        stateController = BenchStateController(di.gson, di.analyticsLogger, config)

        // .: Initial params :.
        stateController.currGameState = BenchGameStates.WAIT

        di.hudBackwardCompatibilityHandler.setEventListener(this)
        println("[Bench] :: raising ${config.endEvent}")


        // .: Raise session :.
        stateController.sendEndEvent(hashMapOf(), hashMapOf())
    }

    /**
     * Picks SELF_TURN or OPP_TURN from whose turn the table reports, and leaves the perf state as
     * it is.
     */
    private fun updateTurnState() {
        if(table.isCurrentPlayerTurn()) {
            stateController.currGameState = BenchGameStates.SELF_TURN
        } else {
            stateController.currGameState = BenchGameStates.OPP_TURN
        }
    }

    private fun pushConnection() {
        // The local shadows the field. For example, game connected but setConnected(false) gives
        // false, which is pushed as disconnected = true.
        val connected = game.isConnected && connected
        stateController.updateSpectatorState(!game.isPlayer, !connected, stateSource.protoLevel)
    }

    fun raise(data: MutableMap<String, Any>, extraData: MutableMap<String, Any>) {
        println("[Bench] :: raising ${config.startEvent}")

        // Refreshes the flags first so that the start event carries the current connection state.
        pushConnection()
        stateController.sendStartEvent(data, extraData)
    }

    fun setInitState() {
        stateController.currPerfState = GamePerfState.INACTIVE
        stateController.currGameState = BenchGameStates.INIT
    }

    fun setSyncState() {
        stateController.currPerfState = GamePerfState.ACTIVE
        stateController.currGameState = BenchGameStates.SYNC
    }

    fun setInactive() {
        stateController.currPerfState = GamePerfState.INACTIVE
        updateTurnState()
    }

    fun setShowdownState() {
        stateController.currPerfState = GamePerfState.ACTIVE
        stateController.currGameState = BenchGameStates.SHOWDOWN
    }

    /**
     * Entering WAIT also finishes the current bench through resetSession.
     */
    fun setWaitState() {
        stateController.currPerfState = GamePerfState.INACTIVE
        stateController.currGameState = BenchGameStates.WAIT
        resetSession()
    }

    fun update(dt: Float) {
        pushConnection()
        // Connection state is pushed every frame, but the controller only advances once the game
        // has started.
        if(game.gameStarted) {
            stateController.update(dt)
        }
    }

    override fun onBenchStart(id: String) {
        stateController.stopBench(id)
    }

    override fun onBenchStop(id: String) {
        stateController.startBench(id)
    }

    fun reportIssue(issue: DefaultIssueType, data: MutableMap<String, Any>, extraData: MutableMap<String, Any>) {
        stateController.reportIssue(issue, data, extraData)
    }

    fun resetSession()             = stateController.finishBench()
    fun setConnected(connected: Boolean) { this.connected = connected }
    fun setDisconnected() { stateController.currPerfState = GamePerfState.DISCONNECTED }
    fun onTurnChanged()            = updateTurnState()
    fun setDynSheetState() { stateController.currGameState = BenchGameStates.DYN_SHEET }
    fun onTurnUpdated()            = updateTurnState()
    fun setHandHistState() { stateController.currGameState = BenchGameStates.HAND_HIST }
}
