/*
 * Holds the tournament cards and the tabs shown with them. Each tab carries an optional list of
 * game id strings, the same type as a card's GameDetails.gameId.
 */
package app.lobby

class TournamentHub(
    val tournamentCardList: List<TournamentCard>,
    val tabUi: List<TournamentCard.TabInfo>
) {
    class TournamentCard(
        val gameDetails: GameDetails,
        val tournamentDetails: TournamentDetails,
        val livePlayersContext: LivePlayersContext2,
        val ctaText: String
    ) {
        /**
         * TabInfo is nested under TournamentCard, but only TournamentHub.tabUi refers to it, not
         * any card field.
         */
        class TabInfo(
            val name: String,
            val gameIdList: List<String>?
        )


        class GameDetails(
            val gameId: String,
            val name: String,
            val displayName: String,
            val thumbnailUrl: String
        )

        class LivePlayersContext2(
            val livePlayerDetails: List<LivePlayer>?,
            val livePlayerSummary: String
        )

        /**
         * bbPr and minBuyIn are kept as strings, so this class does no numeric parsing or
         * formatting.
         */
        class TournamentDetails(
            val tournamentId: String,
            val bbPr: String,
            val minBuyIn: String
        )


        class LivePlayer(
            val playerId: String,
            val imageUrl: String
        )
    }


}
