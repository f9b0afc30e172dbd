package game.state

import app.core.Dismissible
import app.core.GameData
import app.core.GameDiModule
import app.core.PokerHud
import app.di.DiContainer
import app.net.DataSender
import app.net.GameStateReceiver
import app.observer.DeltaObserver
import app.observer.ObserverActor
import app.poker.view.HandHistoryButton
import app.poker.view.PastRoundsView
import app.poker.view.ShowdownModel
import app.pots.CommunityCards
import app.pots.ConfirmDialog
import app.pots.PotCarousel
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.scene.support.gameContainer
import app.scene.support.playerDb
import app.tables.TableView
import com.badlogic.gdx.math.Vector2
import app.ui9.PokerHandSheet
import belvenia.BelveNiaController
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import widgets.MegaLabel
import poker.tray.PokerTray

/**
 * Poker's table screen, the GameManager of one table's container. It builds the table's game state
 * and the receiver of the server's state messages, applies one queued state a frame, and shows
 * each applied state on the table view (the nav bar tab's seat, turn, fold and winner) and on the
 * table itself: the pot, the community cards and the player's tray, whose moves it sends.
 */
class TableScreen(private val di: DiContainer) : TableCallbacks, SnapCallbacks, DeltaObserver, ViewManager, Dismissible {

    private val gameData: GameData = GameDiModule.getGameData(di)
    private val hud: PokerHud = GameDiModule.getGameDataController(di)
    val gameState = GameStateProcessor(di, this, this)
    private val tableView: MtgHandler
    private val sender: DataSender = GameDiModule.getDispatcher(di)
    private lateinit var pots: PotCarousel
    private lateinit var board: CommunityCards
    private lateinit var pokerTray: PokerTray
    private lateinit var status: MegaLabel
    private lateinit var foldConfirm: ConfirmDialog
    private val hudManager = HudManager(di).also { it.reset() }
    /** The table's past hands, which the hand history button opens. */
    private val pastHands = ShowdownModel(di)
    private lateinit var handHistory: HandHistoryButton
    private lateinit var pastRounds: PastRoundsView
    /** The hand-odds sheet that the tray's best hand opens; the round's evaluator feeds it and the tray. */
    private lateinit var handSheet: PokerHandSheet
    private val round = PokerRoundController(di)
    private var boardCards = 0
    /** The tips (the HUD's help menu asks for them), pointed at the table's views. */
    private lateinit var tips: TipsPresenter
    /** The seats' social HUD: each player's avatar, stack, timer, move and hole cards. */
    private lateinit var seats: BelveNiaController
    private var trayShown = false

    /** Seconds left before the next queued state may be applied. */
    private var stateDelay = 0f
    private var timerRunning = false

    init {
        di.bind(TableScreen::class.java, this)
        di.bind(GameStateProcessor::class.java, gameState)
        di.bind(GameStateReceiver::class.java, GameStateReceiver(gameState, di))
        tableView = MtgHandler(di)
        di.bind(Dismissible::class.java, this)
        di.get(ObserverActor::class.java).register(this)
        // the hand evaluator's tasks finish on the frames
        di.get(ObserverActor::class.java).register(GameDiModule.getScheduler(di))
    }

    fun getTableView(): TableView = tableView

    fun getBelveNia(): BelveNiaController = seats

    /** Builds the table's widgets on the container's default layer once the table's assets are in. */
    fun showTable() {
        if (::pokerTray.isInitialized) return
        // the widgets' sizes all come from the layout metrics, which start at 0
        GameDiModule.getLayoutManager(di).recalculate()
        val layer = di.gameContainer.getLayer("default")
        seats = BelveNiaController(di, layer, GameDiModule.getGameAssets(di).iwStyle)
        pots = PotCarousel(di)
        board = CommunityCards(di)
        pokerTray = PokerTray(gameData.virtualHeight / 4f, di)
        status = MegaLabel("", createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 14, 0xFFFFFF.fromRgb888()))
        pots.reset()
        // the pot under the seats (which hang from the top), the board under the pot
        pots.setPosition(gameData.virtualWidth / 2f, gameData.virtualHeight * 0.51f)
        board.setPosition((gameData.virtualWidth - board.width) / 2f, gameData.virtualHeight * 0.4f)
        layer.addActor(pots)
        layer.addActor(board)
        layer.addActor(pokerTray)
        layer.addActor(status)
        foldConfirm = ConfirmDialog("Are you sure you want to fold?", "Fold", di)
        // the sheets hang from under the HUD's bar, the hand history button beside the pot
        pastRounds = PastRoundsView(gameData.virtualHeight - HUD_BAR, di).apply { width = gameData.virtualWidth }
        handHistory = HandHistoryButton(hudManager, di).apply {
            height = 30f
            setPosition(10f, gameData.virtualHeight * 0.55f)
        }
        hudManager.addDialog(HudManager.handsKey, pastRounds)
        handSheet = PokerHandSheet(gameData.virtualHeight - HUD_BAR, di)
        hudManager.addDialog(HudManager.sheetKey, handSheet)
        pastHands.addObserver(handHistory)
        pastHands.addObserver(pastRounds)
        pastHands.setVisible(true)
        layer.addActor(hudManager)
        layer.addActor(handHistory)
        layer.addActor(pastRounds)
        layer.addActor(handSheet)
        // the fold confirmation over all, the HUD (on the app layer) too
        di.gameContainer.getLayer("app").addActor(foldConfirm)
        pokerTray.reset()
        tips = TipsPresenter(di).also { di.bind(TipsControl::class.java, it) }
        tips.setViewManager(this)
        tips.startTutorial(gameData.isPlayer)
    }

    /** A line of text over the middle of the table: the pending auto action, the hand's winners. */
    fun showStatus(text: String) {
        status.setText(text)
        status.setPosition((gameData.virtualWidth - status.prefWidth) / 2f, gameData.virtualHeight * 0.35f)
        status.isVisible = text.isNotEmpty()
    }

    fun hideStatus() = showStatus("")

    /** Sends the player's move and closes the raise panel. */
    fun submitMove(action: TurnAction, amount: Int) {
        sender.sendMove(action, amount)
        if (::pokerTray.isInitialized) {
            pokerTray.hideExpandedPanel()
            if (action == TurnAction.FOLD) pokerTray.foldTray() else pokerTray.updateTrayVisibility()
        }
    }

    fun call() = submitMove(TurnAction.CALL, gameState.getCallAmount().toInt())

    fun check() = submitMove(TurnAction.CHECK, 0)

    fun fold() = submitMove(TurnAction.FOLD, 0)

    fun handleFold() = fold()

    /** Folding when a check is free asks first; the dialog's yes folds. */
    fun handleFoldWhileCheckable() = foldConfirm.toggle()

    fun confirmPendingAction() = fold()

    fun showRaiseView() = pokerTray.openExpandedPanel()

    fun goBack() = pokerTray.hideExpandedPanel()

    /** The best hand on the tray opens the hand-odds sheet; a touch outside it closes it. */
    fun toggleBestCards() {
        if (handSheet.isOpened()) hudManager.closeDialog(HudManager.sheetKey) else hudManager.openDialog(HudManager.sheetKey)
    }

    /** The pending auto action the tray announces. */
    fun setStatusText(text: String) {
        showStatus(text)
    }

    fun setTrayShown(shown: Boolean) {
        trayShown = shown
    }

    /** The pot, board and tray show the applied state. */
    private fun refreshTableWidgets() {
        if (!::pokerTray.isInitialized) return
        pots.updateAmount(gameState.getLastAmount())
        board.updateCardsFromState()
        if (gameData.isPlayer) pokerTray.refreshTable()
        if (gameData.isPlayer && gameState.roundCards.size > boardCards) {
            boardCards = gameState.roundCards.size
            round.handEvaluator.updateCommunityCards(gameState.roundCards)
        }
    }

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
        showTable()
        pots.reset()
        board.clearCards()
        pokerTray.reset()
        pokerTray.unlockTray()
        hideStatus()
        gameData.gameStarted = true
        boardCards = 0
        seats.orderSeats()
        if (gameData.isPlayer) {
            round.dealHand(listOf(pokerTray.bestHandView, handSheet))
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
            seats.setActivePlayer(moves.playerId)
            gameData.timeStopped = false
            timerRunning = true
            tableView.onTurnChange(gameState.getPlayerInfo(moves.playerId).seatPosition)
            if (::tips.isInitialized) tips.onTurnChanged(gameData.isPlayer, moves.playerId == gameState.userId)
            if (gameData.isPlayer && moves.playerId == gameState.userId) {
                pokerTray.refreshWithHand()
                // the hole cards face up again, and the raise panel's slider spans the bets open on this turn
                pokerTray.resetPlayerInfoAnimation()
                pokerTray.refreshBettingPanel()
                pokerTray.activate()
            }
        }
        stateDone()
    }

    override fun onMoveComplete() {
        val move = gameState.lastPlayerMove
        if (move != null) seats.setPlayerMove(move.playerId, move.move ?: "", move.tableAmount ?: 0)
        if (move != null && move.playerId == gameState.userId && move.move == "FOLD") tableView.markFolded()
        // the player's move is made (the call button sends its own): the tray offers no more moves this turn
        else if (move != null && move.playerId == gameState.userId && gameData.isPlayer) pokerTray.updateTrayVisibility()
        stateDone()
    }

    override fun onTurnComplete() {
        // a new street: the bets are in the pot, so the seats in the hand show none
        for (player in gameState.getAllPlayerInfo()) if (player.tableAmount == 0 && !gameState.isFolded(player.playerId)) seats.setPlayerMove(player.playerId, "", 0)
        stateDone()
    }

    override fun onRoundComplete() {
        stateDone()
    }

    override fun onGameFinished() {
        val winners = ArrayList<String>()
        for (player in gameState.getAllPlayerInfo()) {
            val result = player.winningInfo ?: continue
            seats.showPlayerCards(player.playerId, result.displayPlayerCard == true)
            seats.setShowdownResult(player.playerId, result.displayPlayerCard == true, result.isWon)
            if (result.isWon) {
                tableView.showWinner(player.playerId, result.winningAmount ?: 0)
                seats.updateStackAmount(player.playerId, result.winningAmount ?: 0, result.stackBalance ?: player.stackAmount)
                val name = if (player.playerId == gameState.userId) "You" else di.playerDb.getDisplayName(player.playerId)
                winners += "$name won ${result.winningAmount ?: 0}"
            }
        }
        showStatus(winners.joinToString(", "))
        // the hand is over: the tray offers no move until the next hand deals
        if (gameData.isPlayer) {
            pokerTray.hideExpandedPanel()
            pokerTray.updateTrayVisibility()
            pokerTray.setTrayOpen(false)
            // the tips that opened as the player's turn ended close over the winners (an opponent's next turn opens them)
            tips.getTipManager()?.setInteractive(false)
        }
        pastHands.updateShowdown(gameState.getPastShowdownInfo())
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
        refreshTableWidgets()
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

    /** No hand is in play at the table. */
    override val isDismissed: Boolean get() = !gameData.gameStarted

    override fun seatsView() = object : ViewManager.SeatsView {
        override fun playerPosition() = Vector2(pokerTray.x + pokerTray.width / 2f, pokerTray.y + pokerTray.height)
        override fun opponentPosition() = Vector2(gameData.virtualWidth / 2f, gameData.virtualHeight * 0.8f)
        override fun bottomPosition() = Vector2(gameData.virtualWidth / 2f, pokerTray.y)
    }

    override fun controlsView() = ViewManager.ControlsView { Vector2(pokerTray.x, pokerTray.y + pokerTray.height) }

    override fun infoView() = ViewManager.InfoView { Vector2(handHistory.x, handHistory.y) }

    override fun actionView() = ViewManager.ActionView {
        pokerTray.bestHandView.localToAscendantCoordinates(pokerTray.parent, Vector2())
    }

    private companion object {
        /** How far the HUD's bar (app.hud.HudOverlay: 32 high, 7 below the top) reaches down from the table's top. */
        const val HUD_BAR = 40f
    }
}
