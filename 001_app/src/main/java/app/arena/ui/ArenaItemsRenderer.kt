/*
 * Renders one arena entry per lazy-list index. It looks up the entry, draws ArenaItem with click
 * callbacks bound to that entry and index, and then reports the render.
 */
package app.arena.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pribenia.app.datalayer.mapi.components.ComponentsV2.PlayerInfo
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc.ArenaEntry

class ArenaItemsRenderer(
    private val entries: List<ArenaEntry>,
    private val onItemRendered: (Int, ArenaEntry) -> Unit,
    private val onFirstPlayerClick: (PlayerInfo?, ArenaEntry) -> Unit,
    private val onEntryClick: (Int, ArenaEntry) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val entry = entries[index]
        ArenaItem(
            entry = entry,
            onFirstPlayer = FirstPlayerCallback(onFirstPlayerClick, entry),
            onClick = IndexedEntryCallback(onEntryClick, index, entry),
        )
        // This runs on every composition of the item, not only the first, so it can fire
        // repeatedly for the same index.
        onItemRendered(index, entry)
    }
}
