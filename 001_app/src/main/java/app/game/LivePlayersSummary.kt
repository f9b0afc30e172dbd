/*
 * Holds an optional live-player list with clickable and non-clickable summary text.
 */
package app.game

class LivePlayersSummary(
    val livePlayers: List<PlayerProfile>?,
    val clickableSummary: String,
    val nonClickableSummary: String,
)
