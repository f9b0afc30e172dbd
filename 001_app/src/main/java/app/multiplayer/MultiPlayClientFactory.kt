/*
 * Returns the client the shared session manager already holds for a match, or builds a new one.
 */
package app.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.games.support.multiplay.MultiPlayClient

class MultiPlayClientFactory {
    companion object {

        fun createClient(
            matchId: String?,
            socketManager: MultiPlayerSessionManager
        ): MultiPlayClient {

            val multiPlayClientImpl =
                MultiPlayerSessionManager.instance.getMultiPlayClient(matchId)

            // A new client is registered with the passed manager inside connect.
            return multiPlayClientImpl ?: MultiPlayClientImpl2().apply {
                connect(matchId, socketManager)
            }
        }

    }


}
