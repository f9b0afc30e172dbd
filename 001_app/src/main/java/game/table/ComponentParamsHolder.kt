package game.table

import social.hud.LayoutMetrics

/**
 * Each holder builds its own fixed set of sizes.
 */
class ComponentParamsHolder {
    private val params = ComponentSizes()

    /**
     * Exposed only as LayoutMetrics, so the private subclass stays hidden from callers.
     */
    fun getParams(): LayoutMetrics = params

    private class ComponentSizes : LayoutMetrics() {
        override val cornerRadius = 8f
        override val borderWidth = 4f
        override val titleSize = 25f
        override val labelSize = 14f
        override val innerPadding = 8f
        override val rowHeight = 30f
        override val iconSize = 14f
        override val strokeWidth = 4.5f
        override val baselineOffset = -6f
        override val footerHeight = 32f
        override val footerSize = 12f
        override val rowSpacing = 4f
        override val progressWidth = 60f
        override val headerHeight = 30f
        override val scoreOffset = 20f

        override val titleOffsetY = 30f
        override val subtextOffsetY = 10f
    }

}
