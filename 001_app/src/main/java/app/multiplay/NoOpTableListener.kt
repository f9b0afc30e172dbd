/*
 * Gives every TableEventListener callback an empty body, so an extending class that overrides a
 * few methods still satisfies what GameTableSession calls.
 */
package app.multiplay

import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.cf.TableStatus

/**
 * Default no-op implementation of [TableEventListener]. Subclasses override only the
 * callbacks they care about.
 */
open class NoOpTableListener : TableEventListener {
    override fun onTableStatusChanged(newStatus: TableStatus) {
    }

    override fun onHudData(hudData: HUDModel) {
    }

    override fun onPingData(pingData: PingModel) {
    }

    override fun onUpdateWaitingPlayers(newList: List<String>) {
    }

    override fun onUpdateAlteTixPlayers(newList: List<String>) {
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
    }

    /**
     * The map arriving here is GameTableSession's own tablePlayers, so a kept reference sees later
     * changes.
     */
    override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) {
    }

    override fun onConnectionChanged(connected: Boolean) {
    }

    override fun onGameFreezeReported() {
    }
}
