package app.scene.support

import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Actor

/**
 * Returns the same action, so binding it to an actor can be chained inline.
 */
fun Action.withActor(actor: Actor): Action {
   setActor(actor)
   return this
}
