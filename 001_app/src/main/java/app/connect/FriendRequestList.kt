/*
 * Wraps friend requests, each an id with a suggestion item that may be null.
 */
package app.connect

class FriendRequestList(
    val friendRequests: List<FriendRequest>
) {

    class FriendRequest(
        val id: String,
        val entry: SuggestionItem?
    )
}
