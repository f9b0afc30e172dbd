// Stand-in routes of the REST API server (see RestStandIn) for the onboarding steps after sign-up:
// the location step's `pb.LocationValidator/IsValidAdministrativeArea`, which names the state that the
// app's location headers (`x-app-location-lat`/`-long`, set by app.network.LocationInterceptor) fall
// in and whether cash games are open there, from a table of states kept in memory; the friend step's
// suggestions (`pb.Onboarding/GetFriendSuggestions[List]`: the registered players in the caller's
// uploaded contacts first, then the others, less friends and open requests) and the bulk friend
// request (`mitra.v1.Mitra/SendFriendRequests`) on SocialRoutes' friendships; the refer step
// (`pb.Onboarding/GetReferAndEarnStep`: the caller's uploaded contacts who aren't on Mega).
package standin

import com.google.gson.JsonObject

object OnboardingRoutes : StandInRoutes {

    /** A state, as a box of latitudes and longitudes, and whether cash games are open there. */
    class Area(val name: String, val allowed: Boolean, val south: Double, val west: Double, val north: Double, val east: Double) {
        fun holds(lat: Double, long: Double) = lat in south..north && long in west..east
    }

    /** The states that the stand-in knows; the first that holds a point names it. */
    val areas: MutableList<Area> get() = RestStandIn.state("onboarding.areas") {
        mutableListOf(
            Area("Assam", false, 24.1, 89.7, 28.0, 96.1),
            Area("Telangana", false, 15.8, 77.2, 19.9, 81.3),
            Area("Maharashtra", true, 15.6, 72.6, 22.1, 80.9),
            Area("Karnataka", true, 11.5, 74.0, 18.5, 78.6),
            Area("Delhi", true, 28.4, 76.8, 28.9, 77.4),
        )
    }

    private fun suggestions(uid: String?): Map<String, Any?> {
        val user = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
        val social = SocialRoutes.social
        val contactPhones = ContactSyncRoutes.contactsByUser[user].orEmpty()
            .flatMap { c -> c.getAsJsonArray("phone_numbers")?.map { it.asString.filter(Char::isDigit).takeLast(10) }.orEmpty() }.toSet()
        val players = RegisterStandIn.accounts.playersByPhone.values
            .filter { it.registered && it.uid != user && it.uid !in social.friendsOf(user) }
            .sortedByDescending { it.phone.takeLast(10) in contactPhones }
        val title = RegisterStandIn.accounts.onboardingSteps.firstNotNullOfOrNull { it.peopleYouMayKnow ?: it.discoverNewFriends }?.title
        return mapOf(
            "suggestionCard" to mapOf("suggestions" to players.map { p ->
                val profile = SocialRoutes.profile(p.uid)
                mapOf(
                    "id" to p.uid, "pid" to p.uid, "displayName" to profile.displayName, "imgUrl" to "",
                    "subTitle" to "@" + profile.handle,
                    "relevanceInfo" to if (p.phone.takeLast(10) in contactPhones) "In your contacts" else "Plays on Mega",
                    "friendshipStatus" to social.status(user, p.uid),
                )
            }),
            "topCardInfo" to mapOf(
                "ctaInfo" to listOf(mapOf("ctaLabel" to "Continue")), "headerBgImage" to "", "headerBgColor" to "#1565C0",
                "headerTitle" to (title ?: "People you may know"), "headerSubtitle" to "Add friends to play with them",
                "enableContinueActionCount" to 0,
            ),
            "bottomDialogInfo" to mapOf(
                "cta_info" to listOf(mapOf("cta_btn_color" to "#424242", "cta_label" to "Skip anyway"), mapOf("cta_btn_color" to "#1565C0", "cta_label" to "Add all")),
                "description" to listOf(mapOf("title" to "Games are more fun with friends")),
                "header_subtitle" to "You haven't added any friends yet", "header_title" to "Skip adding friends?",
            ),
        )
    }

    private fun referStep(uid: String?): Map<String, Any?> {
        val user = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign-in required")
        val onMega = RegisterStandIn.accounts.playersByPhone.keys.map { it.takeLast(10) }.toSet()
        val contacts = ContactSyncRoutes.contactsByUser[user].orEmpty().mapNotNull { c ->
            val phone = c.getAsJsonArray("phone_numbers")?.firstOrNull()?.asString?.filter(Char::isDigit)?.takeLast(10)
            phone?.takeUnless { it in onMega }?.let { it to c.get("display_name")?.takeUnless { n -> n.isJsonNull }?.asString }
        }.distinctBy { it.first }
        val title = RegisterStandIn.accounts.onboardingSteps.firstNotNullOfOrNull { it.referAndEarn }?.title
        return mapOf(
            "bottomDialogInfo" to mapOf(
                "cta_info" to listOf(mapOf("cta_btn_color" to "#424242", "cta_label" to "Skip anyway"), mapOf("cta_btn_color" to "#1565C0", "cta_label" to "Invite all")),
                "description" to listOf(mapOf("title" to "Friends you invite get a bonus, and so do you")),
                "header_subtitle" to "You haven't invited anyone yet", "header_title" to "Skip inviting friends?",
            ),
            "showAddAllCta" to contacts.isNotEmpty(), "showBottomDialog" to true,
            "suggestionCard" to mapOf(
                "bottomText" to "", "cardTitle" to "Invite your contacts", "isSearchEnabled" to true, "searchIconUrl" to "",
                "searchPlaceholder" to "Search contacts",
                "suggestions" to contacts.map { (phone, name) ->
                    mapOf("description" to "Not on Mega yet", "entryId" to "refer-$phone", "id" to phone, "displayName" to (name ?: phone), "imageUrl" to "", "friendshipStatus" to "None")
                },
            ),
            "topCardInfo" to mapOf(
                "ctaInfo" to listOf(mapOf("ctaLabel" to "Continue")), "description" to listOf(mapOf("title" to "Invite friends to play with you")),
                "headerBgImage" to "", "headerBgColor" to "#2E7D32", "headerTitle" to (title ?: "Refer and earn"), "enableContinueActionCount" to 0,
            ),
        )
    }

    override fun install() {
        RestStandIn.route("mapi.pb.Onboarding/GetReferAndEarnStep") { _, uid -> referStep(uid) }
        RestStandIn.route("mapi.pb.Onboarding/GetFriendSuggestions") { _, uid -> suggestions(uid) }
        RestStandIn.route("mapi.pb.Onboarding/GetFriendSuggestionsList") { _, uid -> suggestions(uid) }
        RestStandIn.route("mapi.pb.mitra.v1.Mitra/SendFriendRequests") { body: JsonObject, uid ->
            val ids = body.getAsJsonArray("user_ids")?.map { it.asString }.orEmpty()
            // each as its own request: a player who asked first becomes a friend
            ids.forEach { id -> RestStandIn.call("mapi.pb.mitra.v1.Mitra/SendFriendRequest", JsonObject().apply { addProperty("user_id", id) }, uid) }
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.LocationValidator/IsValidAdministrativeArea") { _, _ ->
            val headers = RestStandIn.callHeaders.get()
            val lat = headers?.getFirst("x-app-location-lat")?.toDoubleOrNull()
            val long = headers?.getFirst("x-app-location-long")?.toDoubleOrNull()
            if (lat == null || long == null) {
                val why = headers?.getFirst("x-app-location-error") ?: "no location sent"
                throw RestStandIn.Failure(400, "invalid_argument", why, mapOf("message" to "We couldn't find your location"))
            }
            val area = areas.firstOrNull { it.holds(lat, long) }
            mapOf(
                "is_location_allowed" to (area?.allowed == true),
                "location_name" to (area?.name ?: "Unknown location"),
                "message" to when {
                    area == null -> "Cash games aren't open where you are"
                    area.allowed -> "Cash games are open in ${area.name}"
                    else -> "Cash games aren't open in ${area.name}"
                },
            )
        }
    }
}
