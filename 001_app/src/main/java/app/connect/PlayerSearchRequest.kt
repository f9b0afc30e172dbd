/*
 * Parameters for a player search, paged by a starting player id and a limit.
 */
package app.connect

import com.pribenia.app.datalayer.model.connect.Intent

class PlayerSearchRequest(
    val playerId: String?,
    val startAfterPlayerId: String?,
    val limit: Int,
    val intent: Intent?,
    val searchText: String?
)
