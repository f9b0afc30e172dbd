// Stand-in routes of the REST API server (see RestStandIn) for a game's contest pages
// (competitive.v1.Now/GetTournamentsList, read by the game detail and view-all screens). The
// contests are those of the Play and Practice tabs (PlayTabRoutes): cash contests for filter CASH,
// practice ones for BONUS. A page holds the game's contests above the last minimum buy-in already
// shown, lowest first, at most max_entries of them. competitive.v1.Now/GetRakeBreakdown (the game page's
// rake details) is the rake of each of the game's cash contests, by stake, lowest first.
package standin

import com.google.gson.JsonObject

object GameDetailRoutes : StandInRoutes {

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    override fun install() {
        RestStandIn.route("mapi.pb.competitive.v1.Now/GetTournamentsList") { body, _ ->
            val games = if (body.text("filter_tag") == "BONUS") PlayTabRoutes.practiceGames else PlayTabRoutes.cashGames
            val after = body.text("last_min_buy_in")?.toIntOrNull() ?: 0
            val limit = body.text("max_entries")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            val contests = games.filter { it.gameId == body.text("game_id") }
                .flatMap { it.contests }
                .filter { it.minBuyIn > after }
                .sortedBy { it.minBuyIn }
            mapOf(
                "tournaments" to contests.take(limit).map {
                    mapOf(
                        "tournament_id" to it.tournamentId,
                        "house_id" to "mega",
                        "activity_info" to it.players,
                        "details" to listOf(it.detail),
                        "min_buy_in_amount" to it.minBuyIn,
                    )
                },
                "view_all" to (contests.size > limit),
            )
        }
        RestStandIn.route("mapi.pb.competitive.v1.Now/GetRakeBreakdown") { body, _ ->
            val contests = PlayTabRoutes.cashGames.filter { it.gameId == body.text("game_id") }.flatMap { it.contests }.sortedBy { it.minBuyIn }
            mapOf(
                "rake_heading" to mapOf("betting_type_heading" to "Stake", "buyin_heading" to "Max buy-in", "rake_heading" to "Rake"),
                "rake_list" to contests.map { mapOf("betting_value" to it.minBuyIn, "buyin_value" to it.maxBuyIn, "rake_percentage" to it.rake) },
            )
        }
    }
}
