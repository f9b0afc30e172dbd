/*
 * Declares two Retrofit POSTs to the leaderboards service that both return LeaderboardResponse,
 * one keyed by a TournamentRef body and one by a GameHouse body.
 */
package app.network.api

import app.leaderboard.GameHouse
import app.leaderboard.TournamentRef
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.pribenia.app.datalayer.model.moonshot.LeaderboardResponse

interface LeaderboardsApi{
    @POST("mapi.pb.ms.v1.LeaderboardsService/ListByTournament")
    suspend fun listByTournament(@Body tournament: TournamentRef): Response<LeaderboardResponse>

    /**
     * The parameter name has no effect on the request, and only the GameHouse body is serialized.
     */
    @POST("mapi.pb.ms.v1.LeaderboardsService/ListByGame")
    suspend fun listByGame(@Body tournament: GameHouse): Response<LeaderboardResponse>
}
