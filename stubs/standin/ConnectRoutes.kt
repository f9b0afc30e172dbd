// Stand-in routes of the REST API server (see RestStandIn) for the Connect tab: a player's friends,
// the friend requests the player received (accept, reject, accept all) from `mapi.pb.mitra.v1.Mitra`,
// the tab's sections (`mapi.pb.connect.v4.Connect/GetLayout`), and the players suggested as friends or similar to the player (`mapi.pb.connect.v4.Suggestion`). Friendships and open
// requests are SocialRoutes' (SendFriendRequest is there); rejected suggestions and the reports filed on
// players (`mapi.pb.fraud.v1.Fraud/ReportPlayers`) are kept in memory; a blocked player's sheet
// (`Fraud/GetBottomSheet`) lists what they were reported for. Cheating reported at a table that the table server
// holds has the house break that table up (TableServer.disburse).
package standin

import com.google.gson.JsonObject
import standin.tables.TableServer
import java.util.concurrent.ConcurrentHashMap

object ConnectRoutes : StandInRoutes {
    private const val MITRA = "mapi.pb.mitra.v1.Mitra"
    private const val SUGGESTION = "mapi.pb.connect.v4.Suggestion"

    /** The suggestions each uid turned down. */
    private val rejected: ConcurrentHashMap<String, MutableSet<String>>
        get() = RestStandIn.state("connect-rejected") { ConcurrentHashMap<String, MutableSet<String>>() }

    /** The reports each uid filed on other players (`mapi.pb.fraud.v1.Fraud/ReportPlayers`), as sent. */
    val reports: ConcurrentHashMap<String, MutableList<JsonObject>>
        get() = RestStandIn.state("connect-reports") { ConcurrentHashMap<String, MutableList<JsonObject>>() }

    /** What the blocked player reads for each report type (the report sheet's reasons). */
    private val reasonWords = mapOf("CHEATING" to "Cheating at the table", "BEHAVIOR" to "Inappropriate behaviour", "OTHER" to "Other reasons")

    private fun rejectedBy(uid: String) = rejected.getOrPut(uid) { ConcurrentHashMap.newKeySet() }

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    private val social get() = SocialRoutes.social

    private fun player(uid: String) = SocialRoutes.profile(uid).let { p ->
        mapOf("player_id" to uid, "player_name" to p.displayName, "photo_url" to avatar(uid),
            "ui_info" to mapOf("state" to null, "recently_played_str" to null, "nearby_str" to null))
    }

    private fun avatar(uid: String) = "https://pribenia.com/avatars/$uid.png"

    /** A Connect list row for [uid]: the player and the two lines under the name. */
    private fun entry(uid: String, line: String) = mapOf(
        "players" to listOf(player(uid)),
        "short_view" to mapOf("title" to SocialRoutes.profile(uid).displayName, "description" to line, "player_detail" to ""),
    )

    /** The uids that asked [uid] to be friends and are still waiting. */
    private fun received(uid: String) = social.requests.filterValues { uid in it }.keys.sorted()

    private fun respond(user: String, from: String, accept: Boolean) {
        if (!social.requested(from).remove(user)) throw RestStandIn.Failure(404, "not_found", "no such friend request")
        if (accept) {
            social.friendsOf(user) += from
            social.friendsOf(from) += user
        }
    }

    override fun install() {
        RestStandIn.route("$MITRA/GetFriends") { body, uid ->
            val pid = body.text("player_id") ?: signedIn(uid)
            val search = body.text("search_text")
            var friends = social.friendsOf(pid).sorted().filter { search == null || SocialRoutes.profile(it).displayName.contains(search, true) }
            body.text("start_after_player_id")?.let { after -> friends = friends.dropWhile { it <= after } }
            body.get("limit")?.asInt?.takeIf { it > 0 }?.let { friends = friends.take(it) }
            mapOf("title" to "Friends", "friends" to friends.map { mapOf("id" to it, "entry" to entry(it, "Friend")) })
        }
        RestStandIn.route("$MITRA/GetReceivedFriendRequestsWithPlayingRelevance") { body, uid ->
            val offset = body.get("offset")?.asInt ?: 0
            val limit = body.get("limit")?.asInt?.takeIf { it > 0 } ?: Int.MAX_VALUE
            val page = received(signedIn(uid)).drop(offset).take(limit)
            mapOf("friend_requests" to page.map { mapOf("id" to it, "entry" to entry(it, "Wants to be your friend")) })
        }
        RestStandIn.route("$MITRA/AcceptFriendRequest") { body, uid ->
            respond(signedIn(uid), body.text("user_id") ?: "", accept = true)
            emptyMap<String, Any>()
        }
        RestStandIn.route("$MITRA/RejectFriendRequest") { body, uid ->
            respond(signedIn(uid), body.text("user_id") ?: "", accept = false)
            emptyMap<String, Any>()
        }
        RestStandIn.route("$MITRA/AcceptAllFriendRequests") { _, uid ->
            val user = signedIn(uid)
            received(user).forEach { respond(user, it, accept = true) }
            emptyMap<String, Any>()
        }
        RestStandIn.route("$SUGGESTION/GetSuggestions") { body, uid -> suggestions(signedIn(uid), body.get("limit")?.asInt ?: 0) }
        RestStandIn.route("$SUGGESTION/GetDefaultSuggestions") { _, uid -> suggestions(signedIn(uid), 0) }
        RestStandIn.route("$SUGGESTION/GetSimilarProfiles") { _, uid -> suggestions(signedIn(uid), 0) }
        RestStandIn.route("mapi.pb.fraud.v1.Fraud/ReportPlayers") { body, uid ->
            reports.getOrPut(signedIn(uid)) { java.util.Collections.synchronizedList(mutableListOf()) } += body
            // cheating reported at a table that the house holds: the house looks into it, and a few seconds later breaks the table up
            if (body.get("report_type")?.asString == "CHEATING") body.getAsJsonObject("report_payload")?.get("table_id")?.asString?.let { id ->
                TableServer.heldTables.values.firstOrNull { it.tableId == id }?.let {
                    TableServer.worker.schedule({ TableServer.disburse(it.matchId) }, 3, java.util.concurrent.TimeUnit.SECONDS)
                }
            }
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.fraud.v1.Fraud/GetBottomSheet") { body, uid ->
            // The block sheet of a player: the reasons that other players reported them for.
            val player = body.get("player_id")?.asString ?: signedIn(uid)
            val reasons = reports.values.flatMap { it.toList() }
                .filter { r -> r.getAsJsonArray("player_ids")?.any { it.asString == player } == true }
                .mapNotNull { it.get("report_type")?.asString }.distinct().map { reasonWords[it] ?: it }
            // The block's type in words, as the reasons read (COLLUSION: "for collusion").
            val blockType = body.get("blocking_type")?.asString.orEmpty().lowercase().replace('_', ' ')
            mapOf("title" to "You are blocked from cash contests", "sub_title" to "Other players reported your play" + (if (blockType.isBlank()) "" else " for $blockType"),
                "reasons" to reasons)
        }
        // The Connect tab's sections, in the order the tab shows them.
        RestStandIn.route("mapi.pb.connect.v4.Connect/GetLayout") { _, uid ->
            signedIn(uid)
            mapOf("sections" to listOf(
                mapOf("type" to "INVITATION", "heading" to "Friend requests", "limit" to 2),
                mapOf("type" to "DISCOVER_NEW_FRIENDS", "heading" to "Discover new friends", "limit" to 4),
                mapOf("type" to "ALL_FRIENDS", "heading" to "Friends", "limit" to 5),
            ))
        }
        RestStandIn.route("$SUGGESTION/RejectSuggestions") { body, uid ->
            val user = signedIn(uid)
            body.getAsJsonArray("rejected_entries")?.forEach { e -> e.asJsonObject.text("entry_id")?.let { rejectedBy(user) += it } }
            emptyMap<String, Any>()
        }
    }

    /** The registered players that [uid] is not linked to yet, nor asked, nor turned down; all of them when [limit] is 0 or less. */
    private fun suggestions(uid: String, limit: Int): Map<String, Any?> {
        val others = RegisterStandIn.accounts.playersByPhone.values.filter { it.registered && it.uid != uid }
            .filter { it.uid !in social.friendsOf(uid) && it.uid !in social.requested(uid) && it.uid !in rejectedBy(uid) }
            .sortedBy { it.uid }
        val entries = (if (limit > 0) others.take(limit) else others).map {
            val name = SocialRoutes.profile(it.uid).displayName
            mapOf("entry_id" to it.uid, "player_id" to it.uid, "contact_id" to null,
                "short_view" to mapOf("label_1" to name, "label_2" to "Plays on the app"),
                "detailed_view" to mapOf("label_1" to name, "label_2" to "Plays on the app"),
                "image_url" to avatar(it.uid), "display_name" to name, "entry_type" to "MEGA", "phone_number" to it.phone)
        }
        return mapOf("suggestion_id" to "suggestions-$uid", "entries" to entries)
    }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}
