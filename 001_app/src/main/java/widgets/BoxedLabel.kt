/*
 * Draws a MegaLabel on top of a background image, with both stretched to fill this group.
 * Assigning a different bg or label rebuilds the children through reset, and the text, wrap and
 * alignment calls forward to whichever label is current.
 */
package widgets

import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.utils.Align
import kotlin.properties.Delegates

open class BoxedLabel(text: String, style: BoxedLabelStyle) : WidgetGroup() {
    open class BoxedLabelStyle(
        val labelStyle: MegaLabel.MegaLabelStyle,
        val bgDrawable: Drawable,
    )

    private var style: BoxedLabelStyle = style

    /**
     * Assigning the instance that is already set does not rebuild the children.
     */
    var bg: Image by Delegates.observable(Image(style.bgDrawable)) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            reset()
        }
    }
    /**
     * Copies the style, so the change callback that MegaLabel installs lands on the copy
     * and not on the caller's style.
     */
    var label: MegaLabel by Delegates.observable(
        MegaLabel(text, MegaLabel.MegaLabelStyle(style.labelStyle))
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            reset()
        }
    }

    init {
        // The label is centered unless a caller later sets another alignment.
        reset()
        label.setAlignment(Align.center)
    }

    val padding get() = label.padding

    fun setAlignment(alignment: Int) {
        label.setAlignment(alignment)
    }

    fun setWrap(wrap: Boolean) {
        label.setWrap(wrap)
    }

    fun setText(newText: CharSequence) {
        label.setText(newText)
    }

    /**
     * Adds bg before label so the label draws above it; this also removes any other actor added to
     * this group.
     */
    private fun reset() {
        clearChildren()

        bg.setFillParent(true)
        label.setFillParent(true)

        addActor(bg)
        addActor(label)
    }
}
