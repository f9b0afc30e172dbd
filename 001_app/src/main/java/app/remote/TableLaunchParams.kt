package app.remote

/**
 * Parameters for launching a table. `tableRank` defaults to 1 and
 * `joinIntent` to "new".
 */
class TableLaunchParams(
    val tableRank: Int = 1,
    val tablePath: String,
    val matchId: String? = null,
    val gccPath: String? = null,
    val tourId: String,
    val joinIntent: String = "new",
    val leaveMatchId: String? = null,
    val requestId: String,
) {
    /** Last segment of [tablePath]. */
    val tableId: String
        get() = tablePath.split("/").last()
}
