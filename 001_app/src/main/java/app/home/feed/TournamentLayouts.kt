/*
 * Pairs the cash tournament banner with the bonus tournaments HomeFeed, and the nested types
 * describe that banner.
 */
package app.home.feed

class TournamentLayouts(
    val cashTournamentStriker: TournamentBanner,
    val bonusTournamentsLayout: HomeFeed
) {
    class TournamentBanner(
        val title: String,
        val subTitle: String,
        val entries: List<Any>,
        val actionButton: TournamentActionButton
    )

    /**
     * Has the same fields as ActionButton but is a separate type, so the two cannot be swapped.
     */
    class TournamentActionButton(
        val buttonText: String,
        val buttonColor: String,
        val buttonTextColor: String,
        val deeplink: String
    )
}
