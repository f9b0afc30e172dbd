/*
 * Click callback bound to one entry. It passes that entry's first team player to the handler, or
 * null when the player list is empty, together with the entry.
 */
package app.arena.ui

import com.pribenia.app.datalayer.mapi.components.ComponentsV2.PlayerInfo
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc.ArenaEntry

class FirstPlayerCallback(
    private val onPlayerClick: (PlayerInfo?, ArenaEntry) -> Unit,
    private val entry: ArenaEntry,
) : () -> Unit {
    override fun invoke() {
        onPlayerClick(
            entry.game.match.team.playersList.firstOrNull(),
            entry,
        )
    }
}
