/*
 * Shows the fixed heading "Arena" through the shared sectionHeader composable.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object ArenaTitleComposable {
    @Composable
    fun render() = sectionHeader("Arena")
}
