/*
 * Carries template and entry option IDs, players as IDs only, privacy type and an optional group
 * for game creation.
 */
package com.pribenia.app.datalayer.model.ugc

class CreateGameRequest(
    val hostIntent: String,
    val tournamentTemplateId: String,
    val entryOptionId: String,
    val players: List<Player>?,
    val privacyType: String,
    val groupId: String?,
    val hmsV2Enabled: Boolean = false,
) {
    class Player(val playerId: String)
}
