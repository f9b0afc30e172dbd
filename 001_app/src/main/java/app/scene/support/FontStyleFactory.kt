/*
 * Builds MegaLabelStyle values from a distance-field font, a size and a colour that defaults to
 * opaque white. The top-level functions do the work, and the FontAssets extension and the
 * FontStyleFactory methods only forward to them, which gives Java callers static entry points and
 * default-argument overloads.
 */
package app.scene.support

import app.asset.FontAssets
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import widgets.MegaLabel.MegaLabelStyle

fun createStyle(
    font: DistanceFieldFont,
    size: Int,
    color: Color = 0xffffff.fromRgb888()
): MegaLabelStyle {
    return MegaLabelStyle(
        font,
        size,
        color
    )
}

fun createStyleFromFont(font: FontAssets, size: Int, color: Color = 0xffffff.fromRgb888()): MegaLabelStyle {
    return MegaLabelStyle(
        font.distanceFieldFont,
        size,
        color
    )
}

/** The same, called on the font asset: `DefaultFont.GOTHAM_ROUNDED_BOOK.createStyleFromFont(12)`. */
@JvmName("createStyleOfFont")
fun FontAssets.createStyleFromFont(size: Int, color: Color = 0xffffff.fromRgb888()): MegaLabelStyle =
    createStyleFromFont(this, size, color)

/** The callers' name for the style helpers above. */
object FontStyleFactory {
    // @JvmOverloads gives Java overloads with and without color, and the body names the top-level
    // function by its package so that it does not call itself.
    @JvmStatic
    @JvmOverloads
    fun createStyle(font: DistanceFieldFont, fontSize: Int, color: Color = 0xffffff.fromRgb888()): MegaLabelStyle =
        app.scene.support.createStyle(font, fontSize, color)

    @JvmStatic
    fun createStyleWithDefaults(font: DistanceFieldFont, fontSize: Int): MegaLabelStyle = createStyle(font, fontSize)

    @JvmStatic
    @JvmOverloads
    fun createStyleFromFont(font: FontAssets, fontSize: Int, color: Color = 0xffffff.fromRgb888()): MegaLabelStyle =
        app.scene.support.createStyleFromFont(font, fontSize, color)
}
