package app.compose.colors

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/**
 * The app's dark palette, by the role each color plays on screen.
 */
class AppColors internal constructor() {
    val primary = BrandColors.swatch1
    val onPrimary = BrandColors.swatch6
    val accent = BrandColors.swatch2
    val background = BrandColors.swatch11
    val onBackground = BrandColors.swatch6
    val dark = BrandColors.swatch32
    val onDark = BrandColors.swatch6
    val cardBackground = BrandColors.swatch12
    val dialogBackground = BrandColors.swatch13
    val snackbarBackground = BrandColors.swatch18
    val buttonBackground = BrandColors.swatch1
    val textPrimary = BrandColors.swatch6
    val defaultText = BrandColors.swatch17
    val descriptionText = BrandColors.swatch25
    val loadingText = BrandColors.swatch25
    val progressIndicator = BrandColors.swatch5
    val disabled = BrandColors.swatch19
    val onDisabled = BrandColors.swatch25
    val disabledBackground = BrandColors.swatch19
    val disabledContent = BrandColors.swatch25
    val disabledButtonBackground = BrandColors.swatch19
    val disabledButtonContent = BrandColors.swatch25
    val textSecondary = BrandColors.swatch25
    val surface = BrandColors.swatch12
    val onSurface = BrandColors.swatch6
    val iconTint = BrandColors.swatch6
    val iconBorder = BrandColors.swatch19
    val divider = BrandColors.swatch18
    val actionBarBackground = BrandColors.swatch11
    val actionBarContent = BrandColors.swatch6
    val tileBackground = BrandColors.swatch12
    val error = BrandColors.swatch3
    val linkColor = BrandColors.swatch1
}

object AppTheme {
    val colors = AppColors()
}

/**
 * Material's dark theme set from [AppTheme.colors], so Material components that read
 * MaterialTheme.colors match the app's screens.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colors = AppTheme.colors
    MaterialTheme(
        colors = darkColors(
            primary = colors.primary,
            onPrimary = colors.onPrimary,
            secondary = colors.accent,
            background = colors.background,
            onBackground = colors.onBackground,
            surface = colors.cardBackground,
            onSurface = colors.textPrimary,
        ),
        content = content
    )
}
