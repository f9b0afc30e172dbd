/*
 * Shows the "Friend Suggestions" heading and the "Players who played Rummy" subtitle through
 * layoutSectionHeader, with 16 dp padding on each side across the full width.
 */
package app.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FriendSuggestionsComposable {
    @Composable
    fun render() = layoutSectionHeader(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        heading = "Friend Suggestions",
        description = "Players who played Rummy"
    )
}
