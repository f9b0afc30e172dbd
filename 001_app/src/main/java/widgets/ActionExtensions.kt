/*
 * Wraps an action so a callback runs when it completes.
 */
package widgets

import com.badlogic.gdx.scenes.scene2d.Action

infix fun Action.withEndCallback(onEndCb: (Boolean) -> Unit) = OnEndAction(this, onEndCb)
