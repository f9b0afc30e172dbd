// Stand-in routes of the REST API server (see RestStandIn) for what follows a game table: the
// suggestion on leaving it (connect.v4.Suggestion/GetTableExitSuggestions: the numbers of the
// player's synced address book (ContactSyncRoutes) that no registered player holds and the player
// hasn't invited yet, to refer for a bonus; with none, no suggestion, and the app goes on to the
// game's contests) and the game templates that the post-game screen opens
// (ugc.v1.Ugc/GetGameTemplate), kept in memory; tests set the templates through [templates].
package standin

import com.google.gson.JsonObject

object PostGameRoutes : StandInRoutes {

    /** A game template: a game's contests page under a title and category. */
    class Template(val id: String, val gameId: String, val title: String, val category: String)

    fun templates(): MutableMap<String, Template> = RestStandIn.state("ugc:templates") { mutableMapOf<String, Template>() }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    override fun install() {
        RestStandIn.route("mapi.pb.connect.v4.Suggestion/GetTableExitSuggestions") { _, uid -> exitSuggestion(uid) }
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/GetGameTemplate") { body, _ ->
            val id = body.text("template_id")
            val template = templates()[id] ?: throw RestStandIn.Failure(404, "not_found", "no template $id")
            mapOf(
                "template" to mapOf(
                    "id" to template.id,
                    "icon_url_info" to mapOf("square_image_url" to "", "rectangle_image_url" to ""),
                    "title" to template.title,
                    "category" to template.category,
                    "player_count_info" to mapOf("min" to 2, "max" to 6),
                    "entry_options" to emptyList<Any>(),
                    "tags" to emptyList<Any>(),
                    "game_id" to template.gameId,
                    "game_doc_ref" to "games/${template.gameId}",
                ),
                "nudge_text" to null,
            )
        }
    }

    private fun cta(label: String) = mapOf("label" to label, "btnColor" to "#3CC5A2", "textColor" to "#FFFFFF")

    /** The player's contacts who are not on the app yet, to invite; none when there are no such contacts. */
    private fun exitSuggestion(uid: String?): Map<String, Any?> {
        val registered = RegisterStandIn.accounts.playersByPhone.values.filter { it.registered }.map { it.phone.takeLast(10) }.toSet()
        val numbers = ContactSyncRoutes.contactsByUser[uid].orEmpty()
            .flatMap { contact -> contact.getAsJsonArray("phone_numbers")?.map { it.asString }.orEmpty() }
            .distinctBy { it.takeLast(10) }
            .filter { it.takeLast(10) !in registered && it !in ReferralRoutes.invitesByUser[uid].orEmpty() }
        if (uid == null || numbers.isEmpty()) return mapOf("type" to "NONE", "skippable" to true, "enableContinueActionCount" to 0)
        return mapOf(
            "type" to "REFERRAL",
            "skippable" to true,
            "enableContinueActionCount" to 1,
            "referralSuggestions" to mapOf(
                "title" to "Invite your friends",
                "subTitle" to "Earn a bonus for each friend who joins and plays",
                "iconImageUrl" to "",
                "suggestions" to numbers.map { mapOf("phoneNumber" to it) },
                "isSearchEnabled" to false,
                "singleActionCtaInfo" to cta("Invite"),
                "allActionCtaInfo" to cta("Invite all"),
            ),
        )
    }
}
