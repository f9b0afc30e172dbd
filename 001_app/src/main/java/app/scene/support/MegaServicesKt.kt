/*
 * Looks up a match's controller by id and pulls its analytics, client config or tournament config.
 * Anything missing throws IllegalStateException naming the part and the match id, except client
 * config, which falls back to an empty map.
 */
package app.scene.support

import com.pribenia.games.support.MegaServices

fun MegaServices.requireAnalytics(id: String) =
    getController(id).megaAnalytics ?: fail("analytics", id)

fun MegaServices.isFeatureFlagSafe(key: String): Boolean {
    // Any exception from the flag lookup counts as off.
    return runCatching { isFeatureFlagOn(key) }.getOrDefault(false)
}

fun MegaServices.getGameClientConfig2(id: String) =
    getController(id).gameClientConfig ?: emptyMap()

fun MegaServices.getController(id: String) =
    megaGameControllerMap[id] ?: fail("MegaGameController", id)

private fun fail(name: String, id: String): Nothing =
    throw IllegalStateException("$name is null for match [$id]")

fun MegaServices.requireTournamentConfig(id: String) =
    getController(id).tournamentConfig ?: fail("tour cfg", id)
