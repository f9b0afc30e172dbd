// Stand-in for the app's REST API (see RestStandIn.kt): the calls that the start makes, the client
// events of an app open and of a session carried on (MegaApplication.trackAppOpen). Each is counted
// per player in memory.
package standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object StartRoutes : StandInRoutes {

    /** Events received, by "<event>:<uid>" ("-" for a caller that isn't signed in). */
    val events: ConcurrentHashMap<String, AtomicInteger>
        get() = RestStandIn.state("client-events") { ConcurrentHashMap<String, AtomicInteger>() }

    override fun install() {
        for (event in listOf("AppOpen", "SessionContinued")) {
            RestStandIn.route("mapi.pb.ClientEvents/$event") { _, uid ->
                events.getOrPut("$event:${uid ?: "-"}") { AtomicInteger() }.incrementAndGet()
                null
            }
        }
    }
}
