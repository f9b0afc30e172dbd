/*
 * Declares one Retrofit POST that sends a LivePlayersRequest to the Players ListPlayers route and
 * returns a PlayersListResponse.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import app.playtab.LivePlayersRequest
import com.pribenia.app.datalayer.model.playtab.PlayersListResponse

interface PlayersApi {

    @POST("mapi.pb.garbezo.Players/ListPlayers")
    suspend fun listPlayers(
        @Body body: LivePlayersRequest,
    ): Response<PlayersListResponse>
}
