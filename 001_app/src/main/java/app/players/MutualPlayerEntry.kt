/*
 * Joins a player's public info with friendship info as a PlayerEntry keyed by the public pid.
 */
package app.players

class MutualPlayerEntry(
    val playerPublicInfo: PlayerPublicInfo,
    val mutualInfo: FriendshipInfo,
    val eventEntryId: String?,
) :
    PlayerEntry(playerId = playerPublicInfo.pid, publicInfo = playerPublicInfo)
