/*
 * Builds a GameTableSession for a table identifier, choosing between a per-identifier and a shared
 * MultiPlayClient depending on FlagStore.multiTableGame. The session gets the client only through
 * bound references to its sendData and setSocketListener methods, plus a logger from
 * LoggerRegistry keyed by the same identifier.
 */
package app.multiplay

import com.google.gson.Gson
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.MultiPlayClient
import app.logging.LoggerRegistry
import app.flags.FlagStore
import features.multiTableGame

/**
 * Creates a [GameTableSession] wired to the [MultiPlayClient] found for a table identifier.
 */
class GameSessionFactory(
    private val typeData: OpcodeTypeRegistry,
    private val playerDb: PlayerRegistry,
    private val gson: Gson,
    private val megaServices: MegaServices
) {
    fun createSession(identifier: String): GameTableSession {
        val client: MultiPlayClient = if (FlagStore.multiTableGame) {
            megaServices.getMultiPlayClient(identifier)
        } else {
            megaServices.getMultiPlayClient()
        } ?: error("Multiplay Client not found for $identifier")

        return GameTableSession(
            typeData = typeData,
            playerDb = playerDb,
            gson2 = gson,
            log2 = LoggerRegistry.getOrCreate(identifier),
            sendDataCallback = client::sendData,
            socketListenerSetter = client::setSocketListener,
        )
    }
}
