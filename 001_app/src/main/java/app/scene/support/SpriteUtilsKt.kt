/*
 * Builds scene2d SpriteDrawables tinted with a Color, or with an RGB888 int plus an alpha. Each
 * overload funnels into the Sprite and Color version.
 */
package app.scene.support

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable

fun toDrawable(spr: Sprite, color: Color): SpriteDrawable {
    // This also changes the caller's sprite. The copy made next takes its color from it, so the
    // drawable gets the tint.
    spr.color = color
    val sprite = Sprite(spr)
    return SpriteDrawable(sprite)
}

fun toTintedDrawable(
    spr: Sprite,
    colorRgb888: Int,
    alpha: Float,
): SpriteDrawable = toDrawable(spr, colorRgb888.fromRgb888(alpha))

/**
 * The region is wrapped in a new Sprite first, so tinting never touches a sprite the caller holds.
 */
fun toTintedDrawable(
    texReg: TextureRegion,
    colorRgb888: Int = 0xFFFFFF,
    alpha: Float = 1f,
): SpriteDrawable = toTintedDrawable(Sprite(texReg), colorRgb888, alpha)

fun toDrawable(texReg: TextureRegion, color: Color): SpriteDrawable = toDrawable(Sprite(texReg), color)
