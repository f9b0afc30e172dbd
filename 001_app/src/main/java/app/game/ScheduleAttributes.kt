/*
 * Holds the optional game id and category used by ScheduledFeature; category defaults to null.
 */
package app.game

class ScheduleAttributes(
    val gameId: String?,
    val category: String? = null
)
