/*
 * Describes one section of the play tab layout by its kind, its heading and an optional maximum
 * number of entries.
 */
package com.pribenia.app.datalayer.model.playtab

class PlayTabLayoutSection(
    val type: Type?,
    val heading: String,
    val maxEntryLimit: Int?
) {
    enum class Type {
        UNKNOWN,
        ARENA,
        BANNER,
        PREFERRED_GAMES,
        ALL_GAMES,
        REJOIN,
        REFER_AND_EARN_CARD,
        PENDING_FRIEND_REQUESTS_CARD,
        BONUS_ADOPTION_CARD
    }

}
