// Stand-in routes of the REST API server (see RestStandIn) for the social screens: players' public
// and private profile pages (`mapi.pb.profile.v2`) and friendships (`mapi.pb.mitra.v1.Mitra`).
// Players are RegisterStandIn's accounts; the profile fields that a player sets (name, handle) and
// the friend requests sent and accepted are kept in memory.
package standin

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

object SocialRoutes : StandInRoutes {
    private const val PUBLIC = "mapi.pb.profile.v2.PublicPage"
    private const val PRIVATE = "mapi.pb.profile.v2.PrivatePage"
    private const val MITRA = "mapi.pb.mitra.v1.Mitra"

    class Profile(var displayName: String, var handle: String, var bio: String = "")

    class Social {
        val profiles = ConcurrentHashMap<String, Profile>()

        /** Friend requests still open: the sender's uid to the uids it asked. */
        val requests = ConcurrentHashMap<String, MutableSet<String>>()

        /** Each player's friends, both ways. */
        val friends = ConcurrentHashMap<String, MutableSet<String>>()

        fun requested(from: String) = requests.getOrPut(from) { ConcurrentHashMap.newKeySet() }
        fun friendsOf(uid: String) = friends.getOrPut(uid) { ConcurrentHashMap.newKeySet() }

        /** How [viewer] stands to [other], in the names the app's profile pages read. */
        fun status(viewer: String?, other: String) = when {
            viewer == null || viewer == other -> "None"
            other in friendsOf(viewer) -> "FRIEND"
            other in requested(viewer) -> "Sent"
            viewer in requested(other) -> "RequestReceived"
            else -> "Stranger"
        }
    }

    val social: Social get() = RestStandIn.state("social") { Social() }

    /** The player whose profile page each viewer opened last (their own once they open their own). */
    val viewing get() = RestStandIn.state("profileViewing") { ConcurrentHashMap<String, String>() }

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    private fun known(uid: String): Boolean =
        social.profiles.containsKey(uid) || RegisterStandIn.accounts.playersByPhone.values.any { it.uid == uid }

    fun profile(uid: String): Profile = social.profiles.getOrPut(uid) {
        val phone = RegisterStandIn.accounts.playersByPhone.values.firstOrNull { it.uid == uid }?.phone
        Profile(phone?.let { "Player ${it.takeLast(4)}" } ?: "Player", "player_${uid.take(6)}")
    }

    fun publicInfo(uid: String): Map<String, Any?> {
        val p = profile(uid)
        return mapOf(
            "pid" to uid, "display_name" to p.displayName, "verified" to false, "bio" to p.bio,
            "location_string" to "", "img_url" to "", "state" to "", "handle" to p.handle,
            "pill" to mapOf("text" to "", "bg_color" to "#000000", "text_color" to "#FFFFFF"),
            "info_stats" to listOf(
                mapOf("id" to "friends", "key" to "Friends", "value" to social.friendsOf(uid).size.toString()),
                mapOf("id" to "TOTAL_WINS", "key" to "Wins", "value" to ProfileWinsRoutes.totalWins(uid).toString()),
                mapOf("id" to "TOTAL_WINNINGS", "key" to "Winnings", "value" to ProfileWinsRoutes.totalWinnings(uid)),
            ),
        )
    }

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    override fun install() {
        RestStandIn.route("$PUBLIC/GetPublicDetails") { body, uid ->
            val pid = body.text("player_id") ?: ""
            if (!known(pid)) throw RestStandIn.Failure(404, "not_found", "no such player")
            val status = social.status(uid, pid)
            uid?.let { viewing[it] = pid }
            mapOf(
                "player_public_info" to publicInfo(pid),
                "mutual_info" to mapOf(
                    "friendship_status" to status,
                    "relationship_info" to mapOf("title" to null, "description" to null, "image_url" to emptyList<String>()),
                    "friendship_doc_id" to if (status == "FRIEND") listOf(uid, pid).sortedBy { it }.joinToString("_") else null,
                ),
                "event_entry_id" to body.text("entry_point"),
            )
        }
        RestStandIn.route("$PRIVATE/GetPrivateDetails") { _, uid ->
            val user = signedIn(uid)
            viewing[user] = user
            val phone = RegisterStandIn.accounts.playersByPhone.values.firstOrNull { it.uid == user }?.phone ?: ""
            mapOf("player_public_info" to publicInfo(user), "player_private_info" to mapOf("phone_number" to phone, "handle" to profile(user).handle))
        }
        RestStandIn.route("$MITRA/SendFriendRequest") { body, uid ->
            val user = signedIn(uid)
            val to = body.text("user_id") ?: ""
            if (!known(to) || to == user) throw RestStandIn.Failure(400, "invalid_argument", "no such player")
            if (user in social.requested(to)) {
                // they asked first: the two are friends now
                social.requested(to) -= user
                social.friendsOf(user) += to
                social.friendsOf(to) += user
            } else if (to !in social.friendsOf(user)) {
                social.requested(user) += to
            }
            emptyMap<String, Any>()
        }
    }
}
