/*
 * Shows an empty label in 14-point Gotham Rounded Medium, reports a fixed 50 by 32 frame as its
 * range, and keeps invalidation local instead of passing it to parents.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import app.scene.support.MutablePair
import app.scene.support.createStyleFromFont
import com.pribenia.games.engine.asset.DefaultFont
import widgets.MegaLabel

class SimpleLabelWidget(style: SimpleLabelStyle) : MegaLabel(
    "", style.style
), RangeProvider {
    private val frameSize = MutablePair(50f, 32f)

    override fun getRange(): MutablePair<Float, Float> = frameSize
    override fun invalidateHierarchy() = invalidate()
    class SimpleLabelStyle(loader: AssetLoader) {
        val style = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, size = 14)
    }
}
