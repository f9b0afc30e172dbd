/*
 * Renders a bottom sheet header for all players whose close action does nothing.
 */
package app.compose.components

import androidx.compose.runtime.Composable

object AllPlayersComposable {
    @Composable
    fun render() = bottomSheetHeader(
        "All players (33)",
        true,
        onCloseClick = { }
    )
}
