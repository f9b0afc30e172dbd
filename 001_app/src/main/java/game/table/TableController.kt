/*
 * Keeps the player seat widgets around a rummy table in step with the game state. Game events come
 * in two ways: through onEvent, and through StateEventHandler callbacks wired in init. Each
 * player's display state lives in a PersonData in seatData. Handlers change it in place and then
 * push it to that seat's widget with applyData. initSeats must run first, because it rebuilds
 * seatData and sets the flag that resetAllSeats and advanceTurn check before doing anything. A
 * flag read at construction decides whether the local player's turn timer runs on the HUD
 * controller or on the seat's own timer ring.
 */
package game.table

import app.assets.GameAssets
import app.assets.GameDependencies
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.cards4.CardViewCache
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.flags.FlagStore
import app.gamelayout.LayerGroup
import app.hud.HudController
import app.hud.TimeDetails
import app.hud.TimeDetailsHolder
import app.invite.InviteAvailability
import app.logging.GameLogger
import app.logging.debug
import app.multiplay.GameTableSession
import app.multiplay.PlayerRegistry
import app.perf.PerfBenchController
import app.scene.support.log
import app.scene.support.networkHandler
import app.scene.support.playerDb
import app.scene.support.ugcM
import app.timeout.PerfTimeoutChecker
import app.ui6.StateEventHandler
import audio.AudioManager
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.social.components.PWOdometerComponent
import com.pribenia.games.engine.social.components.TimerRing
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.support.MegaServices
import layout.LayoutGroup
import layout.applyData
import loading.LoadingIndicator
import model.person.PersonData
import social.PlayerPlacementManager
import social.ProfileClickHandler
import social.getComponent

/**
 * carouselStage holds the seat layout and also the card actors animated toward a seat. services is
 * passed to both the invite availability helper and the profile click handler.
 */
class TableController(
    private val diContainer: DiContainer,
    private val polyBatch: PolygonSpriteBatch,
    private val carouselStage: LayerGroup,
    services: MegaServices
) :
    EventListener {

    /**
     * Only initSeats sets this, and nothing clears it. Until it is set, resetAllSeats and
     * advanceTurn return at once.
     */
    private var isTableInitialized = false
    private val gameAssets: GameAssets = GameDependencies.getGameAssets3(diContainer)
    private val networkHandler: GameTableSession = diContainer.networkHandler
    /**
     * Per-player display state, keyed by player id. Entries are edited in place and then
     * re-applied, so an edit shows on screen only after applyData runs for that player.
     */
    private val seatData: HashMap<String, PersonData> = HashMap()
    /**
     * Records whether a player's drop has already been shown. initSeats sets each player to false,
     * and handleDroppedSeats sets it to true once the drop is rendered, so the drop side effects
     * run only once per player.
     */
    private val playerProcessed: HashMap<String, Boolean> = HashMap()
    private val logger: GameLogger = diContainer.log
    private val audioManager: AudioManager = GameDependencies.getAudioManager2(diContainer)
    private val gameData: RummyGameState = GameDependencies.getGameState3(diContainer)
    private val playerRegistry: PlayerRegistry = diContainer.playerDb
    private val eventBus: EventDispatcher = GameDependencies.getEventManager2(diContainer)
    private val eventHandler: StateEventHandler = StateEventHandler(eventBus)
    /**
     * The lambda receives the id of the player whose timer ran out.
     */
    private val seatRenderer: SocialComponentParams =
        SocialComponentParams(diContainer, polyBatch) { onTimerEnded(it) }
    private val invitationManager: InviteAvailability = InviteAvailability(services)
    /**
     * Read once here. It picks between the HUD timer and the seat timer ring in startTurnTimer and
     * getTimerRemaining.
     */
    private val isNewIASupported: Boolean = FlagStore.getValue("newIASupported")

    private val table: PlayerPlacementManager

    /**
     * Loader size, timer ring region and horizontal placement offset are set on the classes
     * themselves, before the placement manager below is built.
     */
    init {
        LoadingIndicator.setWidth(64f)
        LoadingIndicator.setHeight(80f)
        TimerRing.RingStyle.ringRegion = DefaultAsset.POOL_TIMER.region()
        PlayerPlacementManager.horizontalPlacementOffset = 46.0f

        // Each newly created seat widget starts with placeholder data: score and timer hidden,
        // ten-second times. Its score odometer is paused. showLocalPlayerTurn later unpauses it
        // for the local player only.
        table = PlayerPlacementManager(
            playerDb = playerRegistry,
            networkHandler = networkHandler,
            waitingLoader = LoadingIndicator(gameAssets.tableRenderer),
            creationParams = buildComponentParams(seatRenderer),
            socialWidgetClickListener = ProfileClickHandler(diContainer.ugcM, services),
            inviteButtonStateHandler = invitationManager,
            placementAlign = Align.center,
            inviteWidgetStyle = gameAssets.statusRenderer,
            onPersonWidgetCreation = { pid, emptySeat ->
                emptySeat.applyData(PersonData(
                        score = 10,
                        showTimer = false,
                        showScore = false,
                        remainingTime = 10.0f,
                        totalTime = 10f,
                        isDropped = false,
                        isFinished = false
                    )
                )
                (emptySeat.components[DefaultPWComponent.SCORE.name] as PWOdometerComponent).setPaused(
                    true
                )
            }
        )
        // turnEnd only clears the seats. newTurn first resets and focuses the current player, then
        // applies any new drops, so a drop is not overwritten by the reset.
        registerEvents()
        eventHandler.forceStart = {
            restartRound()
        }
        eventHandler.turnEnd = {
            resetAllSeats()
        }
        // Drops are applied before the score refresh, so the local player's score is written after
        // any drop update.
        eventHandler.moveComplete = {
            handleDroppedSeats()
            refreshScore()
        }
        eventHandler.newTurn = {
            advanceTurn()
            handleDroppedSeats()
        }

        eventHandler.gameDeclared = {
            handleGameDeclared()
        }

        eventHandler.showOccurred = {
            markShowSeatFinished()
        }
        // Attaching to carouselStage places the seat widgets in that group.
        table.attachTo(carouselStage)
    }

    /**
     * Writes the current hand score into the local player's data and applies it to the score
     * odometer only, not the whole widget.
     */
    private fun refreshScore() {
        val widget = table.getComponent(
            gameData.playerId,
            DefaultPWComponent.SCORE,
            PWOdometerComponent::class.java
        )
        // Before initSeats has added the local player, nothing is applied.
        if (seatData[gameData.playerId] != null) {
            seatData[gameData.playerId]?.showScore = true
            seatData[gameData.playerId]?.score = gameData.handScore

            widget.applyData(seatData[gameData.playerId]!!)
        }
    }

    /**
     * Goes over every tracked player not yet processed. Players the game state reports as out are
     * marked dropped, with timer and score hidden. Players still in stay false and are checked
     * again on the next call.
     */
    private fun handleDroppedSeats() {
        for ((key, value) in playerProcessed) {
            if (!value) {
                if (gameData.isPlayerOut(key)) {
                    // Only the local player's drop posts GameDropped to the bus and starts the HUD
                    // timer.
                    if (key == gameData.playerId) {
                        seatData[key]?.let {
                            it.isDropped = true
                            it.showTimer = false
                            it.runTimer = false
                            it.showScore = false
                            getActor(key).applyData(it)
                            eventBus.post(StateEvent.GameDropped)
                            diContainer.get(HudController::class.java, "default").startTimer()
                        }
                    } else {
                        seatData[key]?.let {
                            it.isDropped = true
                            it.showTimer = false
                            it.showScore = false
                            it.runTimer = false
                            // Other players' remaining time is also zeroed, so no stale countdown
                            // is left on their ring.
                            it.remainingTime = 0f
                            getActor(key).applyData(it)
                        }
                    }
                    // Replacing the value of an existing key does not change the map's structure,
                    // so this write does not disturb the ongoing loop.
                    playerProcessed[key] = true
                }
            }
        }
    }

    /**
     * initSeats must come first. It sets the initialized flag that advanceTurn checks and fills
     * seatData, which the later steps read.
     */
    private fun restartRound() {
        initSeats()
        advanceTurn()
        handleDroppedSeats()
        showLocalPlayerTurn()
    }

    /**
     * Unpauses the local player's score odometer, which was paused when the widget was created,
     * and shows the current hand score.
     */
    private fun showLocalPlayerTurn() {
        table.getComponent(
            gameData.playerId,
            DefaultPWComponent.SCORE,
            PWOdometerComponent::class.java
        ).setPaused(false)
        if (seatData[gameData.playerId] != null) {
            seatData[gameData.playerId]?.let {
                it.showScore = true
                it.score = gameData.handScore
                getActor(gameData.playerId).applyData(it)
            }
        }
    }

    /**
     * Only the local player's timeout is reported to the perf bench and timeout checker. Every
     * timeout is logged.
     */
    private fun onTimerEnded(pid: String) {
        if (pid == gameData.playerId) {
            val perfBenchController = diContainer.get(PerfBenchController::class.java)
            perfBenchController.onTimeUp()
            diContainer.get(PerfTimeoutChecker::class.java).reportPerfTimeout()
        }
        logger.infoLogger.debug("Timer has ended")
    }

    /**
     * Takes the card out of its parent and hides it. A null card does nothing. It runs as the last
     * step of the animation in animateCardToSeat.
     */
    private fun removeCard(card: PlayerCardGroup?) {
        card?.let {
            it.remove()
            it.isVisible = false
        }
    }

    /**
     * Clears timer and focus on every seat and sets each total time to the turn limit. Only the
     * local player keeps the score visible. The HUD timer is stopped as well.
     */
    private fun resetAllSeats() {
        if (!isTableInitialized)
            return
        audioManager.resetAnimations()

        for ((player, _) in seatData) {
            seatData[player]?.let {
                it.remainingTime = 0f
                it.runTimer = false
                it.showTimer = false
                it.showScore = player == gameData.playerId
                it.inFocus = false
                it.totalTime = gameData.getTurnTimeLimit()
                getActor(player).applyData(it)
            }
        }
        diContainer.get(HudController::class.java, "default").stopTimer()
    }

    /**
     * Resets every seat first, then focuses the player whose turn it is. The local player's timer
     * goes through startTurnTimer. Any other player gets a running ring with the remaining turn
     * time. If the current id has no entry in seatData, no seat is highlighted.
     */
    private fun advanceTurn() {
        if (!isTableInitialized)
            return
        resetAllSeats()
        audioManager.startAnimations()
        val currentTurnPid = gameData.currentTurnPid

        if (gameData.playerId == currentTurnPid) {
            startTurnTimer(gameData.turnTimeLeft)
        } else {
            seatData[currentTurnPid]?.let {
                it.runTimer = true
                it.showTimer = true
                it.inFocus = true
                it.showScore = false
                it.remainingTime = gameData.turnTimeLeft
                val activeWidget = getActor(currentTurnPid)
                activeWidget.applyData(it)
            }
        }
    }

    /**
     * A local declare marks the local seat finished. If someone else declared and the local player
     * is still in, a timer starts with the full turn limit rather than the remaining turn time.
     */
    private fun handleGameDeclared() {
        resetAllSeats()
        val dPid = gameData.getDeclaredPid()
        if (dPid == gameData.playerId) {
            seatData[dPid]?.let {
                it.runTimer = false
                it.showTimer = false
                it.isFinished = true
                it.showScore = false
                val declaredWidget = getActor(gameData.getDeclaredPid())
                declaredWidget.applyData(it)
            }
        }
        if (dPid != gameData.playerId) {
            if (!gameData.isPlayerOut(gameData.playerId)) {
                startTurnTimer(gameData.getTurnTimeLimit())
            }
        }
    }

    /**
     * Marks the seat of the player who made the show as finished and hides its timer and score.
     */
    private fun markShowSeatFinished() {
        val showPid = gameData.getShowPid()
        seatData[showPid]?.let {
            it.runTimer = false
            it.showTimer = false
            it.isFinished = true
            it.showScore = false
            getActor(showPid).applyData(it)
        }
    }

    /**
     * With the flag on, the HUD gets the remaining time and the turn limit and then resets its
     * timer. Otherwise the local seat's ring runs, with focus and the score shown.
     */
    private fun startTurnTimer(timeLeft: Float) {
        if (isNewIASupported) {
            val hud = diContainer.get(HudController::class.java, "default")
            val timeDetailsHolder =
                TimeDetailsHolder(TimeDetails(timeLeft, gameData.getTurnTimeLimit()))

            hud.updateHudData(timeDetailsHolder)
            hud.resetTimer()
        } else {
            if (seatData[gameData.playerId] != null) {
                seatData[gameData.playerId]?.let {
                    it.runTimer = true
                    it.showTimer = true
                    it.inFocus = true
                    it.showScore = true
                    it.score = gameData.handScore
                    it.remainingTime = timeLeft
                    val selfWidget = getActor(gameData.playerId)
                    selfWidget.applyData(it)
                }

            }

        }
    }

    /**
     * Works with animateCardToSeat. That method sets animCount to 1, and this one returns null
     * unless the count is nonzero, then sets it back to 0. If the seat has no PersonData, no guard
     * applies.
     */
    fun createDeckCard(): PlayerCardGroup? {
        val currentPid = gameData.currentTurnPid
        val seatGroup = getActor(currentPid)
        val person = seatData[currentPid]
        if (person != null) {
            if (person.animCount == 0) return null
            person.animCount = 0
        }
        // The card is placed at the seat centre in stage coordinates, at scale 0.3, which is where
        // the outgoing animation ends. For example, a 100 by 80 seat gives the local point (50,
        // 40) before conversion.
        val cardPos = seatGroup.localToStageCoordinates(
            Vector2(
                seatGroup.width / 2,
                seatGroup.height / 2
            )
        )
        // Returns null when the game state has no discard card.
        val card = gameData.getDiscardCard()
        if (card != null) {
            val cardGroup = diContainer.get(CardViewCache::class.java).getCard(card)
            cardGroup.setChosenState(false)
            cardGroup.setScale(0.3f)
            cardGroup.setPosition(cardPos.x, cardPos.y)
            cardGroup.setCardVisible(true, true)
            cardGroup.touchable = Touchable.disabled
            return cardGroup
        }
        return null
    }

    /**
     * Rotates the synced player order so the local player comes first. For example, ids a, b, c, d
     * with c local give c, d, a, b. If the local player is missing, the synced order is kept as
     * is.
     */
    fun initSeats() {
        isTableInitialized = true
        seatData.clear()
        val syncedActivePlayers = gameData.sortedPlayerIds
        val sortedPlayers = Array(syncedActivePlayers.size) { "" }
        var startIndex = syncedActivePlayers.indexOf(gameData.playerId)
        if (startIndex < 0)
            startIndex = 0

        // Order the seats starting from the local player and wrapping around
        for (i in 0 until sortedPlayers.size) {
            val pid = syncedActivePlayers[startIndex]
            sortedPlayers[i] = pid
            // Each player gets fresh default PersonData, so state from an earlier round is
            // dropped.
            seatData[pid] = PersonData()
            startIndex++
            if (startIndex >= sortedPlayers.size) {
                startIndex = 0
            }
            playerProcessed[pid] = false
        }
        table.setOrderedPlayers(sortedPlayers)
    }

    /**
     * The current player's widget is fetched even when the HUD supplies the value.
     */
    fun getTimerRemaining(): Float {
        val activeSeat = getActor(gameData.currentTurnPid)
        return if (isNewIASupported) {
            diContainer.get(HudController::class.java, "default").getTimerProgress()
        } else {
            (activeSeat.components[DefaultPWComponent.TIMER.name] as TimerRing).timeLeft
        }
    }

    /**
     * Refuses while a card is already pending for the current seat (animCount above 0). The card
     * jumps up 20 units over 0.4 seconds, then moves to the seat centre and shrinks to 0.3 over
     * 0.5 seconds, then is removed, about 0.9 seconds in all.
     */
    fun animateCardToSeat(card: PlayerCardGroup?) {
        val currentPid = gameData.currentTurnPid
        val seatGroup = getActor(currentPid)
        val person = seatData[currentPid]
        if (person != null) {
            if (person.animCount > 0) return
            person.animCount++
        }

        val seatCenter = seatGroup.localToStageCoordinates(
            Vector2(
                seatGroup.width / 2,
                seatGroup.height / 2
            )
        )
        if (card != null) {
            // Adding the card to carouselStage takes it out of any previous parent before the
            // animation starts.
            carouselStage.addActor(card)
            card.touchable = Touchable.disabled
            val jump = Actions.moveBy(0f, 20f, 0.4f)
            val moveAction = Actions.moveTo(seatCenter.x, seatCenter.y, 0.5f)
            val scaleAction = Actions.scaleTo(0.3f, 0.3f, 0.5f, Interpolation.exp5In)
            val removeAction = Actions.run { removeCard(card) }
            card.addAction(Actions.sequence(jump, Actions.parallel(moveAction, scaleAction), removeAction))
        }
    }

    /**
     * Shuffle end rebuilds the seats and shows the local score. Both discard events restart the
     * HUD timer. Clicks and hand sorting refresh the score. Any other event does nothing here.
     */
    override fun onEvent(event: GameEvent2) {
        when (event) {
            AnimEvent.ShuffleAnimEnded -> {
                initSeats()
                showLocalPlayerTurn()
            }

            TouchEvent.GroupClicked -> {
                refreshScore()
            }

            MoveEvent.CardDiscardMove -> {
                discardPendingCard()
            }

            StateEvent.AutoDiscard -> {
                discardPendingCard()
            }

            HandEvent.HandUnsorted -> {
                refreshScore()
            }

            HandEvent.HandSorted -> {
                refreshScore()
            }
        }
    }

    /**
     * The placement manager creates the widget if this player has none yet, so calls for an
     * unknown id still return a widget.
     */
    private fun getActor(pid: String): LayoutGroup {
        return table.getOrCreateWidget(pid)
    }

    private fun discardPendingCard() {
        diContainer.get(HudController::class.java, "default").startTimer()
    }

    /**
     * Gives out the placement manager that owns the seat widgets.
     */
    fun getTable(): PlayerPlacementManager {
        return table
    }

    /**
     * Subscribes this controller to the bus for each event type listed. onEvent acts only on the
     * ones it matches.
     */
    private fun registerEvents() {
        eventBus.register(AnimEvent.ShuffleAnimEnded, this)
        eventBus.register(StateEvent.NewTurn, this)
        eventBus.register(StateEvent.TurnEnd, this)
        eventBus.register(TouchEvent.GroupClicked, this)
        eventBus.register(MoveEvent.CardDiscardMove, this)
        eventBus.register(StateEvent.AutoDiscard, this)
        eventBus.register(HandEvent.HandUnsorted, this)
        eventBus.register(HandEvent.HandSorted, this)
    }
}
