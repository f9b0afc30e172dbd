/*
 * Joins public info with contact info as a PlayerEntry keyed by pid.
 */
package app.players

class PlayerWithPrivateInfo(
    val playerPublicInfo: PlayerPublicInfo,
    val playerPrivateInfo: ContactInfo,
) : PlayerEntry(playerId = playerPublicInfo.pid, publicInfo = playerPublicInfo)
