package com.pribenia.games.engine.utils.assets

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable

/**
 * The engine's plain shapes, each a region of [DefaultAtlas] named by its lower-case entry name
 * (CIRCLE is "circle"), so the atlas must be loaded before a shape is read.
 */
enum class DefaultAsset {
    CIRCLE,
    CIRCLE_INNER_2PX,
    POOL_TIMER,
    ROUNDED_RECT_4PX,
    ROUNDED_RECT_8PX,
    ROUNDED_RECT_10PX_OUTLINE_2PX,
    ROUNDED_RECT_16PX,
    ROUNDED_RECT_21PX,
    ROUNDED_RECT_21PX_OUTLINE_2PX,
    SQUARE;

    fun region(): TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion(name.lowercase())

    fun texture(): Texture = region().texture

    /** The whole shape stretched, tinted with [color]. */
    fun tintedDrawable(color: Color = Color.WHITE): SpriteDrawable =
        SpriteDrawable(Sprite(region()).apply { setColor(color) })

    /**
     * The shape as a nine-patch split at the given fractions of its width and height (0.5 keeps
     * the four corners whole and stretches the middle), tinted with [color].
     */
    fun tintedDrawable(color: Color = Color.WHITE, leftWidth: Float, topHeight: Float): NinePatchDrawable {
        val region = region()
        val left = (region.regionWidth * leftWidth).toInt()
        val top = (region.regionHeight * topHeight).toInt()
        val patch = NinePatch(region, left, region.regionWidth - left - 1, top, region.regionHeight - top - 1)
        return NinePatchDrawable(patch).tint(color)
    }
}
