// Stand-in for GetStream Feeds, the notification feed that the notifications tab pages through
// (GET `feed/notifications/{userId}/?mark_seen&limit&offset` on remote config's
// `get_stream_notification_base_url`, an HTTP server on this machine's loopback, port 8082), and
// routes of the REST API server (see RestStandIn) for the tab's own calls: its layout
// (`garbezo.notifications.v1.Notifications/GetLayout`), the actions taken on a card
// (`UpdateNotificationAction`) and the profile-views summary (`profile.v2.PrivatePage`).
// A player's feed holds the friend requests that other players sent them (SocialRoutes) and what
// [post] adds; read state and the actions taken are kept in memory.
package standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object NotificationRoutes : StandInRoutes {
    const val FEEDS_PORT = 8082
    private const val NOTIFICATIONS = "mapi.pb.garbezo.notifications.v1.Notifications"

    /** One activity of a player's feed, from [actor] (a uid) to the feed's owner. */
    class Activity(
        val type: String,
        val actor: String,
        var details: List<String>,
        val id: String = UUID.randomUUID().toString(),
        // ISO 8601 to the millisecond, the form the app's DateFormatter reads.
        val time: String = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString(),
        var read: Boolean = false,
        /** ACCEPTED or REJECTED once the owner acted on it. */
        var action: String? = null,
    )

    /** A player's feed, newest first. */
    fun feed(uid: String): MutableList<Activity> = RestStandIn.state("feed:$uid") { CopyOnWriteArrayList<Activity>() }

    /** Adds [activity] to the top of [uid]'s feed. */
    fun post(uid: String, activity: Activity) = feed(uid).add(0, activity)

    private var feedsServer: HttpServer? = null

    private fun name(uid: String) = SocialRoutes.profile(uid).displayName

    /** Brings [uid]'s feed up to date with the friend requests sent to them. */
    private fun syncRequests(uid: String) {
        val social = SocialRoutes.social
        social.requests.filterValues { uid in it }.keys.forEach { sender ->
            if (feed(uid).none { it.type == "FriendRequest" && it.actor == sender && it.action == null }) {
                post(uid, Activity("FriendRequest", sender, listOf("${name(sender)} sent you a friend request")))
            }
        }
    }

    private fun button(text: String, color: String, enabled: Boolean) =
        mapOf("BgColor" to color, "Text" to text, "HasDeepLink" to false, "DeepLink" to null, "is_enabled" to enabled)

    /** A feed group of one activity, as NotificationGroup reads it. */
    private fun group(owner: String, a: Activity): Map<String, Any?> {
        val open = a.action == null && a.type == "FriendRequest"
        val meta = mapOf("PhotoUrl" to "", "PlayerId" to a.actor, "PlayerName" to name(a.actor))
        val activity = mapOf(
            "id" to a.id, "actor" to a.actor, "actor_meta" to meta, "foreign_id" to "${a.type}:${a.id}",
            "object" to owner, "origin" to "", "target" to owner, "mutual_friends_info" to emptyMap<String, Any>(),
            "target_meta" to mapOf("PhotoUrl" to "", "PlayerId" to owner, "PlayerName" to name(owner)),
            "time" to a.time, "type" to a.type, "verb" to a.type,
            "event_props" to mapOf("friend_request_id" to a.id.takeIf { a.type == "FriendRequest" }),
            "ui_props" to mapOf(
                "ButtonProps" to mapOf(
                    "IsEnabled" to open,
                    "ProceedButton" to button("Accept", "#2E7D32", open),
                    "RejectButton" to button("Reject", "#444444", open),
                ).takeIf { a.type == "FriendRequest" },
                "DeepLinkProps" to mapOf("HasDeepLink" to false, "DeepLink" to "", "HasNotifTargetDeepLink" to false),
                "Details" to a.details,
            ),
        )
        return mapOf(
            "activities" to listOf(activity), "activity_count" to 1, "actor_count" to 1, "created_at" to a.time,
            "group" to a.id, "id" to a.id, "is_read" to a.read, "is_seen" to true, "updated_at" to a.time, "verb" to a.type,
        )
    }

    /** The page of [uid]'s feed from [offset]: [limit] groups and the unread count. */
    fun page(uid: String, limit: Int, offset: Int, markRead: Boolean): Map<String, Any?> {
        syncRequests(uid)
        val all = feed(uid).toList()
        val unread = all.count { !it.read }
        val slice = all.drop(offset).take(if (limit > 0) limit else all.size)
        if (markRead) slice.forEach { it.read = true }
        return mapOf(
            "duration" to "0ms", "next" to "", "unread" to unread, "unseen" to unread,
            "results" to if (limit > 0) slice.map { group(uid, it) } else emptyList(),
        )
    }

    private fun serveFeed(exchange: HttpExchange) {
        try {
            // feed/notifications/{userId}/
            val parts = exchange.requestURI.path.trim('/').split('/')
            val query = exchange.requestURI.query.orEmpty().split('&').mapNotNull {
                it.split('=', limit = 2).takeIf { kv -> kv.size == 2 }?.let { kv -> kv[0] to kv[1] }
            }.toMap()
            val (status, json) = if (parts.size == 3 && parts[0] == "feed" && parts[1] == "notifications" && parts[2].isNotEmpty()) {
                200 to RestStandIn.gson.toJson(
                    page(parts[2], query["limit"]?.toIntOrNull() ?: 0, query["offset"]?.toIntOrNull() ?: 0, query.containsKey("mark_read"))
                )
            } else {
                404 to "{\"detail\":\"no such feed\"}"
            }
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    /** Stops the feeds server with the REST server, so that the next start binds its port again. */
    @Synchronized
    fun stopFeeds() {
        feedsServer?.stop(0)
        feedsServer = null
    }

    @Synchronized
    override fun install() {
        if (feedsServer == null) {
            // A server that an earlier test's class loader started still holds the port: it is
            // stopped first (the JDK's HttpServer class is shared by all class loaders).
            (System.getProperties()["standin.feedsServer"] as? HttpServer)?.stop(0)
            feedsServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), FEEDS_PORT), 0).apply {
                createContext("/", ::serveFeed)
                executor = Executors.newCachedThreadPool { Thread(it, "feeds-stand-in").apply { isDaemon = true } }
                start()
            }
            System.getProperties()["standin.feedsServer"] = feedsServer
        }
        RestStandIn.route("$NOTIFICATIONS/GetLayout") { _, uid ->
            signedIn(uid)
            mapOf("sections" to listOf(mapOf("heading" to "All notifications", "max_entry_limit" to "50")), "notification_tab_action_cards" to emptyList<Any>())
        }
        RestStandIn.route("$NOTIFICATIONS/UpdateNotificationAction") { body, uid ->
            val user = signedIn(uid)
            val activity = feed(user).firstOrNull { it.id == body.text("activity_id") }
                ?: throw RestStandIn.Failure(404, "not_found", "no such notification")
            if (activity.action != null) throw RestStandIn.Failure(400, "failed_precondition", "already answered")
            val action = body.text("user_action") ?: "UNKNOWN"
            if (activity.type == "FriendRequest") {
                val social = SocialRoutes.social
                if (!social.requested(activity.actor).remove(user)) throw RestStandIn.Failure(400, "failed_precondition", "request withdrawn")
                if (action == "ACCEPTED") {
                    social.friendsOf(user) += activity.actor
                    social.friendsOf(activity.actor) += user
                    activity.details = listOf("You and ${name(activity.actor)} are now friends")
                } else {
                    activity.details = listOf("You declined ${name(activity.actor)}'s friend request")
                }
            }
            activity.action = action
            activity.read = true
            mapOf("remove_entry" to false, "details" to activity.details)
        }
        RestStandIn.route("mapi.pb.profile.v2.PrivatePage/GetProfileViewsSummary") { _, uid ->
            // No profile views are recorded here: an empty summary, which the tab doesn't show.
            signedIn(uid)
            mapOf("desc" to null, "photo_urls" to emptyList<String>(), "entry_hash" to null)
        }
    }
}
