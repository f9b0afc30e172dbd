/*
 * Result of joining a game, with its ids, an optional AVCommunication and a privacy type.
 */
package com.pribenia.app.datalayer.model.ugc

class JoinGameResponse(
    val tourId: String,
    val houseId: String,
    val matchId: String,
    val tableId: String,
    val avCommunication: AVCommunication?,
    val privacyType: String?,
    val inviteUsingHandleEnabled: Boolean
) {
    /**
     * Built fresh on each read; unlike the request's map, it also adds match_id.
     */
    val analyticsPropsMap: Map<String, String>
        get() = mutableMapOf(
            "house_id" to houseId,
            "tournament_id" to tourId,
            "table_id" to tableId,
            "match_id" to matchId,
        )
}
