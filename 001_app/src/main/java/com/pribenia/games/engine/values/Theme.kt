package com.pribenia.games.engine.values

import com.badlogic.gdx.graphics.Color
import app.scene.support.ColorUtils

/**
 * The active theme
 */
class Theme {

    /**
     * The default scheme.
     */
    val defaultScheme = ColorScheme.DARK

    /**
     * The working color scheme.
     */
    var currentScheme = defaultScheme

    /**
     * The action colours of the working scheme.
     */
    fun getAction(): Action = Action(currentScheme)

    /**
     * Colours of the table's action bar in one scheme.
     */
    class Action(private val scheme: ColorScheme) {
        /**
         * Background behind the bar: black in the dark scheme, white in the light one.
         */
        fun getBgVerified(): Color = when (scheme) {
            ColorScheme.DARK -> ColorUtils.fromRgb888(0x000000, 1f)
            ColorScheme.LIGHT -> ColorUtils.fromRgb888(0xFFFFFF, 1f)
        }
    }

    /**
     * Color schemes.
     */
    enum class ColorScheme {
        /**
         * Dark color scheme.
         */
        DARK,

        /**
         * Light color scheme.
         */
        LIGHT;

        /**
         * Gets the overlay color associated with this scheme.
         */
        val overlayColor: Color
            get() = when (this) {
                // Dark overlays white at 0.1 alpha and light overlays black at 0.5. The when
                // covers both constants, so no else branch is needed.
                DARK -> ColorUtils.fromRgb888(0xFFFFFF, 0.1f)
                LIGHT -> ColorUtils.fromRgb888(0x000000, 0.5f)
            }

    }
}
