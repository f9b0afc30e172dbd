/*
 * Builds text-selection colors: the handle keeps the given color, while the highlight gets an
 * alpha between 0.2 and 0.4, chosen so medium-emphasis text over it reaches a 4.5 contrast ratio
 * where it can. selectionColorFor measures contrast at both ends of that range through
 * selectionContrast and contrastRatio, and hands the case in between to a bisection search.
 */
package app.compose.colors

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

@Composable
fun rememberTextSelectionColors(selectionColor: Color, backgroundColor: Color): TextSelectionColors {
    val textColor = contentColorFor(backgroundColor).copy(alpha = ContentAlpha.medium)
    // Keyed on all three inputs, so the contrast search reruns only when one of them changes.
    return remember(
        key1 = selectionColor,
        key2 = backgroundColor,
        key3 = textColor
    ) {
        TextSelectionColors(
            handleColor = selectionColor,
            backgroundColor = selectionColorFor(selectionColor, textColor, backgroundColor),
        )
    }
}

private fun contrastRatio(foreground: Color, background: Color): Float {
    // WCAG-style ratio: each luminance is offset by 0.05 and the larger is divided by the smaller,
    // giving 1 for equal colors up to 21 for black against white, in either argument order.
    val foregroundLuminance = foreground.luminance() + 0.05f
    val backgroundLuminance = background.luminance() + 0.05f

    return maxOf(foregroundLuminance, backgroundLuminance) / minOf(
        foregroundLuminance,
        backgroundLuminance
    )
}

private fun selectionContrast(
    selectionColor: Color,
    selectionColorAlpha: Float,
    textColor: Color,
    backgroundColor: Color
): Float {
    // The selection is flattened onto the background first, then the text onto that result, so the
    // ratio reflects what is actually drawn.
    val effectiveSelectionColor = selectionColor.copy(alpha = selectionColorAlpha).compositeOver(backgroundColor)
    val textForEffectiveTextColor = textColor.compositeOver(effectiveSelectionColor)
    return contrastRatio(
        foreground = textForEffectiveTextColor,
        background = effectiveSelectionColor
    )
}

private fun selectionColorFor(
    selectionColor: Color,
    textColor: Color,
    backgroundColor: Color
): Color {
    val highAlphaSelectionContrast = 0.4f
    val lowAlphaSelectionContrast = 0.2f

    val desiredContrastRatio = 4.5f
    val highAlphaContrast =
        selectionContrast(selectionColor, highAlphaSelectionContrast, textColor, backgroundColor)
    val lowAlphaContrast =
        selectionContrast(selectionColor, lowAlphaSelectionContrast, textColor, backgroundColor)

    val selectionColorAlpha =
        when {
            // 0.4 is used if it still reaches 4.5; if 0.2 also falls short, 0.2 is used because
            // nothing lower is tried; only the case in between is searched.
            highAlphaContrast >= desiredContrastRatio -> highAlphaSelectionContrast
            lowAlphaContrast < desiredContrastRatio -> lowAlphaSelectionContrast
            else -> findSelectionAlpha(selectionColor, textColor, backgroundColor)
        }

    return selectionColor.copy(alpha = selectionColorAlpha)
}

// Bisects the alpha between 0.2 and 0.4 until the contrast lands just above the desired ratio
private fun findSelectionAlpha(
    selectionColor: Color,
    textColor: Color,
    backgroundColor: Color
): Float {
    val desiredContrastRatio = 4.5f

    var minAlpha = 0.2f
    var maxAlpha = 0.4f
    var alpha = maxAlpha
    val iterations = 7
    repeat(iterations) {
        val contrast = selectionContrast(selectionColor, alpha, textColor, backgroundColor)
        val acceptableOffset = 0.01f
        // Accepts contrast from 4.5 up to 1% above it, so 4.52 returns at once, while 4.6 raises
        // minAlpha and 4.3 lowers maxAlpha.
        if (contrast / desiredContrastRatio - 1f in 0f..acceptableOffset) {
            return alpha
        }
        if (contrast < desiredContrastRatio) {
            maxAlpha = alpha
        } else {
            minAlpha = alpha
        }
        alpha = (minAlpha + maxAlpha) / 2f
    }
    // The first try is 0.4 itself, so six halvings narrow the range to about 0.003 before the last
    // midpoint is returned without being tested.
    return alpha
}
