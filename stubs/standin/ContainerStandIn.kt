// Stand-in routes of the GL platform API (see RestStandIn) for the container app's session calls,
// under gl/ (PlatformService's address): a device token, the app-version check, a refreshed player
// session, the enabled products, the player's profile and balance, and the device logs it uploads.
// Tokens are unsigned JWTs (user_id, exp) as the container reads them; players, versions, balances
// and logs are kept in memory.
package standin

import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID

object ContainerStandIn : StandInRoutes {

    /** A player of the container app. */
    class Player(val id: String, var displayName: String, var mobile: String, var cash: Double = 0.0, var funChips: Double = 1000.0)

    val players: MutableMap<String, Player>
        get() = RestStandIn.state("container:players") { mutableMapOf<String, Player>() }

    /** The newest app version code; an older client is told to update. */
    var latestVersionCode: Int
        get() = RestStandIn.state("container:version") { intArrayOf(1) }[0]
        set(value) { RestStandIn.state("container:version") { intArrayOf(1) }[0] = value }

    /** The log files that the container uploaded, by file name. */
    val uploadedLogs: MutableMap<String, List<String>>
        get() = RestStandIn.state("container:logs") { mutableMapOf<String, List<String>>() }

    /** A token for [userId] (none for a device) that expires in [seconds]. */
    fun token(userId: String?, seconds: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = JsonObject().apply {
            if (userId != null) addProperty("user_id", userId)
            addProperty("exp", System.currentTimeMillis() / 1000 + seconds)
            addProperty("jti", UUID.randomUUID().toString())
        }
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    /** Signs in a player (made on first use) and answers its session tokens. */
    fun session(player: Player): JsonObject = JsonObject().apply {
        players[player.id] = players[player.id] ?: player
        addProperty("accessToken", token(player.id, 3600))
        addProperty("refreshToken", token(player.id, 30L * 24 * 3600))
        addProperty("isNewPlayer", false)
        addProperty("migrationCheckRequired", false)
    }

    private fun player(uid: String?): Player =
        uid?.let { players[it] } ?: throw RestStandIn.Failure(401, "401", "Unauthorized")

    override fun install() {
        RestStandIn.route("gl/auth/device") { _, _ ->
            JsonObject().apply { addProperty("accessToken", token(null, 24 * 3600)) }
        }
        RestStandIn.route("gl/auth/refresh") { _, uid -> session(player(uid)) }
        RestStandIn.route("gl/app/version") { body, _ ->
            val code = body.get("versionCode")?.asString?.toIntOrNull() ?: 0
            JsonObject().apply {
                addProperty("isLatest", code >= latestVersionCode)
                addProperty("forceUpdate", false)
                addProperty("latestVersionCode", latestVersionCode.toString())
                addProperty("latestVersionName", "1.$latestVersionCode")
                addProperty("downloadUrl", "")
                addProperty("fileSizeInKB", 0)
            }
        }
        RestStandIn.route("gl/product/info") { _, uid ->
            player(uid)
            JsonObject().apply {
                add("enabledProductList", com.google.gson.JsonArray().apply {
                    add(JsonObject().apply { addProperty("productName", "poker"); addProperty("endPoint", "") })
                })
            }
        }
        RestStandIn.route("gl/player/profile") { _, uid ->
            val player = player(uid)
            JsonObject().apply {
                add("basicProfile", JsonObject().apply {
                    addProperty("productIntegrationId", player.id)
                    addProperty("displayName", player.displayName)
                    add("mobileDetails", JsonObject().apply { addProperty("mobileNumber", player.mobile) })
                })
            }
        }
        RestStandIn.route("gl/logs/upload") { body, _ ->
            uploadedLogs[body.get("fileName").asString] = body.getAsJsonArray("lines").map { it.asString }
            JsonObject()
        }
        RestStandIn.route("gl/player/balance") { _, uid ->
            val player = player(uid)
            JsonObject().apply {
                addProperty("playerBalance", player.cash)
                addProperty("depositBalance", player.cash)
                addProperty("withdrawBalance", 0.0)
                addProperty("funChips", player.funChips)
            }
        }
    }
}
