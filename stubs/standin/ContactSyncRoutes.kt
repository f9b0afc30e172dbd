// Stand-in route of the REST API server (see RestStandIn) for the contact sync's upload,
// `pb.Contacts/StartIngestion`: keeps each caller's last address book in memory and answers how many
// contacts it took in.
package standin

import com.google.gson.JsonObject

object ContactSyncRoutes : StandInRoutes {

    /** The contacts each uid sent last, as sent (display_name, phone_numbers). */
    val contactsByUser: MutableMap<String, List<JsonObject>> = java.util.concurrent.ConcurrentHashMap()

    override fun install() {
        RestStandIn.route("pb.Contacts/StartIngestion") { body: JsonObject, uid ->
            val user = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
            val contacts = body.getAsJsonArray("contacts")?.map { it.asJsonObject }.orEmpty()
            contactsByUser[user] = contacts
            mapOf("ingested_count" to contacts.size)
        }
    }
}
