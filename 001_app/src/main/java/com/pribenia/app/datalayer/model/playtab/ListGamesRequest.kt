/*
 * Request pairing an Intent with an entry-section label and string metadata.
 */
package com.pribenia.app.datalayer.model.playtab

class ListGamesRequest(
    val intent: Intent,
    val entrySection: String,
    val meta: Map<String, String>,
) {
    enum class Intent { HOST_GAME, EXPLORE_GAMES }
}
