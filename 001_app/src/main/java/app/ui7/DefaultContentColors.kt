/*
 * A ripple theme that always draws black ripples, with alpha levels taken from the default ripple
 * alpha for black content in a light theme.
 */
package app.ui7

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DefaultContentColors : RippleTheme {
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color.Black, true)

    @Composable
    override fun defaultColor(): Color = Color.Black
}
