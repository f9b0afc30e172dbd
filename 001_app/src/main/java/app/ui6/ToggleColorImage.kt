package app.ui6

import app.events2.GameEvent2
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.SwitchEvent
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class ToggleColorImage(
    private val toggleGroup: LayoutActor,
    img: TextureAtlas.AtlasRegion,
    private val activeColor: Color = Color(1f, 1f, 1f, 1f),
    private val inactiveColor: Color = Color(1f, 1f, 1f, 1f)
) : SceneComponent() {

    private var image: Image
    private var enabled = false
    private var currentColor: Color = activeColor

    init {
        // applyState sets only the color and the flag, so it can run before image is assigned. The
        // image starts out showing inactiveColor.
        applyState(false)
        image = Image(img).apply {
            // The width is derived from the region's proportions for toggleGroup's height, e.g. a 200x100
            // region at height 50 gives width 100.
            setSize(
                GdxUtils.computeWidthForHeight(img, toggleGroup.getHeight()),
                toggleGroup.getHeight()
            )
        }
    }

    private fun applyState(value: Boolean) {
        currentColor = if (value) activeColor else inactiveColor
        enabled = value
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        // setColor copies into the image's own color, so the alpha change on the next line leaves
        // activeColor and inactiveColor unchanged.
        image.setColor(currentColor)
        image.getColor().a = currentColor.a * parentAlpha
        image.setPosition(toggleGroup.x, toggleGroup.y)
        image.draw(batch, 1f)
    }

    override fun onEvent(event: GameEvent2) {
        if (event === SwitchEvent.Disabled) {
            applyState(false)
        } else if (event === SwitchEvent.Enabled) {
            applyState(true)
        }
    }
}
