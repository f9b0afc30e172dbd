/*
 * Listens on the event bus for draw and discard touches and some state events, and runs a callback
 * set from outside for each one. Picks and discard requests pass only when it is the local
 * player's turn, more than one unit of time is left and the hand size fits the action. Every
 * callback is a no-op until its setter runs, and the hand count reads 0 until a supplier is given,
 * so no pick or discard passes before setup. A Finish choice that passes the check stops any later
 * auto-discard.
 */
package app.npc

import app.scene.support.eventHandler
import app.scene.support.log

import app.assets.GameDependencies
import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.logging.GameLogger
import app.logging.d
import audio.AudioManager
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent

class NpcDiscardController(di: DiContainer) : EventListener {
    /**
     * Each handler starts as a no-op and is replaced through its matching setter, so an event that
     * arrives before setup changes nothing.
     */
    private var onDiscardClicked: () -> Unit = {}
    private var onFinishSelected: () -> Unit = {}
    private var onStockPicked: () -> Unit = {}
    private var onDiscardPicked: () -> Unit = {}
    /**
     * Until setOnStockPickedByOpp or registerNpcPickFromDiscard replaces them, these two only
     * write a debug line.
     */
    private var onStockPickedByOpp: () -> Unit = {
        game.infoLogger.d("******************* registerNpcPickFromDiscard (Never comes) ")
    }
    private var onDiscardPickedByOpp: () -> Unit = {
        game.infoLogger.d("******************* registerNpcPickFromDiscard (Never comes)")
    }
    private var onCardDiscarded: () -> Unit = {}
    private var onAutoDiscard: () -> Unit = {}
    /**
     * With the default 0, the draw check (exactly 13) and the discard check (more than 13) both
     * fail until setHandCountSupplier is called.
     */
    private var handCountSupplier: () -> Int = { 0 }

    private val handView = di.get(AudioManager::class.java)
    private val tableState = di.get(RummyGameState::class.java)
    private val moveSender = di.get(EventDispatcher::class.java)

    /**
     * Compared with a strict greater-than, so a timeLeft of exactly 1.0 already blocks the action.
     */
    private val stockThreshold = 1f
    private val discardThreshold = 1f

    private val game: GameLogger = di.log
    private val eventBus: EventDispatcher = GameDependencies.getEventManager2(di)
    /**
     * Set only by a Finish choice that passes canDiscard, and not reset anywhere here.
     */
    private var finishSelected = false

    /**
     * Registration happens during construction, so events can reach onEvent before any setter has
     * run.
     */
    init {
        eventBus.register(TouchEvent.StockPicked, this)
        eventBus.register(TouchEvent.DiscardClicked, this)
        eventBus.register(TouchEvent.DiscardPicked, this)
        eventBus.register(TouchEvent.StockPickedByOpp, this)
        eventBus.register(TouchEvent.DiscardPickedByOpp, this)
        eventBus.register(TouchEvent.FinishSelected, this)
        eventBus.register(TouchEvent.CardDiscarded, this)
        eventBus.register(StateEvent.AutoDiscard, this)
        eventBus.register(StateEvent.GameDropped, this)
    }

    // A hand of exactly 13 cards may draw; more than 13 means a card has to go.
    private fun canPickFromStock(): Boolean {
        // Example: with 13 cards, timeLeft 5 and currentTurnPid equal to playerId, the result is
        // true; a 14th card or timeLeft 1 makes it false.
        return handCountSupplier() == 13 && tableState.timeLeft > stockThreshold && tableState.currentTurnPid == tableState.playerId
    }

    private fun canDiscard(): Boolean {
        // Example: with 14 cards, timeLeft 3 and the player's own turn, the result is true; with
        // 13 cards it is false, so a player can't discard before drawing.
        return handCountSupplier() > 13 && tableState.timeLeft > discardThreshold && tableState.currentTurnPid == tableState.playerId
    }

    fun setHandCountSupplier(callback: () -> Int) {
        handCountSupplier = callback
    }

    fun setOnDiscardClicked(callback: () -> Unit) {
        onDiscardClicked = callback
    }

    fun setOnFinishSelected(callback: () -> Unit) {
        onFinishSelected = callback
    }

    fun setOnStockPicked(callback: () -> Unit) {
        onStockPicked = callback
    }

    fun setOnDiscardPicked(callback: () -> Unit) {
        onDiscardPicked = callback
    }

    fun setOnStockPickedByOpp(callback: () -> Unit) {
        onStockPickedByOpp = callback
    }

    fun setOnCardDiscarded(callback: () -> Unit) {
        onCardDiscarded = callback
    }

    fun setOnAutoDiscard(callback: () -> Unit) {
        onAutoDiscard = callback
    }

    /**
     * This is the only setter for onDiscardPickedByOpp.
     */
    fun registerNpcPickFromDiscard(callback: () -> Unit) {
        game.infoLogger.d("========================= registerNpcPickFromDiscard ")
        onDiscardPickedByOpp = callback
    }

    override fun onEvent(event: GameEvent2) {
        when (event) {
            // The caller's callback runs first, then the sound plays, then CardDiscardMove is
            // posted through the dispatcher taken from the container.
            TouchEvent.DiscardClicked -> {
                if (canDiscard()) {
                    onDiscardClicked()
                    handView.playDiscardSound()
                    moveSender.post(MoveEvent.CardDiscardMove)
                }
            }

            TouchEvent.FinishSelected -> {
                if (canDiscard()) {
                    onFinishSelected()
                    // Set only after the Finish callback has run, so a Finish that fails the check
                    // leaves auto-discard active.
                    finishSelected = true
                }
            }

            TouchEvent.StockPicked -> {
                if (canPickFromStock()) {
                    handView.playPickSound()
                    onStockPicked()
                }
            }

            TouchEvent.DiscardPicked -> {
                // Picking from the discard pile is gated by the same 13-card rule as drawing from
                // stock.
                if (canPickFromStock()) {
                    handView.playPickSound()
                    onDiscardPicked()
                }
            }

            // The opponent events skip every turn, time and hand-size check.
            TouchEvent.StockPickedByOpp -> onStockPickedByOpp()
            TouchEvent.DiscardPickedByOpp -> onDiscardPickedByOpp()
            // A confirmed discard plays the sound with no check.
            TouchEvent.CardDiscarded -> {
                handView.playDiscardSound()
                onCardDiscarded()
            }

            StateEvent.AutoDiscard -> {
                // After a Finish choice, auto-discard plays no sound and does not run its
                // callback.
                if (finishSelected.not()) {
                    handView.playDiscardSound()
                    onAutoDiscard()
                }
            }
        }
    }

}
