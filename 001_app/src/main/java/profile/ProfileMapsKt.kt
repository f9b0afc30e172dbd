/*
 * Turns nullable player and friendship info into maps; null gives an empty map, or null status and
 * is_friend false.
 */
package profile

import app.players.FriendshipInfo
import app.players.PlayerPublicInfo

fun PlayerPublicInfo?.toInfoStatsMap(): Map<String, Any?> =
    this?.infoStats?.associate { it.key to it.value } ?: emptyMap()

fun FriendshipInfo?.toFriendshipMap(): Map<String, Any?> = mapOf(
    "friendship_status" to this?.friendshipStatus,
    "is_friend" to (this?.friendshipStatus == "FRIEND")
)
