// Stand-in routes of the REST API server (see RestStandIn) for refer and earn, `mapi.pb.Referrer`:
// the player's invite link, the invites sent (one by one or to every synced contact), the players
// that signed up through the player (RegisterStandIn's referrerUid), the referral leaderboard (names and
// referral rewards claimed),
// the contacts still to invite and the permission prompt (ugc.v1.Ugc/GetPermissionPrompt) for them. Invites are kept in memory per player.
package standin

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

object ReferralRoutes : StandInRoutes {
    private const val SERVICE = "mapi.pb.Referrer"

    /** The phone numbers each uid has invited. */
    val invitesByUser: ConcurrentHashMap<String, MutableSet<String>>
        get() = RestStandIn.state("referral-invites") { ConcurrentHashMap<String, MutableSet<String>>() }

    private fun invites(uid: String) = invitesByUser.getOrPut(uid) { ConcurrentHashMap.newKeySet() }

    private fun signedIn(uid: String?) = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")

    /** The players who signed up with [uid] as their referrer. */
    private fun referred(uid: String) = RegisterStandIn.accounts.playersByPhone.values.filter { it.referrerUid == uid }

    override fun install() {
        RestStandIn.route("$SERVICE/GetReferralLink") { body, uid ->
            val user = signedIn(uid)
            body.text("referred_phone_number")?.let { invites(user) += it }
            val link = "https://pribenia.com/refer-friend?code=$user"
            mapOf("link" to link, "apk_share_enabled" to false, "media_share_enabled" to false, "sms_link" to "$link&via=sms",
                "button_visibility" to mapOf("share_whatsapp" to true, "share_apk" to true, "view_leaderboard" to true))
        }
        RestStandIn.route("$SERVICE/ReferPlayers") { body, uid ->
            val user = signedIn(uid)
            body.getAsJsonArray("contact")?.forEach { c -> c.asJsonObject.text("phone_number")?.let { invites(user) += it } }
            null
        }
        RestStandIn.route("$SERVICE/BroadcastReferral") { body, uid ->
            val user = signedIn(uid)
            val phones = if (body.get("broadcast_to_contacts")?.asBoolean == true) syncedPhones(user) else emptyList()
            invites(user) += phones
            mapOf("invited_count" to phones.size)
        }
        RestStandIn.route("$SERVICE/GetReferralSuggestions") { _, uid ->
            val user = signedIn(uid)
            val registered = RegisterStandIn.accounts.playersByPhone.keys
            val entries = syncedPhones(user).filter { it !in registered && it !in invites(user) }
                .map { mapOf("phone_number" to it, "description" to "Not on the app yet", "entry_id" to it) }
            mapOf("heading" to "Invite your contacts", "suggestion_id" to "contacts-$user", "entries" to entries)
        }
        RestStandIn.route("$SERVICE/GetMyReferrals") { _, uid ->
            val referrals = referred(signedIn(uid)).map {
                // its steps as far as the player has come; a completed one says so in its message
                mapOf("referred_id" to it.uid, "referred_name" to SocialRoutes.profile(it.uid).displayName, "referred_phone_number" to it.phone,
                    "status" to if (it.registered) "COMPLETED" else "ONGOING",
                    "steps" to listOf(mapOf("name" to "Signed up", "completed" to true, "order_key" to 1),
                        mapOf("name" to "Registered", "completed" to it.registered, "order_key" to 2)),
                    "message" to if (it.registered) "Registered through your link" else null,
                    // a pending one is to be reminded, a completed one asked to play
                    "cta_info" to if (it.registered) mapOf("title" to "Play now", "deeplink" to "exampleapp://app.example/play", "type" to "PLAY_GAME")
                        else mapOf("title" to "Remind", "deeplink" to "", "type" to "SEND_REMINDER"))
            }
            mapOf("referrals" to referrals, "refer_card" to mapOf("title" to "Refer more friends", "subtitle" to "",
                "button" to mapOf("text" to "Refer now", "deeplink" to "https://pribenia.com/refer-friend")))
        }
        RestStandIn.route("$SERVICE/GetMyReferralsSummary") { _, uid ->
            val user = signedIn(uid)
            val referrals = referred(user)
            val pending = referrals.count { !it.registered }
            fun summary(value: Int, label: String) = mapOf("value" to "$value", "short_label" to label, "long_label" to label)
            mapOf("referral_count" to referrals.size, "summary1" to summary(referrals.size, "Joined"),
                "summary2" to summary(invites(user).size, "Invited"),
                "my_referrals_cta_info" to mapOf("pending_count" to pending, "text" to "My referrals"),
                "instrumentation_props" to emptyMap<String, String>())
        }
        RestStandIn.route("$SERVICE/GetRewardAndProgramInfo") { _, _ ->
            mapOf(
                "referral_reward_card" to mapOf("title" to "Refer and earn", "subtitle" to "Invite friends to play",
                    "icon_image_url" to "", "button_text" to "Refer now", "is_visible" to true),
                "referral_steps" to mapOf("title" to "How it works", "step_list" to listOf(
                    mapOf("icon_url" to "", "description" to "Share your link"),
                    mapOf("icon_url" to "", "description" to "Your friend signs up"))),
                "about_referral_program_info" to mapOf("title" to "About the programme",
                    "description_list" to listOf("Invite friends with your link", "A friend counts once signed up")),
                "invite_text" to "Invite",
            )
        }
        RestStandIn.route("$SERVICE/GetReferralLeaderboard") { _, _ ->
            // No list at all when nobody has referred yet, as the server omits an empty one.
            mapOf("top_referrers" to topReferrers().takeIf { it.isNotEmpty() })
        }
        // The permission prompt that Refer and earn asks for while contacts aren't allowed: each permission asked for, needed.
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/GetPermissionPrompt") { body, _ ->
            val asked = body.getAsJsonArray("requested_permissions")?.map { it.asString }.orEmpty()
            mapOf("prompt" to mapOf("is_fullscreen" to true, "heading" to "Invite friends from your contacts", "permission_list" to asked.map {
                val (title, description) = if (it == "CONTACT") "Contacts" to "See which friends play and invite the rest" else "Camera" to "Show your game table"
                mapOf("type" to it, "is_mandatory" to true, "title" to title, "description" to description)
            }))
        }
    }

    /** The ten players who referred the most, with what they won (the referral leaderboard, its web page too). */
    fun topReferrers(): List<Map<String, Any?>> {
        val byReferrer = RegisterStandIn.accounts.playersByPhone.values.mapNotNull { it.referrerUid }.groupingBy { it }.eachCount()
        return byReferrer.entries.sortedByDescending { it.value }.take(10).map { (referrer, count) ->
            // What the referrer won: the referral rewards claimed (RewardRoutes' refer-a-friend task).
            val won = RewardRoutes.tasks(referrer).filter { it.id == "refer-a-friend" && it.state == "CLAIMED" }.sumOf { it.amount }
            mapOf("player_id" to referrer, "display_name" to SocialRoutes.profile(referrer).displayName, "photo_url" to "",
                "amount_won" to won.toInt(), "referred_count" to count)
        }
    }

    /** The phone numbers of the address book that [uid] synced last (ContactSyncRoutes). */
    private fun syncedPhones(uid: String) = ContactSyncRoutes.contactsByUser[uid].orEmpty()
        .flatMap { c -> c.getAsJsonArray("phone_numbers")?.map { it.asString }.orEmpty() }.distinct()

    private fun JsonObject.text(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}
