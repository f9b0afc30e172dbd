/*
 * Adds a scene2d ClickListener to the actor that calls the given no-argument callback on each
 * click, ignoring the event and the click position.
 */
package app.scene.support

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener

fun Actor.onClick(onClick: () -> Unit) {
    addListener(
        object : ClickListener() {
            override fun clicked(
                event: InputEvent?,
                x: Float,
                y: Float,
            ) {
                onClick()
            }
        },
    )
}
