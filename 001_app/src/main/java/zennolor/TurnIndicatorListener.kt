/*
 * Callbacks for changed turn indicator data and for player and table status updates.
 */
package zennolor

import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.multiplay.cf.TableStatus

interface TurnIndicatorListener {
    fun onDataChanged(data: TurnIndicator)
    fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus)
}
