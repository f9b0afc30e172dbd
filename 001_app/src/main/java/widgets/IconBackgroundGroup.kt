/*
 * Group that stacks a background and an icon, both filling the group, with the icon added last so
 * that it draws on top.
 */
package widgets

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable

open class IconBackgroundGroup(style: Style) : WidgetGroup() {

    private val bgActor = ClipImage(style.bg).apply { setFillParent(true) }
    private val iconActor = ClipImage(style.icon).apply { setFillParent(true) }

    /**
     * Final so that the calls in init never reach a subclass override before that subclass is
     * initialized.
     */
    final override fun addActor(actor: Actor) {
        super.addActor(actor)
    }

    init {
        addActor(bgActor)
        addActor(iconActor)
    }

    class Style{
        lateinit var bg : Drawable
        lateinit var icon : Drawable
    }
}
