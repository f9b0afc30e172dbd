/*
 * Holds one page of a player list, with an optional total and a token for requesting the next
 * page.
 */
package com.pribenia.app.datalayer.model.playtab

class PlayersListResponse(
    val totalPlayers: Int?,
    val players: List<PlayerInfo>,
    val nextPageToken: String?
) {
    class PlayerInfo(
        val pid: String,
        val displayName: String,
        val subTitle: String?,
        val imgUrl: String,
        var friendshipStatus: FriendshipStatus?,
        val relevanceInfo: String?,
    ) {
        /**
         * Computed on each read, so it always matches pid.
         */
        val id: String get() = pid

        enum class FriendshipStatus {
            Friend,
            RequestSent,
            RequestReceived,
            RequestRejected,
            Stranger,
            None
        }
    }
}
