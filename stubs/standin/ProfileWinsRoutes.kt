// Stand-in routes of the REST API server (see RestStandIn) for a profile's wins and winnings
// (`mapi.pb.profile.v2.PublicPage/GetWins` and `GetWinnings` for another player's page, the
// `PrivatePage` forms for the caller's own): each player's finished games, kept in memory (tests
// and the start command record them through [results]), counted per game (the games won) and summed
// per game (the amount won), for the Play tab's games (PlayTabRoutes). SocialRoutes' profile pages
// show the totals as the page's info stats.
package standin

import com.google.gson.JsonObject

object ProfileWinsRoutes : StandInRoutes {
    private const val PUBLIC = "mapi.pb.profile.v2.PublicPage"
    private const val PRIVATE = "mapi.pb.profile.v2.PrivatePage"

    /** One finished game of a player: the game, whether the player won it and the amount won. */
    class Result(val gameId: String, val won: Boolean, val amount: Double)

    fun results(uid: String): MutableList<Result> = RestStandIn.state("gameResults:$uid") { mutableListOf<Result>() }

    fun totalWins(uid: String) = results(uid).count { it.won }

    fun totalWinnings(uid: String) = money(results(uid).sumOf { it.amount })

    private fun money(amount: Double) = "₹" + (if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(amount))

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }

    /** The player's games with results, each with the count of its wins or the sum it won. */
    private fun answer(uid: String, wins: Boolean): Map<String, Any?> {
        val byGame = results(uid).groupBy { it.gameId }.filterValues { games -> if (wins) games.any { it.won } else games.sumOf { it.amount } > 0 }
        val name = SocialRoutes.profile(uid).displayName
        return mapOf(
            "heading" to if (wins) "Wins" else "Winnings",
            "bottom_sheet_heading" to if (wins) "$name's wins" else "$name's winnings",
            "wins_string_color" to "#3CC5A2",
            "game_wins" to byGame.map { (gameId, games) ->
                val game = (PlayTabRoutes.cashGames + PlayTabRoutes.practiceGames).firstOrNull { it.gameId == gameId }
                val title = game?.title ?: gameId
                mapOf(
                    "game_id" to gameId,
                    "image" to "",
                    "name" to title,
                    "thumbnail" to "",
                    "wins" to if (wins) games.count { it.won }.toString() else money(games.sumOf { it.amount }),
                    "game_template" to mapOf(
                        "id" to gameId,
                        "icon_url_info" to mapOf("square_image_url" to "", "rectangle_image_url" to ""),
                        "title" to title,
                        "category" to (game?.category ?: ""),
                        "player_count_info" to mapOf("min" to 2, "max" to 6),
                        "entry_options" to emptyList<Any>(),
                        "tags" to emptyList<Any>(),
                        "game_id" to gameId,
                        "game_doc_ref" to "games/$gameId",
                    ),
                )
            },
        )
    }

    override fun install() {
        RestStandIn.route("$PUBLIC/GetWins") { body, uid -> answer(body.text("player_id") ?: signedIn(uid), wins = true) }
        RestStandIn.route("$PUBLIC/GetWinnings") { body, uid -> answer(body.text("player_id") ?: signedIn(uid), wins = false) }
        RestStandIn.route("$PRIVATE/GetWins") { _, uid -> answer(signedIn(uid), wins = true) }
        RestStandIn.route("$PRIVATE/GetWinnings") { _, uid -> answer(signedIn(uid), wins = false) }
    }
}
