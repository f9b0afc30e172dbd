/*
 * Emits nothing when composed, so it fills a composable slot invisibly.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object BlankComposable {
    @Composable
    fun render() {
    }
}
