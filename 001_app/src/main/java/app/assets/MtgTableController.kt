/*
 * Keeps one PlayerTurn object, the turn and HUD model also passed to the nav-bar tab from
 * GameFactory, in step with game-state and touch events. registerEvents subscribes to ten events,
 * and onEvent sends each one to a helper. Each helper reads gameState and writes fields on
 * playerTurn: remainingTurnTime, pointsLeft, customStatus, playerDropped, turnConfig and
 * winningStatus. mySeat is set by startGame and cleared by resetHud, and it decides whether a new
 * turn gets a countdown. Only turns of the local seat get time left. Render calls are passed on to
 * the TableScreen.
 */
package app.assets

import app.di.DiContainer
import app.events2.EventListener
import app.events2.GameEvent2
import app.logging.logMessage
import app.game2.GameFactory
import app.scene.support.networkHandler
import app.scene.support.hudController
import app.scene.support.log
import app.scene.support.playerDb
import app.tables.BaseTableView
import os.TurnConfig
import com.badlogic.gdx.graphics.g2d.Batch
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import turn.PlayerTurn

class MtgTableController(
    private val injector: DiContainer,
    private val gameManager: TableScreen,
) : BaseTableView(), EventListener {
    private val players = injector.playerDb
    private val hud = injector.hudController
    private val gameTableSession = injector.networkHandler
    private val logger = injector.log
    private val gameState = GameDependencies.getGameState3(injector)
    private val assets = GameDependencies.getGameAssets3(injector)

    private val timerActor by lazy { GameDependencies.getScheduler3(injector) }
    /**
     * This one instance is handed to GameFactory.createGame below, and this class only ever
     * changes its fields, never the reference.
     */
    private val playerTurn = PlayerTurn(0f, TurnConfig.getEmpty())
    private var navBarTab = GameFactory.createGame(
        logger,
        assets.styleProvider,
        players,
        gameTableSession,
        playerTurn
    )

    /**
     * Stays -1 until startGame gives a seat; spectators keep -1 because syncSeatState calls
     * startGame without a seatPosition.
     */
    private var mySeat: Int = -1

    init {
        resetHud()
    }

    /**
     * Used on ForceStart, so a game already under way rebuilds its seat config before the current
     * player's turn is started. The !! throws if currentTurnPid has no player info.
     */
    private fun resumeActiveTurn() {
        syncSeatState()
        val player = gameState.getPlayerInfo(gameState.currentTurnPid)!!
        startSeatTurn(player.seatNumber)
    }

    /**
     * Names of 5 or more characters are cut to 5 and get "..": a 9-character name drops 4
     * characters, giving its first 5 plus "..", and a 5-character name keeps all 5 plus "..".
     * Shorter names are returned unchanged.
     */
    private fun displayName(winnerPid: String): String {
        if (winnerPid == gameState.playerId) return "You"
        val fullName = injector.playerDb.getDisplayName(winnerPid)
        return if (fullName.length >= 5) fullName.dropLast(fullName.length - 5) + ".."
        else fullName
    }

    private fun showFinished() {
        playerTurn.customStatus = "Finished"
        playerTurn.pointsLeft = 0
    }

    /**
     * Called from init, startGame, ShowdownStart and ShowDownEnd, and it also clears mySeat, so
     * until startGame runs again no seat counts as the local one.
     */
    private fun resetHud() {
        playerTurn.remainingTurnTime = 0f
        playerTurn.customStatus = null
        playerTurn.playerDropped = false
        playerTurn.pointsLeft = 81
        playerTurn.turnConfig = TurnConfig.getEmpty()
        mySeat = -1
        playerTurn.winningStatus = null
    }

    /**
     * winningStatus becomes a pair of the shortened name (or "You") and that player's score from
     * gameState.
     */
    private fun showWinner() {
        val winnerPid = gameState.winnerPid
        val name = displayName(winnerPid)
        val score = gameState.getPlayerScore(winnerPid)
        playerTurn.winningStatus = Pair(name, score)
    }

    /**
     * A viewer without private info counts as a spectator and gets no seat. A player's seat comes
     * from their own player info, and the !! throws if it is missing.
     */
    private fun syncSeatState() {
        val isSpectator = !gameState.hasPrivateInfo()
        if (isSpectator) {
            startGame(true, gameState.playerCount)
        } else {
            val playerCount = gameState.playerCount
            val seatNumber = gameState.getPlayerInfo(gameState.playerId)!!.seatNumber
            startGame(isSpectator, playerCount, seatNumber)
        }
    }

    fun registerEvents() {
        val em = GameDependencies.getEventManager2(injector)
        em.register(StateEvent.TossStart, this)
        em.register(StateEvent.ForceStart, this)
        em.register(StateEvent.NewTurn, this)
        em.register(TouchEvent.CardDiscarded, this)
        em.register(StateEvent.AutoDiscard, this)
        em.register(StateEvent.GameDeclared, this)
        em.register(StateEvent.GameDropped, this)
        em.register(StateEvent.HudUpdate, this)
        em.register(StateEvent.ShowdownStart, this)
        em.register(StateEvent.ShowDownEnd, this)
    }

    /**
     * resetHud runs first, so any status, drop flag or winner shown before is cleared whenever a
     * game starts.
     */
    fun startGame(isSpectator: Boolean, numPlayers: Int, seatPosition: Int = -1) {
        resetHud()
        mySeat = seatPosition
        logger.infoLogger.logMessage("Game Started; seatPosition=$seatPosition")
        playerTurn.turnConfig = if (isSpectator) {
            TurnConfig.getEmpty()
        } else {
            TurnConfig(numPlayers, seatPosition)
        }
        playerTurn.totalTurnTime = GameDependencies.getGameState3(injector).getTurnTimeLimit()
        playerTurn.conversionFactor = gameState.timeFactor
    }

    /**
     * pointsLeft takes gameState.turnNumber here, not the hand score. Setting playerDropped stops
     * a later GameDeclared from showing "Finished".
     */
    fun showDropped() {
        playerTurn.customStatus = "Dropped"
        playerTurn.playerDropped = true
        playerTurn.pointsLeft = gameState.turnNumber
    }

    override fun onEvent(event: GameEvent2) {
        when (event) {
            StateEvent.TossStart -> {
                syncSeatState()
                refreshHud()
            }

            StateEvent.ForceStart -> {
                resumeActiveTurn()
            }

            StateEvent.HudUpdate -> {
                refreshHud()
            }

            StateEvent.NewTurn -> {
                val player = gameState.getPlayerInfo(gameState.currentTurnPid)!!
                startSeatTurn(player.seatNumber)
            }
            // Both a manual and an automatic discard end the visible countdown at once and reload
            // the hand score.
            TouchEvent.CardDiscarded -> onCardDiscarded()
            StateEvent.AutoDiscard -> onCardDiscarded()
            StateEvent.GameDropped -> showDropped()
            StateEvent.GameDeclared -> {
                // "Finished" shows only when the local player is the declarer and has not dropped.
                if (!playerTurn.playerDropped && gameState.playerId == gameState.getDeclaredPid()) {
                    showFinished()
                }
            }
            StateEvent.ShowdownStart -> {
                // resetHud runs before showWinner so the winner replaces any status left from
                // play. It also clears mySeat and the turn config.
                resetHud()
                showWinner()
            }
            StateEvent.ShowDownEnd -> onShowdownEnd()
        }
    }

    fun onCardDiscarded() {
        playerTurn.remainingTurnTime = 0f
        refreshHud()
    }

    /**
     * Marks the seat as current in turnConfig and shows a countdown only if it is mySeat. timeLeft
     * is clamped to the limit: with a limit of 30, a timeLeft of 35 gives 30 and -2 gives 0.
     */
    fun startSeatTurn(seat: Int) {
        println("activeSeat = [$seat]")
        playerTurn.turnConfig.currTurnNumber = seat
        playerTurn.remainingTurnTime = if (seat == mySeat) {
            gameState.timeLeft.coerceIn(0f, gameState.getTurnTimeLimit())
        } else {
            0f
        }
        logger.debugLogger.writeUntagged("MTGHandler turn change, new seat=$seat; TimeLeft=${gameState.timeLeft}; Remaining time = ${playerTurn.remainingTurnTime}", true)
        // The task runs again after a delay of 1 and re-reads timeLeft, so a value that changes
        // after the turn event replaces the first one. It compares seat with mySeat as it is when
        // the task runs.
        timerActor.scheduleTask({
            playerTurn.remainingTurnTime = if (seat == mySeat) {
                gameState.timeLeft.coerceIn(0f, gameState.getTurnTimeLimit())
            } else {
                0f
            }
            logger.debugLogger.writeUntagged("====>MTGHandler turn change, new seat=$seat; Remaining time = ${playerTurn.remainingTurnTime}", true)
        }, 1f)
        refreshHud()
    }

    /**
     * pointsLeft always comes from gameState.handScore here, replacing the values set by
     * showDropped or showFinished.
     */
    private fun refreshHud() {
        playerTurn.pointsLeft = gameState.handScore
    }

    /**
     * Drawing is handed to gameManager, and the batch argument is not used.
     */
    override fun render(batch: Batch) {
        gameManager.onActivate()
    }

    override fun lateUpdate(delta: Float) {
        gameManager.render(delta)
    }

    override fun getNavBarTab(): JalraNixBarTab = navBarTab

    override fun renderOverlay(batch: Batch) {
        gameManager.renderOverlay()

    }

    fun onShowdownEnd() {
        resetHud()
    }
}
