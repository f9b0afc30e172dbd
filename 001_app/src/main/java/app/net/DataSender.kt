package app.net

import app.core.GameData
import app.core.PokerHud
import app.core.GameDiModule
import app.di.DiContainer
import app.hud2.FpsOverlay
import app.logging.defaultLogger
import app.multiplay.GameTableSession
import app.perf2.PauseGate
import app.scene.support.networkHandler
import com.pribenia.games.poker.core.network.NetworkOpCodes
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction

/**
 * class for sending game-control data.
 */
class DataSender(di: DiContainer) {
    private val network: GameTableSession = di.networkHandler
    private val hud: FpsOverlay = GameDiModule.getDebugger2(di)
    private val gameControls: GameData = GameDiModule.getGameData(di)
    /**
     * Resolved on first access rather than at construction.
     */
    private val gameStateProvider by lazy { GameDiModule.getGameState(di) }
    private val timer: PokerHud = GameDiModule.getGameDataController(di)
    private val analytics: PauseGate = GameDiModule.getPerfTimeoutManager(di)

    init {
        defaultLogger.infoLogger.writeUntagged("Data sender init called")
    }

    /**
     * handles outgoing play `ack` (aka acknowledgement) sent to the server
     *
     * @param dataId the data ID associated with the `ack` being sent
     */
    fun sendAck(dataId: String) {
        // dataId is inserted as-is; for example "abc" gives {"data_id":"abc"}.
        val data = "{\"data_id\":\"$dataId\"}"
        network.sendRawData(NetworkOpCodes.SendAck.getVal().toLong(), data)
    }

    fun sendMove(move: TurnAction, amt: Int) {
        val data = MovePayload(move, amt)
        network.sendData(NetworkOpCodes.SendChoice.getVal().toLong(), data)
        hud.getMoveSentLabel().setText("Move Sent : $move")
        // The move is sent first, then the clock is stopped and the remaining time reset.
        gameControls.timeStopped = true
        // reset the timer
        timer.resetTimeLeft()
    }

    /**
     * handles outgoing play `turn started` sent to the server
     */
    fun sendTurnStarted() {
        val data = ""
        // Turn-started carries an empty payload, and only the opcode matters.
        network.sendRawData(NetworkOpCodes.SendTurnStarted.getVal().toLong(), data)
    }
}
