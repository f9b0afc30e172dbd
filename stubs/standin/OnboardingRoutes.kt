// Stand-in routes of the REST API server (see RestStandIn) for the onboarding steps after sign-up:
// the location step's `pb.LocationValidator/IsValidAdministrativeArea`, which names the state that the
// app's location headers (`x-app-location-lat`/`-long`, set by app.network.LocationInterceptor) fall
// in and whether cash games are open there, from a table of states kept in memory.
package standin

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

    override fun install() {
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
