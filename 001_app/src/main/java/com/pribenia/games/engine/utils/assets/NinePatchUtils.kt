package com.pribenia.games.engine.utils.assets

import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Array

/**
 * Converts this array of [TextureAtlas.AtlasRegion] to [NinePatch]s.
 * @param top The top split location.
 * @param bottom The bottom split location.
 * @param left The left split location.
 * @param right The right split location.
 * @param scaleX Scales horizontally.
 * @param scaleY Scales vertically.
 */
fun Array<TextureAtlas.AtlasRegion>.toNinePatches(top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0, scaleX: Float = 1f, scaleY: Float = 1f): Array<NinePatch> {
    // Every region gets the same splits and scale, and an empty input array gives an empty result.
    val patches = kotlin.Array(size) { this[it].toNinePatch(top, bottom, left, right, scaleX, scaleY) }
    return Array(patches)
}

/**
 * Converts this [TextureRegion] to a [NinePatch].
 * @param top The top split location.
 * @param bottom The bottom split location.
 * @param left The left split location.
 * @param right The right split location.
 * @param scaleX Scales horizontally.
 * @param scaleY Scales vertically.
 */
fun TextureRegion.toNinePatch(top: Int, bottom: Int, left: Int, right: Int, scaleX: Float, scaleY: Float): NinePatch {
    // NinePatch takes splits as left, right, top, bottom, which differs from this function's top,
    // bottom, left, right parameter order.
    return NinePatch(this, left, right, top, bottom).apply {
        scale(scaleX, scaleY)
    }
}
