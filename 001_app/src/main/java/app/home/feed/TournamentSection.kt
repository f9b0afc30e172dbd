/*
 * Groups one game's card with its tournaments, an optional banner and display settings.
 */
package app.home.feed

class TournamentSection(
    val gameDetail: GameCard,
    val tournaments: List<TournamentSummary>,
    val showAll: Boolean,
    val gameStriker: BannerInfo?,
    val defaultTournamentCount: Int
) {
    class GameImageUrls(
        val squareImageUrl: String,
        val rectangleImageUrl: String
    )
}
