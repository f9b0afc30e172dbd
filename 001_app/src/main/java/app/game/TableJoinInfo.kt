/*
 * Holds serializable join data for one table, derives the house and table ids from the
 * slash-separated tablePath, and builds TableLaunchParams from its stored fields.
 */
package app.game

import app.remote.TableLaunchParams
import java.io.Serializable

class TableJoinInfo(
    val tablePath: String,
    val matchId: String,
    val gccPath: String?,
    val tableUi: TableDetailsUi?,
    val tourId: String,
    val joinIntent: String
) : Serializable {

    /**
     * Takes the second slash-separated segment, so "a/b/c" gives "b"; tablePath must contain at
     * least one slash, or the index access throws.
     */
    val houseIdFromTablePath: String
        get() = tablePath.split("/")[1]

    /**
     * Takes the segment after the last slash, or the whole path when it has no slash.
     */
    val tableIdFromTablePath: String
        get() = tablePath.split("/").last()

    /**
     * The joinIntent parameter, not the stored property, goes into the params; tableRank defaults
     * to 1 and leaveMatchId to null.
     */
    fun getJoinTable(
        tableRank: Int = 1,
        leaveMatchId: String? = null,
        joinIntent: String,
        requestId: String,
    ) = TableLaunchParams(
        tableRank = tableRank,
        tablePath = tablePath,
        matchId = matchId,
        gccPath = gccPath,
        tourId = tourId,
        joinIntent = joinIntent,
        leaveMatchId = leaveMatchId,
        requestId = requestId
    )
}
