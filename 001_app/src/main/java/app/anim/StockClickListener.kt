/*
 * Turns touches on the stock pile into either its click event or an invalid-move toast, depending
 * on an enabled flag set from outside.
 */
package app.anim

import app.events2.GameEvent2
import app.timeout.PerfTimeoutChecker
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.ToastEvent
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class StockClickListener(
    private val owner: LayoutActor,
    clickEvent: GameEvent2
) : SceneComponent() {
    /**
     * Starts false, so touches post the invalid-move toast until setEnabled(true) is called.
     */
    private var enabled: Boolean = false

    init {
        owner.addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                // Only pointer 0 or a negative pointer is handled; other fingers are ignored but
                // still consumed by the true return.
                if (event.pointer <= 0) {
                    // Input is reported to the timeout checker whether or not the click is
                    // allowed.
                    owner.getDependency().resolve(PerfTimeoutChecker::class.java).markInputReceived()
                    if (enabled) {
                        owner.getEventBus().post(clickEvent)
                    } else {
                        owner.getEventBus().post(ToastEvent.InvalidMove)
                    }
                }
                return true
            }
        })
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
