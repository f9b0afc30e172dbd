/*
 * No-op act, draw and event hooks for subclasses to override; LayoutActor calls act and draw on
 * its children.
 */
package ui.actor

import app.events2.EventListener
import app.events2.GameEvent2
import com.badlogic.gdx.graphics.g2d.Batch

abstract class SceneComponent : EventListener {
    open fun act(delta: Float) {
    }

    open fun draw(
        batch: Batch?,
        parentAlpha: Float,
    ) {
    }

    override fun onEvent(event: GameEvent2) {
    }
}
