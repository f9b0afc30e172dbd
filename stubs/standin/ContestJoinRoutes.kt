// Stand-in routes of the REST API server (see RestStandIn) for joining a cash contest from its live
// contest page: Tournament/Matchmaking puts the player in the contest's matchmaking queue, as a
// ticket document under houses/<house>/mmTickets that the find-table screen watches for its table
// assignment, and answers with the ticket and how long the player waits; Tournament/GetTicket
// withdraws a ticket (the find-table screen's cancel); Tournament/FindTableList lists a contest's other
// tables (those that the table server, standin.tables.TableServer, holds) for the table host's live tables; Now/GetTournamentDetails
// answers a Play-tab contest's details (its minimum buy-in, the low-balance check). The matchmaker assigns
// each ticket of a contest that has a game server a table at once (a player invited to a private table, that table) (the table server seats stand-in
// opponents there): a new match on that server, held by the table server as the contest's table.
package standin

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import standin.tables.PrivateTables
import standin.tables.TableServer
import java.util.UUID

object ContestJoinRoutes : StandInRoutes {

    /** Seconds a ticket waits for an assignment before the app looks for a table itself. */
    var matchmakingTimeoutInSec = 30

    /** The house each ticket was made in, by ticket id. */
    private val ticketHouses get() = RestStandIn.state("ticketHouses") { java.util.concurrent.ConcurrentHashMap<String, String>() }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    /**
     * The ticket's table for [tournament]: the private table (standin.tables.PrivateTables) that [uid] is invited to, else a
     * new match on the contest's game server, which the table server holds; none without a server.
     */
    private fun assignment(house: String, tournament: String?, uid: String?): Map<String, Any> {
        PrivateTables.roomOf(uid, tournament)?.let { return mapOf("Assignment" to mapOf("Connection" to "houses/$house/tables/${it.tableId}")) }
        val game = (PlayTabRoutes.cashGames + PlayTabRoutes.practiceGames)
            .firstOrNull { game -> game.className != null && game.contests.any { it.tournamentId == tournament } } ?: return emptyMap()
        val matchId = TableServer.openMatch(game.gameId, tournament!!, house)
        return mapOf("Assignment" to mapOf("Connection" to "houses/$house/tables/$matchId"))
    }

    override fun install() {
        RestStandIn.route("mapi.pb.Tournament/Matchmaking") { body, uid ->
            val house = body.text("house_id") ?: "mega"
            val ticketId = UUID.randomUUID().toString()
            ticketHouses[ticketId] = house
            FirebaseFirestore.getInstance().document("houses/$house/mmTickets/$ticketId").set(
                mapOf("PlayerId" to uid, "Tournament" to body.text("tournament"), "RequestId" to body.text("request_id")) + assignment(house, body.text("tournament"), uid)
            )
            mapOf(
                "table_path" to "",
                "match_id" to "",
                "tables" to emptyList<Any>(),
                "should_auto_join" to false,
                "matchmaking_ticket_id" to ticketId,
                "matchmaking_timeout_in_sec" to matchmakingTimeoutInSec,
            )
        }
        RestStandIn.route("mapi.pb.Tournament/GetTicket") { body, _ ->
            body.text("tournament")?.let { id -> ticketHouses.remove(id)?.let { FirebaseFirestore.getInstance().document("houses/$it/mmTickets/$id").delete() } }
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.Tournament/FindTableList") { body, _ ->
            // the tables that the table server holds: the tournament's, or the game's when no tournament is named
            val tournament = body.text("tournament_id").orEmpty()
            val tables = TableServer.heldTables.values.filter { table ->
                table.tableId != body.text("table_id") && if (tournament.isEmpty()) table.game == body.text("game_id") else table.tournamentId == tournament
            }.sortedBy { it.tableId }
            mapOf("tables" to tables.mapIndexed { index, table ->
                mapOf("table_path" to "houses/${table.house}/tables/${table.tableId}", "match_id" to table.matchId, "tour_id" to table.tournamentId,
                    "join_intent" to body.text("intent_type"), "table_ui" to mapOf("title" to "Table ${index + 1}", "head_title" to "",
                        "sub_title" to "", "summary_label1" to "Table", "summary_value1" to table.tableId, "summary_label2" to "", "summary_value2" to "",
                        "summary_label3" to "", "summary_value3" to "", "filter_key" to "Stake", "filter_value" to "₹${PlayTabRoutes.contestOf(table.tournamentId)?.second?.minBuyIn ?: 0}"))
            })
        }
        RestStandIn.route("mapi.pb.competitive.v1.Now/GetTournamentDetails") { body, _ ->
            val id = body.text("tournament_id")
            val (game, contest) = PlayTabRoutes.contestOf(id) ?: throw RestStandIn.Failure(404, "not_found", "no tournament $id")
            val practice = game in PlayTabRoutes.practiceGames
            val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
            mapOf(
                "id" to contest.tournamentId, "name" to "${game.title} ${contest.detail}", "max_players" to 6, "min_players" to 2,
                "game" to mapOf("id" to game.gameId, "name" to game.gameId, "display_name" to game.title, "orientation" to game.orientation,
                    "image_urls_map" to mapOf("thumbnail" to RestStandIn.imageUrl(game.gameId))), "game_category" to game.category,
                "state" to "LIVE", "tickets" to emptyList<Any>(), "tour_type" to "CASH", "t1_timestamp" to now, "t2_timestamp" to now,
                "t3_timestamp" to now, "pass_allowed" to true, "tournament_template_id" to "",
                "tournament_config" to mapOf("currency" to "INR", "min_buy_in" to contest.minBuyIn, "max_buy_in" to contest.maxBuyIn,
                    "max_bonus_percentage" to if (practice) 100.0 else 0.0, "is_low_balance_lock_enabled" to true, "is_mtg_enabled" to contest.mtgEnabled),
            )
        }
    }
}
