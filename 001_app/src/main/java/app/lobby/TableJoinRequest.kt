/*
 * Describes a table join, with its path split into house and table IDs.
 */
package app.lobby

import app.game.TableJoinInfo

class TableJoinRequest(
    val tablePath: String,
    val matchId: String,
    val tables: List<TableJoinInfo>,
    val shouldAutoJoin: Boolean,
    val matchmakingTicketId: String?,
    val matchmakingTimeoutInSec: Int?,
) {
    /**
     * Takes the second "/" segment, so "houses/h1/tables/t9" gives "h1". A path without any "/"
     * throws IndexOutOfBoundsException.
     */
    fun getHouseIdFromTablePath(): String = this.tablePath.split("/")[1]
    fun getTableIdFromTablePath(): String = this.tablePath.split("/").last()
}
