/*
 * Keeps each player's poker seat widget in step with the game state by finding seat components by
 * name and changing them. The seat manager is built with the components from buildComponents and
 * attached to the parent group when the controller is created. Nothing is drawn until orderSeats
 * has run: it sets the seat order, sets the initialized flag and refreshes every seat. Until then,
 * each public setter that returns Unit? does nothing and returns null. The controller also gives
 * stage-local positions of seat components to other parts of the table UI.
 */
package belvenia

import app.scene.support.gameContainer
import app.scene.support.hudController
import app.scene.support.log
import app.scene.support.networkHandler
import app.scene.support.playerDb
import app.scene.support.renderManager
import app.scene.support.ugcM

import app.core.GameData
import app.core.GameDiModule
import app.core.PokerHud
import app.core.TableAssets
import app.di.DiContainer
import app.flags.FlagStore
import app.hud.TimeDetails
import app.hud.TimeDetailsHolder
import app.invite.InviteAvailability
import app.invite.InviteWidget
import app.logging.Loggers
import app.logging.log
import app.multiplay.GameTableSession
import app.multiplay.PlayerRegistry
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.social.components.FocusableActor
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.engine.social.components.TimerRing
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import com.pribenia.games.poker.core.widgets.belveNia.AdditionalComponents
import game.state.GameStateProcessor
import kotlin.math.min
import layout.LayoutGroup
import layout.componentPosition
import loading.LoadingIndicator
import poker.ui.seat.ChipCountLabel
import poker.ui.seat.CustomStatusWidget
import poker.ui.seat.HoleCardsGroup
import poker.ui.seat.PlayerTypeImage
import poker.ui.seat.StatusLabel
import social.PlayerPlacementManager
import social.ProfileClickHandler
import features.isNewIASupported

/**
 * Drives the social HUD of the poker table.
 *
 * The controller is responsible for:
 *  • Translating poker game state changes into updates of each player's seat components.
 *  • Providing seat and component positions used by other parts of the table UI.
 */
class BelveNiaController(
    private val di: DiContainer,
    belveNiaParent: WidgetGroup,
    iwStyle: InviteWidget.InviteStyle,
) {
    /**
     * Set to true only by orderSeats and never cleared. Every setter checks it before it touches a
     * component.
     */
    private var initialized: Boolean = false

    private val parent = belveNiaParent
    private val playerDb: PlayerRegistry = di.playerDb
    private val gameState: GameStateProcessor = GameDiModule.getGameState2(di)
    private val tableAssets: TableAssets = GameDiModule.getGameAssets2(di)
    private val settings: GameData = GameDiModule.getGameData2(di)
    private val networkHandler: GameTableSession = di.networkHandler
    private val hudContext: PokerHud = GameDiModule.getGameDataController2(di)
    /**
     * Passed to buildComponents, whose callback requires PlayerParams and reads its di to create
     * each extra component.
     */
    private val paramsBuilder = PlayerParams(di)

    // ---------------------------------------------------------------------
    // Player-placement-manager construction
    // ---------------------------------------------------------------------
    // The widget size is set before the manager is built.
    init {
        // Kotlin runs initializers in declaration order, so this block runs before belveNia below
        // is built; moving it after that property would build the manager before the size is set.
        PlayerPlacementManager.setWidgetSize(90f)
    }

    /**
     * Built after the init block above and after every field it reads. Its components come from
     * the map that buildComponents returns.
     */
    private val belveNia = PlayerPlacementManager(
        playerDb,
        networkHandler,
        waitingLoader = LoadingIndicator(tableAssets.waitingLoaderStyle),
        creationParams = buildComponents(paramsBuilder),
        socialWidgetClickListener = ProfileClickHandler(di.ugcM, hudContext.megaServices),
        inviteButtonStateHandler = InviteAvailability(hudContext.megaServices),
        placementAlign = Align.center,
        inviteWidgetStyle = iwStyle,
    ).apply {
        // Attaches the seat manager to the parent group during construction, so seats show as soon
        // as players are set.
        attachTo(belveNiaParent)
    }

    // Lookups of a player's seat components
    private val timerLookup = { pid: String ->
        lookupComponent(pid, DefaultPWComponent.TIMER.name, TimerRing::class.java)
    }
    private val bgLookup = { pid: String ->
        lookupComponent(pid, DefaultPWComponent.BG.name, FocusableActor::class.java)
    }
    private val playerTypeLookup = { pid: String ->
        lookupComponent(pid, AdditionalComponents.PLAYER_TYPE.name, PlayerTypeImage::class.java)
    }
    private val stackLabelLookup = { pid: String ->
        lookupComponent(pid, AdditionalComponents.STACK_LABEL.name, ChipCountLabel::class.java)
    }
    private val turnOverlayLookup = { pid: String ->
        lookupComponent(pid, AdditionalComponents.TURN_OVERLAY.name, CustomStatusWidget::class.java)
    }
    private val customStatusLookup = { pid: String ->
        lookupComponent(pid, AdditionalComponents.CUSTOM_STATUS.name, StatusLabel::class.java)
    }
    private val playingCardLookup = { pid: String ->
        lookupComponent(pid, AdditionalComponents.PLAYING_CARD.name, HoleCardsGroup::class.java)
    }

    /**
     * Highlights the seat background and the chip label. resetAll clears both again for the
     * players in pendingAdds.
     */
    private fun showPlayerWidgets(pid:String) {
        if (initialized) {
            bgLookup(pid).setInFocus(true)
            stackLabelLookup(pid).setFocused(true)
        }
    }

    private fun setPlayerType(pid:String, playerType:String) {
        if (initialized) playerTypeLookup(pid).setType(playerType)
    }

    /**
     * Looks the timer up directly instead of through timerLookup, so it does not check
     * initialized. Callers check it first.
     */
    private fun hideTimer(pid:String) {
        lookupComponent(pid, DefaultPWComponent.TIMER.name, TimerRing::class.java).let {
            it.timing = false
            it.active = false
        }
    }

    /**
     * The Class argument only fixes T; erasure means the cast is not checked here. A component of
     * another type fails with ClassCastException where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : PlayerStatusComponent> lookupComponent(
        pid: String,
        name: String,
        type: Class<T>,
    ): T = belveNia.getOrCreateWidget(pid).getComponent(name) as T

    /**
     * Returns Unit when it ran and null when not yet initialized. Callers can chain with ?. to
     * tell the two apart. The same pattern is used in every setter below.
     */
    fun resetAll(): Unit? {
        if (initialized) {
            for (s in belveNia.pendingAdds) {
                timerLookup(s).reset()
                bgLookup(s).reset()
                stackLabelLookup(s).setFocused(false)
            }
            return Unit
        }
        return null
    }

    /**
     * Cards come from the player's winning info. When there is none, setCards gets null for the
     * cards.
     */
    fun showPlayerCards(pid: String, displayPlayerCards: Boolean): Unit? {
        if (initialized) {
            if (hasPlayer(pid)) {
                playingCardLookup(pid).setCards(displayPlayerCards, gameState.getPlayerInfo(pid).winningInfo?.playerCards)
            }
            return Unit
        }
        return null
    }

    /**
     * Adds amt to the label's value, then caps it at finalAmt and then at the player's real stack.
     * Example: label 100, amt 50, finalAmt 120, stack 130 gives 120; with stack 110 it gives 110.
     */
    fun updateStackAmount(
        pid: String,
        amt: Int,
        finalAmt: Int,
    ): Unit? {
        if (initialized) {
            val label = stackLabelLookup(pid)
            val amount = min((label.getValue() + amt), finalAmt)
            label.setCurrentValue(amount.coerceAtMost(gameState.getPlayerInfo(pid).stackAmount.toInt()))
            return Unit
        }
        return null
    }

    fun onUpdate() {
    }

    fun orderSeats() {
        val list = gameState.getAllPlayerInfo()
        val userId = gameState.userId
        // For a watcher the lambda is always false, so i falls back to 0. For a player, i starts
        // at the user's own index.
        var i = list.indexOfFirst { settings.isPlayer && it.playerId == userId }.takeIf { it >= 0 } ?: 0
        // Sized to all players, so for a player the last slot stays an empty string.
        val players = Array(list.size) { "" }
        // A playing user's own seat is left out of the rotation.
        val count = list.size - if (settings.isPlayer) 1 else 0
        // A watcher's seats follow the players in seat order, so an empty seat between them is
        // passed over; sorted once, and only for a watcher.
        val bySeat by lazy { list.sortedBy { it.seatPosition } }
        // Player example: four players with the user at index 1 gives list[2], list[3], list[0],
        // so the seats run clockwise from the user. A watcher gets all seats in seatPosition
        // order.
        for (n in 0 until count) {
            players[n] = (if (settings.isPlayer) {
                list[++i % list.size]
            } else {
                bySeat[n]
            }).playerId
        }
        // Must be set before refreshSeats, because the setters it calls do nothing while the flag
        // is false.
        initialized = true
        belveNia.setOrderedPlayers(players)
        refreshSeats()
    }

    /**
     * Clears all widgets first, then fills in the type and the stack plus table amount for each
     * pending player that the game state still holds.
     */
    fun refreshSeats() {
        resetComponents()
        for (s in belveNia.pendingAdds) {
            if (gameState.hasPlayer(s)) {
                val pInfo = gameState.getPlayerInfo(s)
                setPlayerType(s, pInfo.playerType)
                setStackAmount(s, (pInfo.stackAmount + pInfo.tableAmount).toInt())
            }
        }
    }

    fun resetComponents() {
        for (s in belveNia.presentPlayers) {
            belveNia.getOrCreateWidget(s).reset()
        }
    }

    fun onPlayerLeft(pid:String) {

    }

    /**
     * Clears every highlight and timer, then highlights only pid. The tips timer is always reset,
     * and restarted only on the user's own turn.
     */
    fun setActivePlayer(pid: String): Unit? {
        if (initialized) {
            Loggers.defaultLogger.infoLogger.write(belveNia.javaClass.toString(), "Setting [$pid] as active player")
            resetAll()
            showPlayerWidgets(pid)
            hudContext.tipsHandler.resetTimer()
            if (gameState.isCurrentPlayerTurn()) {
                val details = TimeDetailsHolder(
                    TimeDetails(
                        settings.timeLeft,
                        gameState.timePerMove
                    )
                )
                hudContext.tipsHandler.updateHudData(details)
                hudContext.tipsHandler.startTimer()
                // On the user's turn the seat ring runs only when the flag is off. On other
                // players' turns the ring below always runs.
                if (!FlagStore.isNewIASupported) {
                    timerLookup(pid).let {
                        it.timing = true
                        it.active = true
                        it.totalTime = gameState.timePerMove
                        // The ring starts full: time left equals the total, taken from timePerMove.
                        it.timeLeft = it.totalTime
                    }
                }
            } else {
                timerLookup(pid).let {
                    it.timing = true
                    it.active = true
                    it.totalTime = gameState.timePerMove
                    it.timeLeft = it.totalTime
                }
            }
            return Unit
        }
        return null
    }

    fun setStackAmount(pid: String, stackAmount: Int): Unit? {
        if (initialized) {
            stackLabelLookup(pid).setCurrentValue(stackAmount)
            return Unit
        }
        return null
    }

    /**
     * A seat is marked folded either by a FOLD move or by the game state. The stack label is then
     * refreshed from the game state.
     */
    fun setPlayerMove(pid: String, move: String, tableAmount: Int): Unit? {
        if (initialized) {
            hideTimer(pid)
            val status = customStatusLookup(pid)
            if (move == "FOLD" || gameState.isFolded(pid)) status.isFolded = true
            lookupComponent(pid, AdditionalComponents.TURN_OVERLAY.name,
                CustomStatusWidget::class.java).showAction(move, tableAmount)
            if (hasPlayer(pid)) {
                setStackAmount(pid, gameState.getPlayerInfo(pid).stackAmount.toInt())
            }
            return Unit
        }
        return null
    }

    /**
     * When deductAmount returns false, the overlay is reset through setPlayerMove with an empty
     * move and 0. That also refreshes the stack label.
     */
    fun setBetAmount(pid: String, amtContributed: Int): Unit? {
        if (initialized) {
            hideTimer(pid)
            val turnOverlayWidget = turnOverlayLookup(pid)
            if (!turnOverlayWidget.deductAmount(amtContributed))
                setPlayerMove(pid, "", 0)
            return Unit
        }
        return null
    }

    /**
     * Needs at least two cards in the group. Each of the first two is flagged by whether the game
     * state says the player holds it.
     */
    fun setShowdownResult(pid: String, displayPlayerCards: Boolean, winner: Boolean): Unit? {
        if (initialized) {
            val cardsGroup = playingCardLookup(pid)
            val list = cardsGroup.getCards()
            if (list.size >= 2) {
                val handDescription = gameState.getPlayerInfo(pid).winningInfo?.playerHand
                val c1 = gameState.hasCard(pid, list[0])
                val c2 = gameState.hasCard(pid, list[1])
                cardsGroup.showResult(
                    HoleCardsGroup.CardFlags(
                        c1,
                        c2,
                        displayPlayerCards,
                        winner
                    )
                )
            }
            return Unit
        }
        return null
    }

    private fun hasPlayer(pid: String): Boolean = gameState.hasPlayer(pid)

    /**
     * Returns the actor representing a given player seat.
     */
    fun getPlayerSeat(pid:String): LayoutGroup = belveNia.getOrCreateWidget(pid)

    /**
     * Uses the user's own seat, which may be created by getOrCreateWidget when it does not exist
     * yet.
     */
    fun getMyStackLabelPosition(): Vector2 {
        return getPosOfRandomPW(AdditionalComponents.STACK_LABEL.name, gameState.userId)
    }

    fun getCustomStatusPosition(): Vector2 = getPosOfRandomPW(AdditionalComponents.CUSTOM_STATUS.name)

    /**
     * With no playerId, takes the first pending player, then the first present player. With
     * neither, it returns a zero vector. The position is converted from stage coordinates to the
     * stage root's local coordinates.
     */
    private fun getPosOfRandomPW(
        compName: String,
        playerId: String = "",
    ): Vector2 {
        var pid = playerId
        if (pid.isEmpty()) {
            pid = if (belveNia.pendingAdds.isNotEmpty())
                belveNia.pendingAdds.first()
            else if (belveNia.presentPlayers.isNotEmpty())
                belveNia.presentPlayers.first()
            else return Vector2()
        }
        return di.renderManager.getStage().root.stageToLocalCoordinates(getPlayerSeat(pid).componentPosition(compName))
    }

    fun getStackLabelPosition(): Vector2 {
        return getPosOfRandomPW(AdditionalComponents.STACK_LABEL.name)
    }

    fun getBelveNia(): PlayerPlacementManager = belveNia

    fun getBelveNiaHeight(): Float {
        return belveNia.getWidgetHeight()
    }
}
