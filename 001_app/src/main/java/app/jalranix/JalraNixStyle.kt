/*
 * Holds the label styles and drawables shared by the tab bar, the strip, dividers and the add
 * buttons. All of them are built from the given loader when the style is constructed, and
 * subclasses inherit these values unchanged.
 */
package app.jalranix

import app.asset.AssetLoader
import app.scene.support.ColorUtils
import app.scene.support.ColorUtils.toColor
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.mtg.components.Divider
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import ui.addtable.AddTableButton
import widgets.IconBackgroundGroup
import widgets.MegaLabel

abstract class JalraNixStyle(loader: AssetLoader) {
    var titleStyle: MegaLabel.MegaLabelStyle = FontStyleFactory.createStyleFromFont(
        DefaultFont.GOTHAM_ROUNDED_BOOK,
        10,
        ColorUtils.fromRgb888(0xFFFFFF, 0.6f)
    )
        /**
         * Readable from outside but can only be reassigned inside this class.
         */
        private set
    var background: SpriteDrawable =
        DefaultAsset.SQUARE.tintedDrawable(0x333333.toColor())
        private set

    val tabStripStyle =
        TabStrip.TabStripStyle(loader)
    val tabButtonStyle = AddTableButton.Style(loader)
    val dividerStyle = Divider.DividerStyle()
    /**
     * Translucent rounded backing for the add-table icon. The icon is looked up by region name in
     * the default atlas.
     */
    val addButtonStyle: IconBackgroundGroup.Style =
        IconBackgroundGroup.Style().also {
            it.bg =
                DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable(
                    ColorUtils.fromRgb888(0xFFFFFF, 0.1f),
                    .5f,
                    .5f
                )
            it.icon =
                TextureRegionDrawable(DefaultAtlas.atlas.findRegion("MTG/addTable"))
        }
}
