/*
 * Holds default sizes, paddings and offsets for HUD layout as open properties, so a subclass can
 * override any single value.
 */
package social.hud

open class LayoutMetrics {
    // Layout constants
    open val avatarPadding = 4f
    open val iconPadding = 4f
    open val badgeRadius = 8f
    open val titleSize = 36f
    open val subtitleSize = 14f
    open val labelSize = 14f
    open val rowSpacing = 4f
    open val headerHeight = 36f
    open val scoreOffset = 20f
    open val progressWidth = 60f
    open val ribbonInset = 10f
    open val cornerRadius = 8f
    open val trophyOffsetY = -4f
    open val footerSize = 12f
    open val footerHeight = 38f

    open val ribbonOffsetY = -6f
    open val topMargin = 30f
}
