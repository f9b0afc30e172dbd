/*
 * Groups player entries under one header, each pairing a player's identity and online status with
 * a description and an optional invite card.
 */
package app.lobby

import app.connect.InviteCard

class PlayerSectionGroup(
    val header: String,
    val subSections: List<PlayerSubSection>
) {
    class PlayerSubSection(
        val playerDetail: PlayerDetail,
        val ctaInfo: InviteCard?,
        val description: String
    ) {
        class PlayerDetail(
            val playerId: String,
            val isOnline: Boolean,
            val photoUrl: String,
            val displayName: String
        )
    }
}
