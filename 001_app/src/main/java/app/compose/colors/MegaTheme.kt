package app.compose.colors

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.pribenia.app.compose.theme.Theme
import ui.systembars.rememberSystemBarsController

/**
 * Shared by every MegaTheme call; ProvideMegaColors writes only into its own copy, so this
 * instance is never mutated. AppTheme.colors reads it too, so ThemeState.colors gives the same
 * colours outside a MegaTheme.
 */
internal val DarkColors = ThemeColors(
    primary = BrandColors.swatch1,
    secondary = BrandColors.swatch2,
    error = BrandColors.swatch3,
    success = BrandColors.swatch5,
    divider = BrandColors.swatch18,
    primaryBG = BrandColors.swatch11,
    bottomSheetBG = BrandColors.swatch13,
    footerBg = BrandColors.swatch14,
    cardBG = BrandColors.swatch12,
    elevatedCardBG = BrandColors.swatch18,
    topNavBG = BrandColors.swatch11,
    topNavContent = BrandColors.swatch6,
    bottomNavBG = BrandColors.swatch14,
    bottomNavContent = BrandColors.swatch6,
    pillBG = BrandColors.swatch7,
    placeholderImageBG = BrandColors.swatch19,
    textPrimary = BrandColors.swatch6,
    textSubHeader = BrandColors.swatch25,
    textHint = BrandColors.swatch21,
    textClickable = BrandColors.swatch1,
    textDisabled = BrandColors.swatch25,
    textSuccess = BrandColors.swatch5,
    textError = BrandColors.swatch3,
    bgRowDark = BrandColors.swatch32,
    bgHighlight = BrandColors.swatch37,
    buttonBgDisabled = BrandColors.swatch19,
    buttonTextDisabled = BrandColors.swatch25,
    buttonBgComplete = BrandColors.swatch5,
    isDark = true
)

private val LightColors = ThemeColors(
    primary = BrandColors.swatch1,
    secondary = BrandColors.swatch39,
    error = BrandColors.swatch3,
    success = BrandColors.swatch5,
    divider = BrandColors.swatch17,
    primaryBG = BrandColors.swatch6,
    bottomSheetBG = BrandColors.swatch6,
    footerBg = BrandColors.swatch28,
    cardBG = BrandColors.swatch6,
    elevatedCardBG = BrandColors.swatch28,
    topNavBG = BrandColors.swatch6,
    topNavContent = BrandColors.swatch11,
    bottomNavBG = BrandColors.swatch6,
    bottomNavContent = BrandColors.swatch11,
    pillBG = BrandColors.swatch28,
    placeholderImageBG = BrandColors.swatch17,
    textPrimary = BrandColors.swatch11,
    textSubHeader = BrandColors.swatch21,
    textHint = BrandColors.swatch25,
    textClickable = BrandColors.swatch1,
    textDisabled = BrandColors.swatch25,
    textSuccess = BrandColors.swatch5,
    textError = BrandColors.swatch3,
    bgRowDark = BrandColors.swatch28,
    bgHighlight = BrandColors.swatch42,
    buttonBgDisabled = BrandColors.swatch17,
    buttonTextDisabled = BrandColors.swatch21,
    buttonBgComplete = BrandColors.swatch5,
    isDark = false
)

/**
 * Composition local for the Mega palette.
 *
 * Throws an IllegalStateException if it is read when no palette has been provided.
 */
internal val LocalMegaColors = compositionLocalOf<ThemeColors> {
    error("No MegaColorPalette provided")
}

/**
 * Provide a set of [ThemeColors] to inner content without affecting higher levels of the composition stack.
 *
 * @param colors Forked color set to provide.
 * @param content Child content within the forked theme.
 */
@Composable
private fun ProvideMegaColors(
    colors: ThemeColors,
    content: @Composable () -> Unit
) {
    // Create a copy once so we can update it without side effects.
    val colorPalette = remember { colors.copy() }
    // The remembered copy keeps the same object across recompositions, so the value provided below
    // stays that one instance; copyFrom brings its fields in line with the current colors, for
    // example after the theme switches to dark.
    colorPalette.copyFrom(colors)

    CompositionLocalProvider(
        LocalMegaColors provides colorPalette,
        LocalThemeColors provides remember(colorPalette) { AppColors(colorPalette) },
        content = content
    )
}

@Composable
fun MegaTheme(
    theme: Theme = ThemeState.theme,
    content: @Composable () -> Unit
) {
    // Every theme value other than DARK falls back to the light palette.
    val colors = when (theme) {
        Theme.DARK -> DarkColors
        else -> LightColors
    }

    val systemBarsController = rememberSystemBarsController()
    // Sync system bars appearance with the selected theme's colors
    SideEffect {
        // SideEffect runs after each successful composition, so the system bars follow theme
        // changes; an alpha of 0.95 gives 242 out of 255.
        systemBarsController.setSystemBarsColor(
            color = colors.getPrimaryBG().copy(alpha = 0.95f)
        )
    }

    // The palette is provided outside MaterialTheme, so content sees both LocalMegaColors and the
    // Material theme.
    ProvideMegaColors(colors) {
        // The Material palette carries only isLight, so visible colors come from LocalMegaColors;
        // the inner provider replaces the text selection colors MaterialTheme would otherwise
        // supply.
        MaterialTheme(
            colors = buildColors(isDarkMode = theme == Theme.DARK),
            shapes = shapes,
            content = {
                CompositionLocalProvider(
                    LocalTextSelectionColors provides rememberTextSelectionColors(
                        colors.getPrimary(),
                        colors.getPrimaryBG()
                    ),
                    content = content
                )
            }
        )
    }
}

/**
 * Every Material slot gets debugColor, Unspecified by default; passing a vivid color makes any
 * component that still reads MaterialTheme.colors stand out.
 */
fun buildColors(isDarkMode: Boolean, debugColor: Color = Color.Unspecified) =
    Colors(
        primary = debugColor,
        primaryVariant = debugColor,
        secondary = debugColor,
        secondaryVariant = debugColor,
        background = debugColor,
        surface = debugColor,
        onPrimary = debugColor,
        onSecondary = debugColor,
        onBackground = debugColor,
        onSurface = debugColor,
        error = debugColor,
        onError = debugColor,
        isLight = !isDarkMode
    )
