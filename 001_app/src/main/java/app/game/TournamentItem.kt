/*
 * Describes one tournament entry with ids, live-player summary, detail lines, minimum buy-in and
 * optional tags; isLoading is its only mutable property.
 */
package app.game

class TournamentItem(
    val tournamentId: String,
    val houseId: String,
    val activityInfo: LivePlayersSummary,
    val details: List<String>,
    val minBuyInAmount: Int,
    val tagList: List<GameTag>? ,
    var isLoading: Boolean = false,
) {
    /**
     * Builds a three-key map from the ids and minimum buy-in; summary, details, tags and loading
     * state are left out.
     */
    fun getAnalytics(): Map<*, *> {
        return mapOf(
            "tournament_id" to tournamentId,
            "house_id" to houseId,
            "min_buy_in" to minBuyInAmount
        )
    }
}
