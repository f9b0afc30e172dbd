/*
 * Turns a press on the layout actor into one of two outcomes, tracked through flags shared between
 * the touch listener and act. touchDown starts a hold, and act counts frame time until holdDelay
 * passes, at which point it expands the discard stack view and clears pressing. touchUp always
 * collapses the view, but posts an event only if pressing is still set, meaning the press was
 * released early. The owner calls setValid beforehand to choose between posting raiseEvent and
 * posting an invalid-move toast.
 */
package app.discard

import app.events2.GameEvent2
import app.timeout.PerfTimeoutChecker
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.ToastEvent
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class HoldToRaise(lc:LayoutActor, private val popUp: DiscardStackView, private val raiseEvent: GameEvent2) : SceneComponent() {

    private var pressing = false
    private var raised = false
    private var holdTime = 0.0f
    private var valid = false
    private var holdDelay = 0.4f

    init {
        lc.addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int) : Boolean {
                // Only the first pointer (index 0 or below) is tracked, so extra fingers neither
                // start nor end a hold.
                if (event.pointer <= 0) {
                    lc.getDependency().resolve(PerfTimeoutChecker::class.java).markInputReceived()
                    pressing = true
                    raised = false
                }
                // Returning true claims the touch, which is required for this listener to receive
                // the matching touchUp.
                return true
            }

            override fun touchUp(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int) {
                if (event.pointer <= 0) {
                    popUp.setExpanded(false)
                    // Released at 0.3 s, pressing is still true and an event is posted; held to
                    // 0.5 s, act has already cleared pressing, so release only collapses the view.
                    if (pressing) {
                        if (valid) {
                            lc.getEventBus().post(raiseEvent)
                        } else {
                            lc.getEventBus().post(ToastEvent.InvalidMove)
                        }
                    }
                    pressing = false
                    raised = false
                    holdTime = 0.0f
                }
            }
        })
    }

    override fun act(delta: Float) {
        super.act(delta)
        if (pressing) {
            holdTime += delta
            // The strict comparison means a hold of exactly 0.4 s still counts as a tap.
            if (holdTime > holdDelay) {
                pressing = false
                raised = true
                popUp.setExpanded(true)
            }
        }
    }

    fun setValid(value: Boolean) {
        this.valid = value
    }

}
