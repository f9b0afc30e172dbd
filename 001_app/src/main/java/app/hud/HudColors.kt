/*
 * Holds the HUD palette as a singleton: each colour is built once from a 24-bit RGB value by
 * ColorUtils.fromRgb888 on first access, and only borderColor and the highlight, positive,
 * negative and disabled colours are readable from outside, none of them reassignable there.
 */
package app.hud

import app.scene.support.ColorUtils

object HudColors {
    private var overlayBackground = ColorUtils.fromRgb888(0x1C1D33)
    private var panelBackground = ColorUtils.fromRgb888(0x1C1C34)
    private var accentColor = ColorUtils.fromRgb888(0x728EE3)
    /** Outline of the hud's counters: the accent colour. */
    val borderColor get() = accentColor
    private var labelColor = ColorUtils.fromRgb888(0xFFFFFF)
    private var iconColor = ColorUtils.fromRgb888(0xFFFFFF)
    var highlightColor = ColorUtils.fromRgb888(0xFFFFFF)
        private set
    var positiveColor = ColorUtils.fromRgb888(0x3CC5A2)
        private set
    var negativeColor = ColorUtils.fromRgb888(0xDF3F57)
        private set
    var disabledColor = ColorUtils.fromRgb888(0x6E6F8A)
        private set
    private var warningColor = ColorUtils.fromRgb888(0xFBD058)
    private var textColor = ColorUtils.fromRgb888(0xFFFFFF)
}
