/*
 * Supplies fixed layout measurements through a private LayoutMetrics subclass whose overrides are
 * constants. Each holder creates its own instance, but every holder reports the same values, so
 * callers can make a new holder wherever metrics are needed.
 */
package game.table

import social.hud.LayoutMetrics

class ComponentParamsHolder {
    /**
     * Exposed only as the base LayoutMetrics type, so callers cannot depend on this concrete
     * subclass.
     */
    private val params = ComponentSizes()

    fun getParams(): LayoutMetrics = params

    private class ComponentSizes : LayoutMetrics() {
        override val cornerRadius = 8f
        override val avatarPadding = 4f
        override val titleSize = 25f
        override val labelSize = 14f
        override val badgeRadius = 8f
        override val topMargin = 30f
        override val subtitleSize = 14f
        override val iconPadding = 4.5f
        override val ribbonOffsetY = -6f
        override val footerHeight = 32f
        override val footerSize = 12f
        override val rowSpacing = 4f
        override val progressWidth = 60f
        override val headerHeight = 30f
        override val scoreOffset = 20f

        override val trophyOffsetY = 30f
        override val ribbonInset = 10f
    }

}
