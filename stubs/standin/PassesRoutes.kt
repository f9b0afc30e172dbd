// Stand-in routes of the REST API server (see RestStandIn) for the wallet's passes (entry tickets):
// Wallet/GetCategoryPasses lists a category's passes, grouped by their value. Each user's passes are
// kept in memory; a test gives a player passes with [give].
package standin

import com.google.gson.JsonObject

object PassesRoutes : StandInRoutes {

    /** One pass: its game category ("Cards", "Casual", ...) and the entry fee it pays. */
    class Pass(val category: String, val value: Double)

    fun passes(uid: String): MutableList<Pass> = RestStandIn.state("passes:$uid") { mutableListOf<Pass>() }

    /** Gives [uid] [count] passes of [category] worth [value]; the wallet's pass count follows. */
    fun give(uid: String, category: String, value: Double, count: Int = 1) {
        repeat(count) { passes(uid) += Pass(category, value) }
        WalletStandIn.account(uid).passes = passes(uid).size
    }

    override fun install() {
        RestStandIn.route("mapi.pb.Wallet/GetCategoryPasses") { body: JsonObject, uid ->
            val user = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first", mapOf("errorType" to "sessionInvalidated"))
            val type = body.get("type")?.asString.orEmpty()
            val owned = passes(user).filter { it.category == type }
            mapOf(
                "passes" to owned.groupBy { it.value }.toSortedMap().map { (value, group) ->
                    mapOf(
                        "min_value" to value, "max_value" to value, "title" to "₹${value.toInt()} $type pass",
                        "subtitle" to "x${group.size}", "header" to "Joins a contest with an entry fee of ₹${value.toInt()}",
                        "mega_fee_percent" to 0.0, "about_mega_fee" to null,
                        "passes_desc" to group.map { mapOf("mega_fee" to 0.0, "text" to "One $type contest up to ₹${value.toInt()}") },
                    )
                },
                "total_pass_count" to owned.size,
                "subtext" to "$type passes",
                "no_pass_container" to if (owned.isEmpty()) mapOf("title" to "No passes yet", "description" to null, "button_text" to "Play", "deeplink" to null) else null,
            )
        }
    }
}
