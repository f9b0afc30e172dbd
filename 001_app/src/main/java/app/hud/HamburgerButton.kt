/*
 * A fixed 24 by 24 scene2d group holding one clip image from the default atlas's "Hud/Hamburger"
 * region. Style looks up that region when it is constructed, and the onClick extension runs the
 * given callback when the group is clicked.
 */
package app.hud

import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.scene.support.onClick
import widgets.ClipImage

class HamburgerButton(private val style: Style,
                      onClick: () -> Unit) : WidgetGroup() {

    private val hamburgerIcon: ClipImage
    init {
        hamburgerIcon = ClipImage(style.icon).apply {
            isTransform = false
            setSize(24f, 24f)
        }

        setSize(24f, 24f)
        addActor(hamburgerIcon)
        isTransform = false
        onClick(onClick)
    }

    /**
     * Left empty so the group does no layout of its own and the icon keeps the size set in init.
     */
    override fun layout() {}

    class Style {
        val icon: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion("Hud/Hamburger")
    }
}
