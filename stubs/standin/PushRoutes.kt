// Stand-in routes of the REST API server (see RestStandIn) for the calls that the app's pushes lead
// to: a device's messaging token (pb.Player/SaveFCMToken, the token that pushes reach it by) and a
// game invite turned down from its notification (ugc.v1.Ugc/RejectPlayerInvite), and the players a
// private table's host invites (ugc.v1.Ugc/InvitePlayers: the room of the invite code, see
// standin.tables.PrivateTables, has them invited), the link that shares an invite code (ugc.v1.Ugc/GetReferralLink: the
// link of that code's room), and the public profiles of the players seated at an invite's table
// (ugc.v1.Ugc/GetPublicProfiles, SocialRoutes' profiles) or the player of a handle that a host adds
// (ugc.v1.Ugc/GetMegaHandleProfile). State in memory, per player.
package standin

import com.google.gson.JsonObject

object PushRoutes : StandInRoutes {

    /** A registered device: its messaging token, app instance and Android id. */
    class Device(val token: String, val appInstanceId: String, val androidId: String)

    /** Each player's devices, by Android id: a new token for a device replaces its old one. */
    fun devices(uid: String): MutableMap<String, Device> = RestStandIn.state("devices:$uid") { java.util.concurrent.ConcurrentHashMap<String, Device>() }

    /** The invite codes that each player turned down, with the screen they did it from. */
    fun rejectedInvites(uid: String): MutableList<Pair<String, String>> = RestStandIn.state("rejectedInvites:$uid") { java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>() }

    private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun requireUser(uid: String?): String =
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first", mapOf("errorType" to "sessionInvalidated"))

    /** A player's public profile as the ugc calls give it, with a placeholder picture where the player set none. */
    private fun publicProfile(uid: String): Map<String, Any?> = SocialRoutes.publicInfo(uid).let {
        mapOf("player_id" to it["pid"], "display_name" to it["display_name"],
            "photo_url" to (it["img_url"] as String).ifEmpty { RestStandIn.imageUrl("player-${it["pid"]}") })
    }

    override fun install() {
        RestStandIn.route("mapi.pb.Player/SaveFCMToken") { body, uid ->
            val device = Device(body.text("token"), body.text("app_instance_id"), body.text("android_id"))
            if (device.token.isBlank()) throw RestStandIn.Failure(400, "invalid_argument", "no token")
            devices(requireUser(uid))[device.androidId] = device
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/InvitePlayers") { body, uid ->
            val room = standin.tables.PrivateTables.rooms.values.firstOrNull { it.inviteCode == body.text("invite_code") && it.hostId == requireUser(uid) }
                ?: throw RestStandIn.Failure(404, "not_found", "no table of this invite code")
            body.getAsJsonArray("player_ids")?.forEach { room.invited.putIfAbsent(it.asString, SocialRoutes.profile(it.asString).displayName) }
            mapOf("result" to "SUCCESS")
        }
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/GetReferralLink") { body, _ ->
            val room = standin.tables.PrivateTables.rooms.values.firstOrNull { it.inviteCode == body.text("ugc_invite_code") }
                ?: throw RestStandIn.Failure(404, "not_found", "no table of this invite code")
            mapOf("link" to room.link, "apk_share_enabled" to false, "media_share_enabled" to false)
        }
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/GetPublicProfiles") { body, _ ->
            // each player asked for
            mapOf("profiles" to body.getAsJsonArray("player_ids")?.map { publicProfile(it.asString) }.orEmpty(), "not_found_ids" to emptyList<String>())
        }
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/GetMegaHandleProfile") { body, _ ->
            // the player, among SocialRoutes' profiles, whose handle it is
            val uid = SocialRoutes.social.profiles.entries.firstOrNull { it.value.handle == body.text("handle") }?.key
                ?: throw RestStandIn.Failure(404, "not_found", "no player of this handle")
            mapOf("profile" to publicProfile(uid))
        }
        RestStandIn.route("mapi.pb.ugc.v1.Ugc/RejectPlayerInvite") { body, uid ->
            val code = body.text("ugc_invite_code")
            if (code.isBlank()) throw RestStandIn.Failure(400, "invalid_argument", "no invite code")
            rejectedInvites(requireUser(uid)) += code to body.text("entry_section")
            emptyMap<String, Any>()
        }
    }
}
