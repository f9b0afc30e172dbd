/*
 * Renders no UI at all and stands in wherever a composable is required.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object NoOpComposable {
    @Composable
    fun render() {
    }
}
