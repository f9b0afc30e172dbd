// Stand-in routes of the REST API server (see RestStandIn) for the calls the main screen makes at
// start: its tabs (Now/GetAppLayout), its drawer (NavMenu/GetSideMenu, with the wallet's balance), the VIP
// status and callback tickets (LsdService/IsVIP, VoiceCalling/InitiateGetCallback), the GetStream credentials
// (FeedAuth/GetUserAuth), the sticky nudges and their actions, the app-update check, the app version each player's
// app synced (Update/UpdateVersion) and the UTM upload. State is
// kept in memory per user; tests and the start command change it through the objects below.
package standin

import com.google.gson.JsonObject
import java.util.UUID

object MainShellRoutes : StandInRoutes {

    /** One tab of the layout, as NavTab reads it; [dot]: the tab shows a badge (the notifications' or the chats' unread count). */
    class Tab(val navId: Int, val label: String, val deeplink: String?, val iconUrl: String = "", val dot: Boolean = false)

    /** The app's own drawables, which the bars' image loader takes as a server's icon addresses. */
    private const val ICONS = "android.resource://com.pribenia.app/drawable/"

    /** The layout every user gets: the hamburger and the notifications and profile entries on top. */
    val topTabs: MutableList<Tab> = mutableListOf(
        Tab(1, "Menu", null, "${ICONS}ic_hamburger_icon"),
        Tab(8, "Notifications", "getmega://pribenia.com/deep/notification", "${ICONS}ic_bell_default", dot = true),
        Tab(4, "Profile", "gameapp://app.example/player-profile?pid={uid}"),
    )
    val bottomTabs: MutableList<Tab> = mutableListOf(
        Tab(2, "Play", "exampleapp://app.example/play"),
        Tab(3, "Rewards", "exampleapp://rewards.example/rewards"),
        Tab(5, "Add cash", "playarena://playarena.example/wallet/addCash?couponCode="),
        Tab(9, "Friends", "getmega://pribenia.com/deep/connect"),
        Tab(6, "Chat", "getmega://pribenia.com/deep/chat", dot = true),
    )

    /** The drawer's entries: navId, title and deep link (the controller routes most ids itself). */
    val drawerItems: MutableList<Triple<String, String, String?>> = mutableListOf(
        Triple("PROFILE", "My profile", "gameapp://app.example/player-profile?pid={uid}"),
        Triple("WALLET", "Wallet", null),
        Triple("REWARD", "Rewards", null),
        Triple("REFER_AND_EARN", "Refer and earn", null),
        // The leaderboards' web page (WebPageRoutes), in the in-app web view.
        Triple("LEADERBOARD", "Leaderboard", "gameapp://app.example/internalWebview/Leaderboard/" + java.net.URLEncoder.encode("http://127.0.0.1:${RestStandIn.PORT}/leaderboard", "UTF-8")),
    )

    /** The players served as VIPs (IsVIP, the drawer's "Contact us" callback). */
    val vipPlayers: MutableSet<String> get() = RestStandIn.state("vipPlayers") { java.util.concurrent.ConcurrentHashMap.newKeySet<String>() }

    /** The newest build the update check offers, with its download; null offers none. */
    var release: Map<String, Any?>? = null

    /** The app version that each player's app synced last (Update/UpdateVersion), by uid. */
    val syncedVersions: MutableMap<String, Int> get() = RestStandIn.state("syncedVersions") { java.util.concurrent.ConcurrentHashMap<String, Int>() }

    /** Sticky nudges per user, as GetStickyNudges lists them (RewardRoutes writes them); actions taken are recorded. */
    fun nudges(uid: String?) = RestStandIn.state("nudges:$uid") { mutableListOf<Map<String, Any?>>() }
    fun nudgeActions(uid: String?) = RestStandIn.state("nudgeActions:$uid") { mutableListOf<Pair<String, String>>() }

    private fun tabJson(tab: Tab, uid: String?) = mapOf(
        "nav_id" to tab.navId,
        "default_icon_url" to tab.iconUrl,
        "label" to tab.label,
        "show_dot" to tab.dot,
        "deeplink" to tab.deeplink?.replace("{uid}", uid.orEmpty()),
    )

    private fun requireUser(uid: String?): String =
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first", mapOf("errorType" to "sessionInvalidated"))

    override fun install() {
        RestStandIn.route("mapi.pb.Now/GetAppLayout") { _, uid ->
            requireUser(uid)
            mapOf(
                "top_nav_items" to topTabs.map { tabJson(it, uid) },
                "bottom_nav_items" to bottomTabs.map { tabJson(it, uid) },
            )
        }
        RestStandIn.route("mapi.pb.navMenu.v1.NavMenu/GetSideMenu") { _, uid ->
            val wallet = WalletStandIn.account(requireUser(uid))
            mapOf(
                "nav_items" to drawerItems.map { (id, title, link) ->
                    mapOf("nav_id" to id, "icon_url" to "", "title" to title, "deeplink" to link?.replace("{uid}", uid.orEmpty()))
                },
                "total_cash" to "INR ${wallet.deposit + wallet.winnings}",
                "is_vip" to (uid in vipPlayers),
                "show_add_cash_button" to true,
                "show_add_cash_button_threshold" to 0.0,
            )
        }
        RestStandIn.route("mapi.pb.LsdService/IsVIP") { _, uid ->
            mapOf("is_vip" to (requireUser(uid) in vipPlayers), "is_chat_support_enabled" to true)
        }
        RestStandIn.route("mapi.pb.cs.v1.VoiceCalling/InitiateGetCallback") { _, uid ->
            // A VIP's callback ticket: open, due in 15 minutes, valid for an hour; the sheet watches its document.
            if (requireUser(uid) !in vipPlayers) throw RestStandIn.Failure(403, "permission_denied", "Callbacks are for VIP players")
            val now = System.currentTimeMillis() / 1000
            val path = "supportTickets/${UUID.randomUUID()}"
            com.google.firebase.firestore.FirebaseFirestore.getInstance().document(path).set(mapOf("PlayerId" to uid, "Status" to "Open",
                "ExpectedDueDt" to com.google.firebase.Timestamp(now + 15 * 60, 0), "Expiry" to com.google.firebase.Timestamp(now + 3600, 0)))
            mapOf("request_created" to true, "ticket_path" to path)
        }
        RestStandIn.route("mapi.pb.garbezo.feeds.v1.FeedAuth/GetUserAuth") { _, uid ->
            val user = requireUser(uid)
            // One chat token per user, issued on the first call and kept.
            val token = RestStandIn.state("streamToken:$user") { UUID.randomUUID().toString() }
            mapOf("public_api_key" to "stand-in-stream-key", "user_token" to token)
        }
        RestStandIn.route("mapi.pb.nudges.v1.Nudges/GetStickyNudges") { _, uid ->
            // The rewards' parts that opened since are nudged from the player's state.
            RewardRoutes.refresh(requireUser(uid))
            mapOf("sticky_nudges" to nudges(requireUser(uid)).toList())
        }
        RestStandIn.route("mapi.pb.nudges.v1.Nudges/UpdateNudgeAction") { body: JsonObject, uid ->
            val user = requireUser(uid)
            val id = body.get("nudge_id")?.asString ?: throw RestStandIn.Failure(400, "invalid_argument", "nudge_id missing")
            val action = body.get("user_action")?.asString.orEmpty()
            nudgeActions(user).add(id to action)
            // A dismissed or taken nudge is not listed again.
            nudges(user).removeAll { it["nudge_id"] == id }
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.register.v1.Register/UpdateUtmInfo") { body: JsonObject, uid ->
            // The attribution each player sent last, as sent.
            RestStandIn.state("utmInfo") { java.util.concurrent.ConcurrentHashMap<String, JsonObject>() }[requireUser(uid)] =
                body.getAsJsonObject("utm_info") ?: JsonObject()
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.Update/UpdateVersion") { body: JsonObject, uid ->
            val version = body.get("version_code")?.asInt ?: throw RestStandIn.Failure(400, "invalid_argument", "version_code missing")
            syncedVersions[requireUser(uid)] = version
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.Update/CheckUpdate") { _, _ ->
            release ?: emptyMap<String, Any?>()
        }
    }
}
