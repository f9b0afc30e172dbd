/*
 * Fills a lazy row with a join button first, then one item per arena entry, then a see-all button.
 * The entry items get the click callbacks through their renderer.
 */
package app.arena.ui

import com.pribenia.app.datalayer.mapi.components.ComponentsV2
import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc
import androidx.compose.foundation.lazy.LazyListScope

internal class ArenaEntriesRow(
    private val result: ArenaResponse,
    private val onJoinClick: () -> Unit,
    private val onEntryClick: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit,
    private val onPlayerClick: (ComponentsV2.PlayerInfo?, UnifiedArenaSvc.ArenaEntry) -> Unit,
    private val onEntryAction: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit,
    private val onSeeAllClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        renderEntries(lazyRow)
    }

    fun renderEntries(lazyRow: LazyListScope) {
        // An empty entriesList still yields both buttons, because only the middle items depend on
        // its size.
        lazyRow.item(
            key = "joinButtonInfo",
            content = { JoinButtonItem(result, onJoinClick).run { invoke() } },
        )
        val list = result.entriesList
        // Keys and content types come from helpers given the same list, and each item builds a
        // fresh ArenaItemsRenderer for its index.
        lazyRow.items(
            /* count = */ list.size,
            /* key = */ IndexedEntryMapper(EntryIdMapper, list),
            /* contentType = */ IndexedItemAccessor(list),
            /* itemContent = */ { index ->
                ArenaItemsRenderer(list, onEntryClick, onPlayerClick, onEntryAction).run { invoke(index) }
            },
        )
        lazyRow.item(
            key = "seeAllButtonInfo",
            content = { SeeAllButtonItem(result, onSeeAllClick).run { invoke() } },
        )
    }
}
