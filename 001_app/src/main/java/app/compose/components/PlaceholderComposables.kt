/*
 * Holds two stored composable lambdas, and each one renders an empty composable.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object PlaceholderComposables {
    val plainContent = @Composable { PlainComposable.render() }
    val spacerContent = @Composable { NoOpComposable.render() }
}
