// Stand-in routes of the REST API server (see RestStandIn) for the Play and Practice tabs: the tab
// layouts (Now/GetPlayTab, Now/GetPracticeTab), the free tables (Now/GetTournamentHub), the banners (Now/GetBannerList) and the tables a
// player can rejoin (Rejoin/GetTablesForResume), and the multi-table entry descriptor (Mtg/GetMtgEntryDescriptor: the
// players' multi-table play and, a game, whether any of its contests allows it). The games and contests are kept in memory (each
// contest's document in Firestore too, as the server keeps it: a card game's table is the app's own
// built-in game, its class named as a game bundle's, played on the game server on this machine, the
// Nakama stand-in's relay, where the table server deals); tests and the start command change them
// through the lists below.
package standin

object PlayTabRoutes : StandInRoutes {

    /**
     * One contest of a game, as a tile of the game's section; a table's buy-in is from its stake to ten times it; [mtgEnabled]:
     * a player may sit at more than one of its tables (its tournament config's isMtgEnabled); [rake]: the house's share of each pot, in percent.
     */
    class Contest(val tournamentId: String, val detail: String, val minBuyIn: Int, val players: String, val mtgEnabled: Boolean = true, val rake: Double = 5.0) {
        val maxBuyIn get() = minBuyIn * 10
    }

    /**
     * One game section of a tab, with its contests; [description] is what the game's page tells of it,
     * [className] the game's class, which its table loads, [orientation] the one its table is laid out for.
     */
    class Game(val gameId: String, val title: String, val category: String, val contests: List<Contest>, val description: String = "", val className: String? = null,
        val orientation: String = "PORTRAIT")

    private const val POKER_RULES = "Texas Hold'em: make the best five-card hand from your two cards and the five on the table."
    private const val POKER = "com.pribenia.games.poker.core.Poker"
    private const val RUMMY = "com.pribenia.games.rummyRF.core.Rummy"

    /** Whether the players may play at more than one table (the multi-table entry descriptor's flag). */
    @Volatile
    var mtgEnabled = true

    /** The game server of the contests' tables: the Nakama stand-in's relay on this machine. */
    const val GAME_SERVER_PORT = 7350

    val cashGames: MutableList<Game> = mutableListOf(
        Game("poker", "Poker", "CARD", listOf(Contest("poker-10", "Win upto 500", 10, "120 playing"), Contest("poker-50", "Win upto 2500", 50, "48 playing", rake = 4.5)),
            POKER_RULES, POKER),
        Game("rummy", "Rummy", "CARD", listOf(Contest("rummy-5", "Win upto 250", 5, "230 playing")),
            "Indian rummy: arrange your 13 cards into sets and sequences and declare first.", RUMMY, "LANDSCAPE"),
    )
    val practiceGames: MutableList<Game> = mutableListOf(
        Game("poker", "Poker", "CARD", listOf(Contest("poker-free", "Practice table", 5, "12 playing")), POKER_RULES, POKER),
    )

    /** The game and contest of [tournamentId], on either tab. */
    fun contestOf(tournamentId: String?): Pair<Game, Contest>? = (cashGames + practiceGames).firstNotNullOfOrNull { game ->
        game.contests.firstOrNull { it.tournamentId == tournamentId }?.let { game to it }
    }

    /** The banners on top of the play tab: image URL and the deep link a tap opens (the day's challenges, the free tables, a live contest). */
    val banners: MutableList<Pair<String, String?>> = mutableListOf(
        RestStandIn.imageUrl("banner-potd") to "exampleapp://app.example/playOfTheDay",
        RestStandIn.imageUrl("banner-free-tables") to "exampleapp://app.example/freeTables",
        RestStandIn.imageUrl("banner-poker-10") to "exampleapp://app.example/contest?contestId=poker-10&gameCategory=CARD",
    )

    private fun section(game: Game) = mapOf(
        "game_detail" to mapOf(
            "title" to game.title,
            "category" to game.category,
            "icon_url_info" to RestStandIn.imageUrl(game.gameId).let { mapOf("square_image_url" to it, "rectangle_image_url" to it) },
            "game_id" to game.gameId,
            "game_doc_ref" to "games/${game.gameId}",
        ),
        // The strip under a game's contests opens all of them.
        "game_striker" to mapOf("title" to "All ${game.title} contests", "sub_title" to "${game.contests.size} contests", "action_button" to mapOf(
            "button_text" to "View all", "button_color" to "#2F80ED", "button_text_color" to "#FFFFFF",
            "deeplink" to "exampleapp://app.example/contests?gameId=${game.gameId}&gameDocRef=games/${game.gameId}&title=${game.title}&category=${game.category}",
        )),
        "tournaments" to game.contests.map {
            mapOf(
                "tournament_id" to it.tournamentId,
                "house_id" to "mega",
                "activity_info" to it.players,
                "details" to listOf(it.detail),
                "min_buy_in_amount" to it.minBuyIn,
            )
        },
        "show_all" to (game.contests.size > 2),
        "default_tournament_count" to 2,
    )

    /** A contest's document as the server keeps it (houses/mega/tournaments/<id>, which its live page reads), written once. */
    fun publish(game: Game, contest: Contest) {
        val doc = com.google.firebase.firestore.FirebaseFirestore.getInstance().document("houses/mega/tournaments/${contest.tournamentId}")
        if (doc.get().result.exists()) return
        doc.set(mapOf(
            "Name" to "${game.title} ${contest.detail}", "GameCategory" to game.category, "Type" to "CashFormat", "State" to "LIVE", "Tickets" to emptyList<Any>(),
            "Game" to mapOf("Id" to game.gameId, "Name" to game.gameId, "DisplayName" to game.title, "NakamaGameLabel" to game.gameId,
                "Orientation" to game.orientation,
                "ImageUrlsMap" to mapOf("Thumbnail" to RestStandIn.imageUrl(game.gameId)),
                "CfBundle" to game.className?.let { mapOf("ClassName" to it, "Version" to 1, "Checksum" to "", "FileName" to "", "Url" to "") }),
            "GameServerConnectionConfig" to game.className?.let { mapOf("Label" to "standin", "ServerKey" to "", "Host" to "127.0.0.1",
                "Port" to GAME_SERVER_PORT, "Ssl" to false, "SocketHost" to "127.0.0.1", "SocketPort" to GAME_SERVER_PORT, "SocketSSL" to false, "ReconnectTimeout" to 30) },
            "UI" to mapOf("Detail" to mapOf("SummaryLabel1" to "Min buy-in", "SummaryValue1" to "₹${contest.minBuyIn}",
                "SummaryLabel2" to "Players", "SummaryValue2" to contest.players, "SummaryLabel3" to "Prize", "SummaryValue3" to contest.detail)),
            "TournamentConfig" to mapOf("Currency" to "INR", "MinBuyIn" to contest.minBuyIn, "MaxBuyIn" to contest.minBuyIn * 10, "IsMtgEnabled" to contest.mtgEnabled),
        ))
    }

    /** A game's document as the server keeps it (games/<id>, which its page reads), written once. */
    private fun publish(game: Game) {
        val doc = com.google.firebase.firestore.FirebaseFirestore.getInstance().document("games/${game.gameId}")
        if (doc.get().result.exists()) return
        doc.set(mapOf("Name" to game.gameId, "DisplayName" to game.title, "Category" to game.category, "Description" to game.description,
            "MaxPlayersCount" to 6, "ImageUrlsMap" to mapOf("Thumbnail" to RestStandIn.imageUrl(game.gameId))))
    }

    private fun feed(games: List<Game>): Map<String, Any> {
        games.forEach { game -> publish(game); game.contests.forEach { publish(game, it) } }
        return mapOf(
            "for_you_section" to mapOf("entities" to emptyList<Any>(), "title" to "For you"),
            "game_tournaments" to games.map(::section),
            "enable_rummy_card" to false,
        )
    }

    override fun install() {
        RestStandIn.route("mapi.pb.competitive.v1.Now/GetPlayTab") { _, _ ->
            mapOf("cash_tournaments_layout" to feed(cashGames))
        }
        RestStandIn.route("mapi.pb.competitive.v1.Now/GetPracticeTab") { _, _ ->
            mapOf(
                "cash_tournament_striker" to mapOf(
                    "title" to "Play for cash", "sub_title" to "", "entries" to emptyList<Any>(),
                    "action_button" to mapOf("button_text" to "Play", "button_color" to "#2F80ED", "button_text_color" to "#FFFFFF", "deeplink" to ""),
                ),
                "bonus_tournaments_layout" to feed(practiceGames),
            )
        }
        RestStandIn.route("mapi.pb.Now/GetBannerList") { _, _ ->
            mapOf("banners" to banners.mapIndexed { index, (image, link) ->
                mapOf("image_url" to image, "action" to link, "banner_id" to "banner-$index", "border_key" to 0)
            })
        }
        RestStandIn.route("mapi.pb.competitive.v1.Now/GetTournamentHub") { _, _ ->
            // The free tables (the practice tab's contests): a tab of all of them, then a tab a game.
            mapOf(
                "tournament_card_list" to practiceGames.flatMap { game -> game.contests.map {
                    mapOf(
                        "game_details" to mapOf("game_id" to game.gameId, "name" to game.gameId, "display_name" to game.title, "thumbnail_url" to ""),
                        "tournament_details" to mapOf("tournament_id" to it.tournamentId, "bb_pr" to it.detail, "min_buy_in" to "Free"),
                        "live_players_context" to mapOf("live_player_details" to emptyList<Any>(), "live_player_summary" to it.players),
                        "cta_text" to "Play",
                    )
                } },
                "tab_ui" to listOf(mapOf("name" to "All", "game_id_list" to practiceGames.map { it.gameId })) +
                    practiceGames.map { mapOf("name" to it.title, "game_id_list" to listOf(it.gameId)) },
            )
        }
        RestStandIn.route("mapi.pb.rejoin.v1.Rejoin/GetTablesForResume") { _, _ ->
            mapOf("card_list" to emptyList<Any>())
        }
        RestStandIn.route("mapi.pb.Mtg/GetMtgEntryDescriptor") { _, _ ->
            mapOf("is_enabled" to mtgEnabled, "games_info" to (cashGames + practiceGames).groupBy { it.gameId }
                .mapValues { (_, games) -> mapOf("is_enabled" to games.any { game -> game.contests.any { it.mtgEnabled } }) })
        }
    }
}
