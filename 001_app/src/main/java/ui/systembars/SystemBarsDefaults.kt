package ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView

/**
 * Translucent black scrim color for system bars
 */
internal val scrimColor: Color = Color(red = 0f, green = 0f, blue = 0f, alpha = 0.3f)

/**
 * Default color transform that composites the scrim color over the given color
 */
internal val colorTransform: (Color) -> Color =
    { color ->
        scrimColor.compositeOver(color)
    }

/**
 * Remember a SystemBarsController instance for the current view
 */
@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val view = LocalView.current
    // Keyed on the view, so a different LocalView builds a new controller, because the window and
    // insets controller are bound to that view at construction.
    return remember(view) {
        SystemBarsColorController(view = view)
    }
}
