// Stand-in routes of the REST API server (see RestStandIn) for the first-game step of onboarding:
// the bot games that a new player picks from (`guideduserflow.v1.GuidedUserFlow/GetFtueFendaFen`),
// one card a game of the Play tab's cash games (PlayTabRoutes), in the order they are listed there;
// and what follows the first game (`guideduserflow.v2.GuidedUserFlow/GetFtueGameSuggestions`): the
// wallet's first deposit offer (WalletStandIn). The picked game's first game (`Contests/FtueTournamentSuggestion`),
// for a first-time player (one with no finished game, ProfileWinsRoutes): a new table of the game's first
// contest, which the table server opens as a first game's (its buy-in the first game's pass).
package standin

import com.google.gson.JsonObject
import standin.tables.TableServer

object WalkthroughRoutes : StandInRoutes {

    private fun botGames(uid: String?): Map<String, Any?> {
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
        return mapOf(
            "mega_logo_url" to RestStandIn.imageUrl("mega-logo"), "title" to "Pick a game to play first", "bg_image_url" to "", "auto_start_delay" to 10,
            "suggested_fenda_fen" to PlayTabRoutes.cashGames.distinctBy { it.gameId }.map {
                mapOf(
                    "image_url" to RestStandIn.imageUrl(it.gameId), "game_id" to it.gameId, "game_name" to it.title, "is_table_not_found" to it.contests.isEmpty(),
                    "game_display_name" to it.title, "game_category" to it.category, "game_walkthrough_info" to "",
                )
            },
        )
    }

    /** After the first game: the deposit offer to go on with. */
    private fun gameSuggestions(uid: String?): Map<String, Any?> {
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
        val offer = WalletStandIn.offers.firstOrNull()
        return mapOf(
            "bg_image_url" to "", "title" to "Play for real cash", "skippable" to true, "show_deposit_offer" to (offer != null),
            "ftu_deposit_offers" to offer?.let {
                mapOf("cta_deeplink" to "", "cta_text" to "Add cash", "message_header" to it.title, "offer" to WalletStandIn.offerJson(it))
            },
        )
    }

    /** The first game's table of the game [body] names (else its category's, else the first) for a first-time player. */
    private fun ftueTable(body: JsonObject, uid: String?): Map<String, Any?> {
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
        if (ProfileWinsRoutes.results(uid).isNotEmpty()) throw RestStandIn.Failure(404, "not_found", "the first game is played")
        val games = PlayTabRoutes.cashGames.filter { it.className != null && it.contests.isNotEmpty() }
        val game = games.firstOrNull { it.gameId == body.get("game_id")?.asString }
            ?: games.firstOrNull { it.category == body.get("game_category")?.asString } ?: games.first()
        val contest = game.contests.first()
        PlayTabRoutes.publish(game, contest)
        val matchId = TableServer.openMatch(game.gameId, contest.tournamentId, ftue = true)
        return mapOf(
            "tour_path" to "houses/mega/tournaments/${contest.tournamentId}", "table_path" to "houses/mega/tables/$matchId",
            "pass_details" to mapOf("title_text" to "Your first game is on us", "pass_amount" to "₹${contest.maxBuyIn}",
                "pass_text" to "First game pass", "fees_text" to null, "pass_id" to "ftue-$uid"),
            "spectate_duration_in_sec" to 2, "buy_in_duration_in_sec" to 2,
        )
    }

    override fun install() {
        RestStandIn.route("mapi.pb.Contests/FtueTournamentSuggestion") { body, uid -> ftueTable(body, uid) }
        RestStandIn.route("mapi.pb.guideduserflow.v1.GuidedUserFlow/GetFtueFendaFen") { _, uid -> botGames(uid) }
        RestStandIn.route("mapi.pb.guideduserflow.v2.GuidedUserFlow/GetFtueGameSuggestions") { _, uid -> gameSuggestions(uid) }
    }
}
