/*
 * A 50 by 50 invisible hit area that, on every click, builds a new SequenceAction from the
 * supplied factory and runs it on the target actor, so each click gets its own action instance.
 */
package ui.galderia

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener

class ActionButton(obj: Actor, anim: ()->SequenceAction): Actor() {
    init {
        setSize(50f, 50f)
        addListener(ActionClickListener(obj, anim))
    }
    class ActionClickListener(private val obj: Actor, private val anim: ()->SequenceAction): ClickListener() {
        override fun clicked(event: InputEvent, x: Float, y: Float) {
            obj.addAction(anim())
            super.clicked(event, x, y)
        }
    }
}
