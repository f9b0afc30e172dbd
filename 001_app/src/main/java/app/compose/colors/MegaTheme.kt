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
import ui.systembars.applySystemBarsColors
import ui.systembars.rememberSystemBarsController

/**
 * Shared by every MegaTheme call; ProvideMegaColors writes only into its own copy, so this
 * instance is never mutated.
 */
private val DarkColors = ThemeColors(
    headingColor = BrandColors.swatch1,
    textColorPrimary = BrandColors.swatch2,
    textColorSecondary = BrandColors.swatch3,
    backgroundColor = BrandColors.swatch5,
    cardBackground = BrandColors.swatch7,
    streamingCardBackground = BrandColors.swatch11,
    borderRing = BrandColors.swatch12,
    borderRingSelected = BrandColors.swatch12,
    separatorColor = BrandColors.swatch13,
    megaRed = BrandColors.swatch14,
    megaButtonRed = BrandColors.swatch11,
    skeletonLight = BrandColors.swatch28,

    // Success
    successBorder = BrandColors.swatch15,
    successHeadingText = BrandColors.swatch28,
    successButton = BrandColors.swatch16,
    successButtonText = BrandColors.swatch18,

    // Warning
    warningBorder = BrandColors.swatch6,
    warningTextPrimary = BrandColors.swatch17,
    warningTextSecondary = BrandColors.swatch17,
    warningButton = BrandColors.swatch1,

    // Badge
    badgeBorder = BrandColors.swatch21,
    badgeTextPrimary = BrandColors.swatch5,
    badgeTextSecondary = BrandColors.swatch3,
    badgeCameraPrompt = BrandColors.swatch32,

    // Notification
    notificationBackground = BrandColors.swatch21,

    // Dialog
    colorSecondaryVariant = BrandColors.swatch18,
    colorSecondary = BrandColors.swatch18,
    dialogBackgroundInverse = BrandColors.swatch39,

    isLight = false
)

private val LightColors = ThemeColors(
    headingColor = Color(0xFF00FFFF),
    textColorPrimary = Color(0xFF0000FF),
    textColorSecondary = BrandColors.swatch3,
    backgroundColor = Color(0xFF00FF00),
    cardBackground = Color(0xFF111111),
    streamingCardBackground = Color(0xFFEEEEEE),
    borderRing = Color(0xFFDDDDEE),
    borderRingSelected = Color(0xFFDDDDEE),
    separatorColor = Color(0xFFDDDDEE),
    megaRed = Color(0xFFDDDDEE),
    megaButtonRed = Color(0xFFFFFFFF),
    skeletonLight = Color(0xFF000000),

    // Success
    successBorder = Color(0xFFFFFFFF),
    successHeadingText = Color(0xFF000000),
    successButton = Color(0xFFAAAAAA),
    successButtonText = Color(0xFFAAAAAA),

    // Warning
    warningBorder = Color(0xFF000000),
    warningTextPrimary = Color(0xFF222222),
    warningTextSecondary = Color(0xFF333333),
    warningButton = BrandColors.swatch1,

    // Badge
    badgeBorder = Color(0xFF444444),
    badgeTextPrimary = BrandColors.swatch5,
    badgeTextSecondary = BrandColors.swatch3,
    badgeCameraPrompt = Color(0xFFAAAAAA),

    // Notification
    notificationBackground = Color(0xFF999999),

    // Dialog
    colorSecondaryVariant = BrandColors.swatch17,
    colorSecondary = Color(0xFF333333),
    dialogBackgroundInverse = Color(0xFFFBD64A),

    isLight = false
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
        systemBarsController.applySystemBarsColors(
            primaryColor = colors.primaryBG.copy(alpha = 0.95f)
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
            shapes = Shapes,
            content = {
                CompositionLocalProvider(
                    LocalTextSelectionColors provides megaTextSelectionColors(
                        colors.selectionHandleColor,
                        colors.primaryBG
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
