package app.handlayout

import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.gamelayout.LayerHost
import app.layout2.TableScene.CardPlacement
import app.scene.support.gameContainer
import com.badlogic.gdx.math.Vector2
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import rummy.ui.util.LayoutConstants

/**
 * [DiscardTouchHandler] Encapsulates all discard and finish touch logic.
 * Evaluates the player's card tap location against predefined UI coordinates
 * to trigger the appropriate game action.
 */
class DiscardTouchHandler(di: DiContainer) : EventListener {
    private val eventBus = di.get(EventDispatcher::class.java)
    private val turnTimer = di.get(RummyGameState::class.java)

    private val areaWidth =
        LayerHost.create(di.gameContainer).width
    private val areaHeight =
        LayerHost.create(di.gameContainer).height

    private var touchPoint = Vector2(0f, 0f)
    private val discardCenter = Vector2(areaWidth / 2f, areaHeight / 2f)
    /**
     * The finish target sits 72 px right of the discard target at the same height.
     */
    private val finishCenter = Vector2(areaWidth / 2f + 72f, areaHeight / 2f)

    private var handUnstable = false
    private var finishClicked = false
    private var cancelCallback: (() -> Unit)? = null

    /** Allowable squared distance (in pixels) around the touch point. */
    private val touchRadius = 300f

    /**
     * Attempts to handle a discard action if the [touchPoint] is within
     * the [discardCenter] radius.
     * @param card The [PlayerCardGroup] receiving the touch.
     * @return `true` if the discard was successfully triggered.
     */
    private fun tryDiscard(card: PlayerCardGroup): Boolean {
        // dst2 is the squared distance, so 300 allows about 17.3 px from the center.
        if (touchPoint.dst2(discardCenter) < touchRadius) {
            card.toFront()
            card.setChosen(true)
            eventBus.post(TouchEvent.DiscardClicked)
            return true
        }
        return false
    }

    private val finishThreshold = 1f

    /**
     * Attempts to handle a finish/show action if the [touchPoint] is within
     * the [finishCenter] radius.
     * @param card The [PlayerCardGroup] receiving the touch.
     * @return `true` if the finish action was successfully triggered.
     */
    private fun tryFinish(card: PlayerCardGroup): Boolean {
        if (touchPoint.dst2(finishCenter) < touchRadius) {
            card.toFront()
            card.setChosen(true)
            eventBus.post(TouchEvent.FinishClicked)
            finishClicked = true
            return true
        }
        return false
    }

    /**
     * Evaluates the drop/touch.
     * The touch is only checked against the discard and finish areas while the hand
     * is flagged unstable and enough turn time is left.
     * @param cache The drop cache containing the target card.
     * @return `false` if the touch triggered a discard or finish action, else `true`.
     */
    fun allowTouch(cache: CardPlacement?): Boolean {
        // Returning true lets the normal touch proceed; areas are checked only while the hand is
        // unstable and at least 1 s remains.
        if (!handUnstable || turnTimer.timeLeft < finishThreshold) return true

        cache?.let {
            // The probe point is offset 24 px right of the card's x and half the default card size
            // above its y.
            touchPoint.x = it.card.x + 24f
            touchPoint.y = it.card.y + LayoutConstants.getDefaultSize() / 2f

            // Discard is tried first and finish only if discard missed, so at most one event is
            // posted per touch.
            return !(tryDiscard(it.card) || tryFinish(it.card))
        }
        return true
    }

    /**
     * Sets the callback invoked when a finish triggered here gets cancelled.
     */
    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    init {
        eventBus.register(HandEvent.HandStable, this)
        eventBus.register(HandEvent.HandUnstable, this)
        eventBus.register(TouchEvent.FinishSelected, this)
        eventBus.register(TouchEvent.FinishCancelled, this)
    }

    override fun onEvent(event: GameEvent2) {
        when (event) {
            HandEvent.HandStable -> {
                handUnstable = false
            }
            HandEvent.HandUnstable -> {
                handUnstable = true
            }
            TouchEvent.FinishSelected -> {
                // At 1 s or less the flag stays set, so a later FinishCancelled still runs the
                // cancel callback.
                if (turnTimer.timeLeft > finishThreshold) {
                    finishClicked = false
                }
            }
            TouchEvent.FinishCancelled -> {
                if (finishClicked) {
                    finishClicked = false
                    // The callback must be set before a finish can be cancelled here, or this
                    // throws.
                    cancelCallback!!.invoke()
                }
            }
            else -> {}
        }
    }
}
