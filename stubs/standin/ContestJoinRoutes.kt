// Stand-in routes of the REST API server (see RestStandIn) for joining a cash contest from its live
// contest page: Tournament/Matchmaking puts the player in the contest's matchmaking queue, as a
// ticket document under houses/<house>/mmTickets that the find-table screen watches for its table
// assignment, and answers with the ticket and how long the player waits; Tournament/GetTicket
// withdraws a ticket (the find-table screen's cancel). The matchmaker that assigns tables isn't
// rebuilt: a test or the start command writes the assignment into the ticket.
package standin

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import java.util.UUID

object ContestJoinRoutes : StandInRoutes {

    /** Seconds a ticket waits for an assignment before the app looks for a table itself. */
    var matchmakingTimeoutInSec = 30

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    override fun install() {
        RestStandIn.route("mapi.pb.Tournament/Matchmaking") { body, uid ->
            val house = body.text("house_id") ?: "mega"
            val ticketId = UUID.randomUUID().toString()
            FirebaseFirestore.getInstance().document("houses/$house/mmTickets/$ticketId").set(
                mapOf("PlayerId" to uid, "Tournament" to body.text("tournament"), "RequestId" to body.text("request_id"))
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
            body.text("tournament")?.let { FirebaseFirestore.getInstance().document("houses/mega/mmTickets/$it").delete() }
            emptyMap<String, Any>()
        }
    }
}
