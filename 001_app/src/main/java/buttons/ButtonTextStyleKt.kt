package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.compose.colors.AppTypography

/**
 * Buttons fall back to titleLarge when no style is provided. Because the local is static, changing
 * the provided style recomposes the whole provided subtree.
 */
val LocalButtonTextStyle = staticCompositionLocalOf<TextStyle> { AppTypography.titleLarge }

@Composable
fun ProvideButtonTextStyle(
    style: TextStyle,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalButtonTextStyle provides style,
        content = content
    )
}
