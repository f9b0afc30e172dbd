/*
 * Builds the label styles for player status texts once the asset loader signals, picking colours
 * from the current theme scheme. One base style holds the font, size 10 and base colour; the other
 * four copy it and change only the font colour. The lateinit fields stay unset until the loader
 * listener has run, so reading them earlier throws UninitializedPropertyAccessException.
 */
package com.pribenia.games.engine.social.components

import app.scene.support.fromRgb888

import app.scene.support.ColorUtils

import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.values.Theme
import app.asset.AssetLoader
import app.config2.GameConfig
import widgets.MegaLabel.MegaLabelStyle

class LabelStyles(loader: AssetLoader) {
    lateinit var defaultLabelStyle: MegaLabelStyle

    lateinit var awayLabelStyle: MegaLabelStyle

    lateinit var leftLabelStyle: MegaLabelStyle

    lateinit var alteTixLabelStyle: MegaLabelStyle

    lateinit var waitingLabelStyle: MegaLabelStyle

    init {
        loader.addListener {
            initStyles()
        }
    }

    private fun initStyles() {

        var baseRgb: Int
        var awayRgb: Int
        var secondRgb: Int
        // The when has no else, so the three vars are definitely assigned only because both
        // schemes are covered; a new scheme needs its own branch here.
        when (GameConfig.theme.currentScheme) {
            Theme.ColorScheme.DARK -> {
                baseRgb =  0xCCCCCC
                awayRgb =  0xF2B600
                secondRgb =  0xFBD058
            }
            Theme.ColorScheme.LIGHT -> {
                baseRgb = 0x000000
                awayRgb = 0xE69900
                secondRgb = 0xE69900
            }
        }

        // Base label style
        defaultLabelStyle = MegaLabelStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            10,
            ColorUtils.fromRgb888(baseRgb)
        )

        // Derived label styles
        awayLabelStyle = MegaLabelStyle(defaultLabelStyle).apply {
            fontColor = ColorUtils.fromRgb888(awayRgb)
        }

        // This and the alteTix style use one fixed red in both schemes, while in the light scheme
        // the waiting style shares the away colour.
        leftLabelStyle = MegaLabelStyle(defaultLabelStyle).apply {
            fontColor = ColorUtils.fromRgb888(0xDF3F57)
        }

        alteTixLabelStyle = MegaLabelStyle(defaultLabelStyle).apply {
            fontColor = ColorUtils.fromRgb888(0xDF3F57)
        }

        waitingLabelStyle = MegaLabelStyle(defaultLabelStyle).apply {
            fontColor = ColorUtils.fromRgb888(secondRgb)
        }
    }


}
