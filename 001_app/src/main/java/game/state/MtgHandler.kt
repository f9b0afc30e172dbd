/*
 * Drives a single PlayerSeat record that is handed, along with a MiniCardsGroup, to the game
 * component built in init, and exposes that component as the nav bar tab. Table events write
 * straight into fields of this one instance, which is never replaced: game start, fold, turn
 * change, winner and big blind. Chip amounts are scaled by 0.01 before they are stored. Seats
 * arrive one-based and are stored zero-based in the turn config.
 */
package game.state

import app.scene.support.eventHandler
import app.scene.support.gameContainer
import app.scene.support.log
import app.scene.support.networkHandler
import app.scene.support.playerDb

import app.core.GameData
import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.game2.GameFactory
import app.logging.GameLogger
import app.logging.LogChannel
import app.multiplay.GameTableSession
import app.multiplay.PlayerRegistry
import app.tables.BaseTableView
import os.TurnConfig
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import game.model.Card

class MtgHandler(di: DiContainer) : BaseTableView() {

    private val container: DiContainer = di
    private val assets: TableAssets = GameDiModule.getGameAssets(container)

    lateinit var jalraNixBarTab: JalraNixBarTab

    override fun getNavBarTab(): JalraNixBarTab = jalraNixBarTab
    private val nameResolver : PlayerRegistry = di.playerDb
    private val networkHandler : GameTableSession = di.networkHandler
    private val logger : GameLogger = di.log

    private val gameData: GameData = GameDiModule.getGameData(container)

    private val lazyGameState = lazy {
        GameDiModule.getGameState(container)
    }
    private val lazyScheduler = lazy {
        GameDiModule.getScheduler(container)
    }
    private val gameState by lazyGameState
    private val scheduler by lazyScheduler
    private val liveData = PlayerSeat(0f, TurnConfig.getEmpty())
    init {
        jalraNixBarTab = GameFactory.createComponentGame(logger, assets.sessionStyle, nameResolver, networkHandler, liveData, MiniCardsGroup(di))
        resetLiveData()
    }

    /**
     * Clears per-hand status and turn state and forgets the own seat. myCards, totalTurnTime,
     * betAmount and conversionFactor are left as they were.
     */
    private fun resetLiveData() {
        liveData.remainingTurnTime = 0f
        liveData.customStatus = null
        liveData.winningStatus = null
        liveData.turnConfig = TurnConfig.getEmpty()
        liveData.areCardsOpen = false
        mySeat = -1
    }
    private var mySeat = -1


    fun startGame(isSpectator: Boolean, numPlayers: Int, seatPosition: Int = -1,
                  cards: List<Card> = ArrayList()) {
        resetLiveData()
        mySeat = seatPosition
        logger.infoLogger.writeUntagged("Game Started; seatPosition=$seatPosition")
        // Seat positions are one-based here, so seat 3 becomes turn index 2.
        liveData.turnConfig = if (isSpectator) TurnConfig.getEmpty() else TurnConfig(numPlayers, seatPosition - 1)
        if (!isSpectator) {
            liveData.totalTurnTime = gameData.timePerMove
            liveData.myCards = cards
            liveData.areCardsOpen = true
        }
    }

    fun markFolded() {
        liveData.customStatus = "Folded"
        liveData.areCardsOpen = false
    }

    /**
     * The user's own id is shown as "You". Chips are scaled by 0.01, so 2500 chips become 25.0.
     */
    fun showWinner(pId: String, chipsWon: Int) {
        val winner = if (pId == gameState.userId) "You" else nameResolver.getDisplayName(pId)

        liveData.winningStatus = Pair(winner, 0.01f * chipsWon)
    }

    fun onTurnChange(seat: Int) {
        println("activeSeat = [$seat]")
        liveData.turnConfig.currTurnNumber = seat - 1
        // Only the own seat shows a countdown, clamped to the range 0 to timePerMove. With 15 per
        // move, 17.2 left gives 15 and -1 gives 0, and every other seat gets 0.
        liveData.remainingTurnTime = if (seat == mySeat)
            gameData.timeLeft.coerceIn(0f, gameData.timePerMove)
        else 0f
        // A negative call amount is clamped to 0 before the 0.01 scaling, so 150 becomes 1.5.
        val bbAmt = gameState.getCallAmount().toInt().coerceAtLeast(0)
        liveData.betAmount = bbAmt * 0.01f
        logger.debugLogger.writeUntagged("MTGHandler turn change, new seat=$seat; TimeLeft=${gameData.timeLeft}; Remaining time = ${liveData.remainingTurnTime}", true)
        // After a delay of 1 this recomputes the countdown, reading timeLeft again so that a newer
        // value is picked up. It compares the seat captured at this call with mySeat.
        scheduler.schedule({
            liveData.remainingTurnTime = if (seat == mySeat)
                gameData.timeLeft.coerceIn(0f, gameData.timePerMove)
            else 0f
            logger.debugLogger.writeUntagged("====>MTGHandler turn change, new seat=$seat; Remaining time = ${liveData.remainingTurnTime}", true)
        }, 1F)
    }

    fun reset() {
        resetLiveData()
    }

    fun clearTimeLeft() {
        liveData.remainingTurnTime = 0f
    }

    /**
     * Stored as bbChips * 0.01, so 200 gives 2.0.
     */
    fun setBigBlind(bbChips: Int) {
        liveData.conversionFactor = bbChips * 0.01f
    }
}
