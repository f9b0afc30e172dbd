// Stand-in routes of the REST API server (see RestStandIn) for a player's profile activity feed
// (`mapi.pb.activity.playerProfile.v1.ActivityFeed`): the live games the player sits in and the past
// sessions, newest first (each with its time in epoch seconds), of the player whose profile page the
// caller opened last (SocialRoutes.viewing: the app asks for the page, then its feed), paged by a cursor (the index of the next session), and a past session's details page.
// Kept in memory per player; tests add sessions through [live], [past] and [details].
package standin

import com.google.gson.JsonObject

object ProfileActivityRoutes : StandInRoutes {
    private const val FEED = "mapi.pb.activity.playerProfile.v1.ActivityFeed"

    /** Each player's live activities, as the app's ActivityItem reads them. */
    fun live(uid: String): MutableList<Map<String, Any?>> = RestStandIn.state("liveActivities:$uid") { mutableListOf<Map<String, Any?>>() }

    /** Each player's past sessions, newest first. */
    fun past(uid: String): MutableList<Map<String, Any?>> = RestStandIn.state("pastActivities:$uid") { mutableListOf<Map<String, Any?>>() }

    /** The details page of each past session, by its ref, as the app's SessionDetailsPage reads it. */
    fun details(ref: String): MutableMap<String, Any?> = RestStandIn.state("sessionDetails:$ref") { mutableMapOf<String, Any?>() }

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    /** The player whose feed [uid] is reading: the profile it opened last, else its own. */
    private fun viewed(uid: String?) = signedIn(uid).let { SocialRoutes.viewing[it] ?: it }

    override fun install() {
        RestStandIn.route("$FEED/GetLiveActivities") { _, uid ->
            mapOf("activities" to live(viewed(uid)).toList(), "paging" to mapOf("next" to null))
        }
        RestStandIn.route("$FEED/GetPastActivities") { body: JsonObject, uid ->
            val sessions = past(viewed(uid))
            val paging = body.getAsJsonObject("paging")
            val from = paging?.get("key")?.asString?.toIntOrNull() ?: 0
            val size = paging?.get("page_size")?.asInt?.takeIf { it > 0 } ?: 10
            val page = sessions.drop(from).take(size)
            val next = (from + page.size).takeIf { it < sessions.size }?.toString()
            mapOf("activities" to page, "paging" to mapOf("next" to next))
        }
        RestStandIn.route("$FEED/GetSessionActivityDetails") { body: JsonObject, uid ->
            signedIn(uid)
            val ref = body.get("session_activity_id")?.asString.orEmpty()
            details(ref).takeIf { it.isNotEmpty() } ?: throw RestStandIn.Failure(404, "not_found", "no session $ref")
        }
    }
}
