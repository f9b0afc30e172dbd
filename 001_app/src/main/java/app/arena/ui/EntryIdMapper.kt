/*
 * Maps an arena entry to its id and ignores the position index.
 */
package app.arena.ui

import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc.ArenaEntry

object EntryIdMapper : (Int, ArenaEntry) -> String {
    override fun invoke(index: Int, entry: ArenaEntry): String {
        return entry.id
    }
}
