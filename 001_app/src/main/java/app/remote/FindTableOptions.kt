/*
 * Options for finding a table; by default the active table is not left, the entry point is empty,
 * and the intent is switch table.
 */
package app.remote

import com.pribenia.app.datalayer.model.request.FindTableListRequest

class FindTableOptions(
    val leaveActiveTable: Boolean = false,
    val entryPoint: String = "",
    val findTableIntentType: FindTableListRequest.IntentType = FindTableListRequest.IntentType.SWITCH_TABLE
)
