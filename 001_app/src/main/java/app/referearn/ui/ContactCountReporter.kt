/*
 * Reports how many list items are visible, together with the invited count, and skips the report
 * while no items are laid out.
 */
package app.referearn.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ContactCountReporter(
    state: LazyListState,
    onCount: (Int, Int) -> Unit,
    invitedSize: Int
) {
    // runs inside LaunchedEffect
    if (state.layoutInfo.visibleItemsInfo.isNotEmpty()) {
        onCount.invoke(state.layoutInfo.visibleItemsInfo.size, invitedSize)
    }
}
