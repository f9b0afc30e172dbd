/*
 * Declares the guided first-time flow calls: game suggestions come from the v2 service, and the
 * FendaFen screen comes from the v1 service and is sent with EmptyBody by default.
 */
package app.network.api

import app.landing.BotGameRequest
import app.lobby.FtuePromo
import app.lobby.MatchmakingScreen
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GuidedFlowApi {

    @POST("mapi.pb.guideduserflow.v2.GuidedUserFlow/GetFtueGameSuggestions")
    suspend fun getGameSuggestions(
        @Body request: BotGameRequest,
    ): Response<FtuePromo>

    @POST("mapi.pb.guideduserflow.v1.GuidedUserFlow/GetFtueFendaFen")
    suspend fun getFendaFen(
        @Body body: Any = EmptyBody,
    ): Response<MatchmakingScreen>
}
