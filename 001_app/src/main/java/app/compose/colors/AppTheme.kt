package app.compose.colors

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/**
 * The colours that screens read through ThemeState.colors, by the role each plays on screen. Each
 * role reads its colour from [palette], the theme's ThemeColors, so a composable that reads one
 * recomposes when MegaTheme changes it; roles that the palette has no field for keep a brand colour.
 */
class AppColors internal constructor(private val palette: ThemeColors) {
    val primary get() = palette.getPrimary()
    val onPrimary get() = palette.getTextPrimary()
    val accent get() = palette.getSecondary()
    val background get() = palette.getPrimaryBG()
    val onBackground get() = palette.getTextPrimary()
    val dark get() = palette.getBgRowDark()
    val onDark get() = palette.getTextPrimary()
    val cardBackground get() = palette.getCardBG()
    val dialogBackground get() = palette.getBottomSheetBG()
    val snackbarBackground get() = palette.getElevatedCardBG()
    val buttonBackground get() = palette.getPrimary()
    val textPrimary get() = palette.getTextPrimary()
    val primaryText get() = palette.getTextPrimary()
    val defaultText = BrandColors.swatch17
    val descriptionText get() = palette.getTextSubHeader()
    val loadingText get() = palette.getTextSubHeader()
    val progressIndicator get() = palette.getSuccess()
    val disabled get() = palette.getButtonBgDisabled()
    val onDisabled get() = palette.getButtonTextDisabled()
    val disabledBackground get() = palette.getButtonBgDisabled()
    val disabledContent get() = palette.getTextDisabled()
    val disabledButtonBackground get() = palette.getButtonBgDisabled()
    val disabledButtonContent get() = palette.getButtonTextDisabled()
    val textSecondary get() = palette.getTextSubHeader()
    val surface get() = palette.getCardBG()
    val onSurface get() = palette.getTextPrimary()
    val iconTint get() = palette.getTextPrimary()
    val iconBorder get() = palette.getPlaceholderImageBG()
    val divider get() = palette.getDivider()
    val actionBarBackground get() = palette.getTopNavBG()
    val actionBarContent get() = palette.getTopNavContent()
    val tileBackground get() = palette.getCardBG()
    val error get() = palette.getError()
    val linkColor get() = palette.getTextClickable()
    val link get() = palette.getTextClickable()
    val secondaryText get() = palette.getTextSubHeader()
    val inputBackground get() = palette.getCardBG()
    val checkboxChecked get() = palette.getPrimary()
    val checkboxUnchecked get() = palette.getTextHint()
    val checkboxDisabled get() = palette.getButtonBgDisabled()
    val text get() = palette.getTextPrimary()
    val colorHeader get() = palette.getTextPrimary()
    val colorSubtitle get() = palette.getTextSubHeader()
    val selected get() = palette.getPrimary()
    val unselected get() = palette.getTextHint()
    val textWarning = BrandColors.swatch45
    val iconWarning = BrandColors.swatch45
    /** Text on the screen's own background (the greeting over the conflict screens, the post-game texts). */
    val swatch12 get() = palette.getTextPrimary()
    val swatch25 = BrandColors.swatch25
    val swatch43 = BrandColors.swatch43
}

/** The background of a warning note. */
val warningBackground = BrandColors.swatch38

/** The strip behind a session's summary figures. */
val summaryBackground = BrandColors.swatch20

object AppTheme {
    val colors = AppColors(DarkColors)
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
