/*
 * Click callback that forwards the index and entry fixed at construction to the shared entry
 * handler.
 */
package app.arena.ui

import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc.ArenaEntry

class IndexedEntryCallback(
    private val onEntryClick: (Int, ArenaEntry) -> Unit,
    private val index: Int,
    private val entry: ArenaEntry,
) : () -> Unit {
    override fun invoke() {
        onEntryClick(index, entry)
    }
}
