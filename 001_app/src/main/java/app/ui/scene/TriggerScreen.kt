/*
 * Base for layout actors tied to triggerEvent, whose subclasses implement attach, detach and
 * update hooks.
 */
package ui.scene

import app.di.DiContainer
import app.events2.GameEvent2
import app.gamelayout.LayerGroup
import ui.actor.LayoutActor

abstract class TriggerScreen(
    di: DiContainer,
    val triggerEvent: GameEvent2,
) : LayoutActor(di) {

    abstract fun onAttach(stage: LayerGroup)

    abstract fun onDetach()

    abstract fun onUpdate()
}
