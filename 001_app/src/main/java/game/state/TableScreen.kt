package game.state

import app.core.GameData
import app.core.GameDiModule
import app.core.PokerHud
import app.di.DiContainer
import app.net.GameStateReceiver
import app.observer.DeltaObserver
import app.observer.ObserverActor
import app.tables.TableView

/**
 * Poker's table screen, the GameManager of one table's container. It builds the table's game state
 * and the receiver of the server's state messages, applies one queued state a frame, and shows
 * each applied state on the table view (the nav bar tab's seat, turn, fold and winner).
 */
class TableScreen(private val di: DiContainer) : TableCallbacks, SnapCallbacks, DeltaObserver {

    private val gameData: GameData = GameDiModule.getGameData(di)
    private val hud: PokerHud = GameDiModule.getGameDataController(di)
    private val gameState = GameStateProcessor(di, this, this)
    private val tableView: MtgHandler

    /** Seconds left before the next queued state may be applied. */
    private var stateDelay = 0f
    private var timerRunning = false

    init {
        di.bind(GameStateProcessor::class.java, gameState)
        di.bind(GameStateReceiver::class.java, GameStateReceiver(gameState, di))
        tableView = MtgHandler(di)
        di.get(ObserverActor::class.java).register(this)
    }

    fun getTableView(): TableView = tableView

    override fun update(dt: Float) {
        hud.updateGameTimer(dt)
        if (stateDelay > 0f) {
            stateDelay -= dt
            if (stateDelay > 0f) return
            stateDelay = 0f
            gameState.setProcessing(false)
        }
        gameState.processNextState()
    }

    /** Lets the next queued state through, now or once a pending delay has run out. */
    private fun stateDone() {
        if (stateDelay <= 0f) gameState.setProcessing(false)
    }

    override fun onGameStarted() {
        gameData.gameStarted = true
        if (gameData.isPlayer) {
            val user = gameState.getUserInfo()
            tableView.startGame(false, gameState.getPlayerCount(), user.seatPosition, user.privateInfo?.cards ?: ArrayList())
        } else {
            tableView.startGame(true, gameState.getPlayerCount())
        }
        stateDone()
    }

    override fun onNewTurn() {
        val moves = gameState.currentTurn
        if (moves != null && gameState.hasPlayer(moves.playerId)) {
            hud.resetTimeLeft()
            gameData.timeStopped = false
            timerRunning = true
            tableView.onTurnChange(gameState.getPlayerInfo(moves.playerId).seatPosition)
        }
        stateDone()
    }

    override fun onMoveComplete() {
        val move = gameState.lastPlayerMove
        if (move != null && move.playerId == gameState.userId && move.move == "FOLD") tableView.markFolded()
        stateDone()
    }

    override fun onTurnComplete() {
        stateDone()
    }

    override fun onRoundComplete() {
        stateDone()
    }

    override fun onGameFinished() {
        for (player in gameState.getAllPlayerInfo()) {
            val result = player.winningInfo ?: continue
            if (result.isWon) tableView.showWinner(player.playerId, result.winningAmount ?: 0)
        }
        gameData.gameStarted = false
        stateDone()
    }

    override fun stopTimer() {
        timerRunning = false
        tableView.clearTimeLeft()
    }

    override fun hidePlayerDetails() {
    }

    override fun showBlinds() {
        tableView.setBigBlind(gameState.getBigBlind())
    }

    override fun refreshTable() {
    }

    override fun onStatePrepared() {
    }

    override fun delayNextState(duration: Float) {
        stateDelay = maxOf(stateDelay, duration)
    }

    override fun collectSnapReasons(snapReasons: ArrayList<String>) {
        snapReasons.add("lastDataId")
    }

    override fun isTimerRunning(): Boolean = timerRunning
}
