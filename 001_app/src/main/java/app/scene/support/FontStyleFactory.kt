package app.scene.support

import app.asset.FontAssets
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import widgets.MegaLabel.MegaLabelStyle

/**
 * Default colour is opaque white; createStyleFromFont does the same from the asset's
 * distanceFieldFont.
 */
fun createStyle(
    font: DistanceFieldFont,
    fontSize: Int,
    color: Color = 0xffffff.fromRgb888()
): MegaLabelStyle {
    return MegaLabelStyle(
        font,
        fontSize,
        color
    )
}

fun createStyleFromFont(font: FontAssets, fontSize: Int, color: Color = 0xffffff.fromRgb888()): MegaLabelStyle {
    return MegaLabelStyle(
        font.distanceFieldFont,
        fontSize,
        color
    )
}
