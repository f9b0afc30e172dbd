package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

/**
 * The gatekeeper registry keeps track of [GateKeeper]s that have been registered.
 */
class GateKeeperRegistry {
    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Gets registered [GateKeeper]s by the app id.
     *
     * @param appId The app id to lookup registered gatekeepers.
     * @return The list of gatekeepers, or null if none are registered for the app id.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Returns a new list each call, so a later setGateKeepers leaves lists already returned
        // unchanged.
        val gateKeepers = gateKeepersByApp[appId] ?: return null
        val list = ArrayList<GateKeeper>(gateKeepers.size)
        for (entry in gateKeepers.entries) {
            list.add(entry.value)
        }

        return list
    }

    /**
     * Registers a list of [GateKeeper].
     *
     * @param appId The app id to register gatekeepers with.
     * @param gateKeeperList The list of gatekeepers to register.
     */
    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            // On duplicate names, the last entry wins.
            gateKeeperMap[gateKeeper.name] = gateKeeper
        }

        // Replaces the app's whole set instead of merging. An empty list still registers, so the
        // getter returns an empty list, not null.
        gateKeepersByApp[appId] = gateKeeperMap
    }
}
