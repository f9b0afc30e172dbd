/*
 * Builds an "ADD TABLE" control: a BoxedLabel with a plus icon nested inside it as a child actor.
 * GameConfig.isRatioWide picks one of two hard-coded Layout sets. When wide, the label is 97 by 24
 * with right-aligned text and 12 units of right padding. Otherwise it is a narrow 36 by 100 column
 * with centered, wrapped text and the icon near its top. Style supplies the font, the faintly
 * tinted rounded background and the plus drawable. As a TimedTurn the widget also exposes a
 * turnTime that differs between the two layouts.
 */
package ui.addtable

import app.config2.GameConfig
import app.scene.support.FontStyleFactory
import app.scene.support.toColor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader
import zennolor.TimedTurn
import widgets.BoxedLabel
import widgets.ClipImage

class AddTableButton(style: Style) : WidgetGroup(), TimedTurn {
    private val plusIcon = ClipImage(style.plusIconDrawable)
    private val addButton = BoxedLabel("ADD TABLE", style.textStyle)
    /**
     * When wide this gives 11/30 ≈ 0.367; otherwise it gives 25/11 ≈ 2.27.
     */
    override val turnTime = when (GameConfig.isRatioWide) {
        true -> 11f / 30f
        false -> 25f / 11f
    }

    init {
        // With transform off, scene2d draws the children without applying this group's own scale
        // or rotation.
        isTransform = false
        addButton.run {
            val layout = createLayout()
            layout.run {
                padding.right = buttonPaddingRight
                setAlignment(buttonAlignment)
                setSize(buttonWidth, buttonHeight)
                setPosition(buttonPosX, buttonPosY)

                // The icon's size and position come from the same layout as the label's, so both
                // stay in step for either ratio.
                plusIcon.run {
                    setSize(plusIconWidth, plusIconHeight)
                    setPosition(plusIconPosX, plusIconPosY)
                }
                if (!GameConfig.isRatioWide) {
                    setWrap(true)
                }
                // The icon is a child of the label, so its position is relative to the label's
                // corner, for example (8, 8) when wide.
                addActor(plusIcon)
            }
        }

        addActor(addButton)
    }

    /**
     * GameConfig.isRatioWide is read again on each call; init calls this only once.
     */
    private fun createLayout() =
        when (GameConfig.isRatioWide) {
            true -> Layout(
                buttonPaddingRight = 12f,
                buttonAlignment = Align.right,
                buttonWidth = 97f,
                buttonHeight = 24f,
                buttonPosX = 12f,
                buttonPosY = 10f,

                plusIconWidth = 8f,
                plusIconHeight = 8f,
                plusIconPosX = 8f,
                plusIconPosY = 8f,
            )
            false -> Layout(
                buttonPaddingRight = 0f,
                buttonAlignment = Align.center,
                buttonWidth = 36f,
                buttonHeight = 100f,
                buttonPosX = 4f,
                buttonPosY = -10f,

                plusIconWidth = 10f,
                plusIconHeight = 10f,
                plusIconPosX = 12f,
                plusIconPosY = 80f,
            )
        }

    private data class Layout(
        val buttonPaddingRight: Float,
        val buttonAlignment: Int,
        val buttonWidth: Float,
        val buttonHeight: Float,
        val buttonPosX: Float,
        val buttonPosY: Float,
        val plusIconWidth: Float,
        val plusIconHeight: Float,
        val plusIconPosX: Float,
        val plusIconPosY: Float,
    )

    class Style(loader: AssetLoader) {
        /**
         * The background is white at 0.05 alpha, so it shows only as a faint box behind the blue
         * text.
         */
        val textStyle = BoxedLabel.BoxedLabelStyle(
            FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOLD, 10, 0x728EE3.toColor()),
            DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable(0xFFFFFF.toColor(0.05f), 0.5f, 0.5f)
        )
        val plusIconDrawable = TextureRegionDrawable(DefaultAtlas.atlas.findRegion("MTG/plus"))
    }
}
