/*
 * Gates touches on a layout actor behind a flag. The flag starts from isEnabledFromStart and
 * changes only in onEvent, which mirrors it into group.touchable. Until the first event arrives,
 * group keeps its own touchable setting.
 */
package app.ui6

import app.di.resolve
import app.events2.GameEvent2
import app.timeout.PerfTimeoutChecker
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.SwitchEvent
import ui.actor.LayoutActor
import ui.actor.SceneComponent

/**
 * Lets touches on group post eventType while enabled, and follows SwitchEvent.Enabled and Disabled
 * from the event bus.
 */
class TouchToggle(
    private val group: LayoutActor,
    eventType: GameEvent2,
    isEnabledFromStart: Boolean = false
) : SceneComponent() {

    var enabled = isEnabledFromStart
        private set

    init {
        group.addListener(object : InputListener() {
            override fun touchDown(
                event: InputEvent?,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int
            ): Boolean {
                // Runs before the enabled check, so every touch that reaches this listener counts
                // as input.
                group.getDependency().resolve(PerfTimeoutChecker::class.java).markInputReceived()
                if (enabled) {
                    // Only the primary pointer posts the click event
                    if (event!!.pointer <= 0) {
                        group.getEventBus().post(eventType)
                    }
                }
                // Claims the touch even when nothing was posted.
                return true
            }
        })
    }
    override fun onEvent(event: GameEvent2) {
        if (event == SwitchEvent.Disabled) {
            enabled = false
        } else if (event == SwitchEvent.Enabled) {
            enabled = true
        }
        // Runs after every event, even unrelated ones. Touchable.disabled makes scene2d skip the
        // group, so touchDown stops firing.
        group.touchable = if (enabled) Touchable.enabled else Touchable.disabled
    }
}
