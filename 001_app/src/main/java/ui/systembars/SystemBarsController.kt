package ui.systembars

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Controller interface for system bars appearance and colors
 */
interface SystemBarsController {
    /**
     * Set both status and navigation bar colors
     */
    fun setSystemBarsColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        isNavigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = colorTransform,
    ) {
        // Status bar is applied before navigation bar, and both get the same color, icon choice
        // and transform. By default dark icons are chosen only above 0.5 luminance, e.g. white
        // (1.0) gets dark icons and black (0) gets light ones.
        applyStatusBarColor(color, darkIcons, transformColorForLightContent)
        applyNavigationBarColor(color, darkIcons, isNavigationBarContrastEnforced, transformColorForLightContent)
    }

    /**
     * Apply status bar color and appearance
     */
    fun applyStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )

    /**
     * Apply navigation bar color and appearance
     */
    fun applyNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )
}
