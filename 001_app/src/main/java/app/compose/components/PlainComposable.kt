/*
 * Produces no output when composed and acts as a plain empty slot filler.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object PlainComposable {
    @Composable
    fun render() {
    }
}
