/*
 * Retrofit interface that POSTs for the play tab layout and the full game list, returning Response
 * so callers can check status.
 */
package app.network.api

import com.pribenia.app.datalayer.mapi.Priority
import com.pribenia.app.datalayer.model.playtab.ListGamesRequest
import com.pribenia.app.datalayer.model.playtab.ListGamesResponse
import app.playtab.NothingHolder
import app.playtab.PlayTabLayout
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag

interface PlayTabService {


    /**
     * The priority goes on the OkHttp request as a tag, not to the server, and defaults to
     * HIGHEST.
     */
    @POST("mapi.pb.garbezo.playtab.v1.PlayTab/Get")
    suspend fun getPlayTabLayout(
        @Body body: NothingHolder,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<PlayTabLayout>



    @POST("mapi.pb.garbezo.playtab.v1.GamesService/ListAllGames")
    suspend fun listAllGames(
        @Body body: ListGamesRequest
    ): Response<ListGamesResponse>

}
