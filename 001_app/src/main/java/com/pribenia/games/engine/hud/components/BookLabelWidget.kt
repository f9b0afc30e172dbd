/*
 * Shows an empty label in 14-point Gotham Rounded Book and the HUD highlight color, and reports a
 * fixed 50 by 32 frame through RangeProvider.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import app.hud.HudColors
import app.scene.support.MutablePair
import app.scene.support.createStyleFromFont
import com.pribenia.games.engine.asset.DefaultFont
import widgets.MegaLabel

class BookLabelWidget(style: BookLabelStyle) : MegaLabel(
    "", style.style
), RangeProvider {
    /**
     * getRange hands out this same mutable pair on every call, so a caller that changes it changes
     * this widget's frame.
     */
    private val frameSize = MutablePair(50f, 32f)

    override fun getRange(): MutablePair<Float, Float> = frameSize
    override fun invalidateHierarchy() = invalidate()
    class BookLabelStyle(loader: AssetLoader) {
        val style = createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_BOOK,
            size = 14,
            color = HudColors.highlightColor
        )
    }
}
