/*
 * Exposes one shared composable lambda that calls ShowLottieAnimation with no arguments.
 */
package app.briredor

import androidx.compose.runtime.Composable
import app.compose.components.ShowLottieAnimation

object ComposableSingletons {
    val content: @Composable () -> Unit = { ShowLottieAnimation() }
}
