package ui.systembars

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat

/**
 * Controller implementation for managing system bars colors
 */
class SystemBarsColorController(private val view: View) : SystemBarsController {
    /**
     * Null when the context chain holds no Activity. Every window color write below is then
     * skipped, while the icon appearance calls still run.
     */
    private val window: Window? = view.context.findWindow()
    /**
     * Throws at construction if getWindowInsetsController returns null for this view.
     */
    private val insetsController = ViewCompat.getWindowInsetsController(view)!!

    override fun applyStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        setStatusBarAppearance(darkIcons = darkIcons)

        // If the dark icon appearance isn't in effect, transform the color instead
        window?.statusBarColor =
            when {
                // setAppearanceLightStatusBars(darkIcons) has already run here. If isAppearanceLightStatusBars() still returns false, the color goes
                // through the transform, by default a 30% black scrim composited over it.
                darkIcons && !insetsController.isAppearanceLightStatusBars -> transformColorForLightContent(color)
                else -> color
            }.toArgb()
    }

    override fun applyNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        setNavigationBarAppearance(darkIcons)
        setNavigationBarContrast(navigationBarContrastEnforced)

        // If the dark icon appearance isn't in effect, transform the color instead
        window?.navigationBarColor =
            when {
                darkIcons && !insetsController.isAppearanceLightNavigationBars -> transformColorForLightContent(color)
                else -> color
            }.toArgb()
    }

    fun setStatusBarAppearance(darkIcons: Boolean) {
        insetsController.isAppearanceLightStatusBars = darkIcons
    }

    fun setNavigationBarAppearance(darkIcons: Boolean) {
        insetsController.isAppearanceLightNavigationBars = darkIcons
    }

    fun setNavigationBarContrast(isContrastEnforced: Boolean) {
        // isNavigationBarContrastEnforced exists only from API 29, so older versions ignore the
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = isContrastEnforced
        }
    }

    private fun Context.findWindow(): Window? {
        var context = this
        // Unwraps wrapper layers until an Activity is found. A context that is not a
        // ContextWrapper yields null.
        while (context is ContextWrapper) {
            if (context is Activity) return context.window
            context = context.baseContext
        }
        return null
    }
}
