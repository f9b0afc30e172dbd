package cheatsheet

import app.scene.support.ColorUtils
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.ClipImage

/**
 * Button that switches between the action icon and the close icon of the help panel
 */
class HelpToggleButton : WidgetGroup() {
    /**
     * Both states share one drawable. setToggled swaps its region in place rather than building a
     * new drawable.
     */
    private val buttonIcon = TextureRegionDrawable(DefaultAtlas.atlas.findRegion("CheatSheet/actionBtn"))
    private val icon: ClipImage

    init {
        this.icon = ClipImage(this.buttonIcon)
        // The icon is a third of the atlas region, e.g. a 96x96 region gives 32x32.
        this.icon.setSize(buttonIcon.region.regionWidth / 3f, buttonIcon.region.regionHeight / 3f)
        setSize(65.0f, 65.0f)
        // The right edge sits 16 inside the 65-wide button (x = 49), vertically centred at 32.5.
        this.icon.setPosition(this.width - 16f, this.height / 2, Align.right)
        this.addActor(this.icon)
        this.icon.setAlign(Align.right)
        // Starts in the action-icon state, which setToggled also keeps untouchable.
        touchable = Touchable.disabled
    }

    /**
     * Sets the icon region of the buttonIcon depending on the passed in parameter.
     *
     * @param toggle false - the action icon, not touchable; true - the close icon, touchable
     */
    fun setToggled(toggle: Boolean) {
        if (!toggle) {
            this.buttonIcon.setRegion(DefaultAtlas.atlas.findRegion("CheatSheet/actionBtn"))
            touchable = Touchable.disabled
        } else {
            this.buttonIcon.setRegion(DefaultAtlas.atlas.findRegion("CheatSheet/close"))
            touchable = Touchable.enabled
        }
    }

    /**
     * Function to tint the color of the help menu button to 0x666666
     */
    fun tintButton() {
        this.icon.color = ColorUtils.fromRgb888(0x666666, 1.0f)
    }
}
