/*
 * Fetches one page of live players by packing a context and page token into a LivePlayersRequest
 * for the players service, through apiCall.
 */
package app.repository

import app.coroutines.ServiceLocator
import app.coroutines.apiCall
import app.playtab.LivePlayersRequest
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext

object PlayersRepository {
    suspend fun fetchPlayers(
        context: LivePlayersContext,
        pageToken: String
    ) = apiCall {
        ServiceLocator.playersService().listPlayers(
            LivePlayersRequest(
                context = context,
                pageToken = pageToken
            )
        )
    }


}
