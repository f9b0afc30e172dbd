// Stand-in routes of the REST API server (see RestStandIn) for the first-game step of onboarding:
// the bot games that a new player picks from (`guideduserflow.v1.GuidedUserFlow/GetFtueFendaFen`),
// one card a game of the Play tab's cash games (PlayTabRoutes), in the order they are listed there;
// and what follows the first game (`guideduserflow.v2.GuidedUserFlow/GetFtueGameSuggestions`): the
// wallet's first deposit offer (WalletStandIn).
package standin

object WalkthroughRoutes : StandInRoutes {

    private fun botGames(uid: String?): Map<String, Any?> {
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
        return mapOf(
            "mega_logo_url" to "", "title" to "Pick a game to play first", "bg_image_url" to "", "auto_start_delay" to 10,
            "suggested_fenda_fen" to PlayTabRoutes.cashGames.distinctBy { it.gameId }.map {
                mapOf(
                    "image_url" to "", "game_id" to it.gameId, "game_name" to it.title, "is_table_not_found" to it.contests.isEmpty(),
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

    override fun install() {
        RestStandIn.route("mapi.pb.guideduserflow.v1.GuidedUserFlow/GetFtueFendaFen") { _, uid -> botGames(uid) }
        RestStandIn.route("mapi.pb.guideduserflow.v2.GuidedUserFlow/GetFtueGameSuggestions") { _, uid -> gameSuggestions(uid) }
    }
}
