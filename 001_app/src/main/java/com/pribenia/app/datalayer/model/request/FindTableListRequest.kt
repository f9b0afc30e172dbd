/*
 * Request body for finding tables, whose intent type says whether a table is switched or added.
 */
package com.pribenia.app.datalayer.model.request

class FindTableListRequest(
    val houseId: String,
    val gameLabel: String,
    val gameId: String,
    val tableId: String,
    val tournamentId: String,
    val intentType: IntentType,
    val requestId: String
) {
    enum class IntentType {
        SWITCH_TABLE, ADD_TABLE
    }
}
