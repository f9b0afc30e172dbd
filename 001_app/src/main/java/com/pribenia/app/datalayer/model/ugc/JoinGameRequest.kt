/*
 * Request to join a game by intent, with an optional invite code or table ids; the table ids also
 * yield an analytics property map.
 */
package com.pribenia.app.datalayer.model.ugc

class JoinGameRequest(
    val joinIntent: String,
    val inviteCode: String?,
    val tableInfo: TableInfo?,
) {
    class TableInfo(
        val tourId: String,
        val houseId: String,
        val tableId: String,
    ) {
        val analyticsPropsMap
            get() = mapOf(
                "house_id" to houseId,
                "tournament_id" to tourId,
                "table_id" to tableId
            )
    }
}
