/*
 * Three Retrofit POST endpoints on the tournament service: a table ticket, matchmaking and a
 * table-list search. Each call needs its own request body.
 */
package api

import app.landing.MatchmakingRequest
import app.landing.TicketRequest
import app.lobby.TableJoinRequest
import app.lobby.TableList
import com.pribenia.app.datalayer.model.request.FindTableListRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Table tickets and matchmaking, reached through ServiceLocator.gameService(). */
interface SupplementaryApi {

    /**
     * The ticket reply is typed Any, so callers can use only its status.
     */
    @POST("mapi.pb.Tournament/GetTicket")
    suspend fun getTicket(@Body request: TicketRequest): Response<Any>

    /**
     * Matchmaking returns a TableJoinRequest.
     */
    @POST("mapi.pb.Tournament/Matchmaking")
    suspend fun matchmaking(@Body request: MatchmakingRequest): Response<TableJoinRequest>

    @POST("mapi.pb.Tournament/FindTableList")
    suspend fun findTableList(@Body request: FindTableListRequest): Response<TableList>
}
