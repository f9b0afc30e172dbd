/*
 * A full-size layer whose touch mode follows a private input flag: true, the initial value, passes
 * hits only to children, while false disables touch for the whole layer.
 */
package app.gamelayout

import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import kotlin.properties.Delegates

class LayerGroup : WidgetGroup() {

    private var inputEnabled by Delegates.observable(true) { _, old, new ->
        if (old != new) updateTouchable()
    }

    init {
        updateTouchable()
    }

    private fun updateTouchable() {
        touchable = if (isInputEnabled()) Touchable.childrenOnly else Touchable.disabled
    }

    fun isInputEnabled() = inputEnabled

}
