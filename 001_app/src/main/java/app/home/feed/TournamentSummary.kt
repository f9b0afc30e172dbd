/*
 * One tournament's ids, activity text, detail lines, minimum buy-in and optional tags.
 */
package app.home.feed

import app.game.GameTag

class TournamentSummary(
    val tournamentId: String,
    val houseId: String,
    val activityInfo: String,
    val details: List<String>,
    val minBuyInAmount: Int,
    val tagList: List<GameTag>?
)
