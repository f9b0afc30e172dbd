package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.compose.colors.Typography

/**
 * Buttons fall back to the theme's titleLarge (14sp, one line in a 36dp button) when no style is
 * provided. Because the local is static, changing the provided style recomposes the whole provided
 * subtree.
 */
val LocalButtonTextStyle = staticCompositionLocalOf<TextStyle> { Typography.titleLarge }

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
