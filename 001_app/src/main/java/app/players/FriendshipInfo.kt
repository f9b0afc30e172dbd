/*
 * Describes one friendship by its status string, a display card and an optional document id.
 */
package app.players

class FriendshipInfo(
    val friendshipStatus: String,
    val relationshipInfo: FriendshipCard,
    val friendshipDocId: String?,
) {
    class FriendshipCard(
        val title: String?,
        val description: String?,
        val imageUrl: List<String>,
    )
}
