/*
 * Callbacks a table session's listener receives: connection and table status changes, playing
 * state, player status map, HUD and ping data, waiting and AlteTix player lists, and a reported
 * game freeze.
 */
package app.multiplay

import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.cf.TableStatus

interface TableEventListener {
    fun onConnectionChanged(connected: Boolean)

    fun onTableStatusChanged(newStatus: TableStatus)

    fun onPlayingChanged(isPlaying: Boolean)

    fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>)

    fun onHudData(hudData: HUDModel)

    fun onPingData(pingData: PingModel)

    fun onUpdateWaitingPlayers(newList: List<String>)

    fun onUpdateAlteTixPlayers(newList: List<String>)

    fun onGameFreezeReported()
}
