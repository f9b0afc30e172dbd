/*
 * Groups profile viewer entries under a header, each with player details and an optional invite
 * card.
 */
package app.players

import app.connect.InviteCard

class SectionGroup(
    val header: String,
    val subSections: List<SectionItem>,
) {
    class SectionItem(
        val playerDetail: PlayerDetail,
        val ctaInfo: InviteCard?,
    ) {
        /**
         * Basic player fields for one entry, with the view time as a string.
         */
        class PlayerDetail(
            val playerId: String,
            val viewedAt: String,
            val imageUrl: String?,
            val displayName: String,
            val desc: String,
        )
    }
}
