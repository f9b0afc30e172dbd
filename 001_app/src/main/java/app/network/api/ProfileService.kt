/*
 * Retrofit interface for profile data: public page details, wins and winnings, the matching
 * private pages, similar-profile suggestions and the activity feed. Each call is a suspending POST
 * returning Response, and calls needing no input default their body to emptyRequestBody().
 */
package app.network.api

import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse
import app.connect.PlayerRef
import app.players.WinsRequest
import app.players.PlayerWithPrivateInfo
import app.players.EntryPointInfo
import app.players.MutualPlayerEntry
import app.game.MediaAssets
import game.history.PagedRequest
import game.history.ActivityList
import game.history.SessionActivityRef
import game.history.SessionDetailsPage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileService {

    @POST("mapi.pb.profile.v2.PublicPage/GetPublicDetails")
    suspend fun getPublicDetails(@Body body: EntryPointInfo): Response<MutualPlayerEntry>

    /**
     * Wins and winnings on the public page share both WinsRequest and WinsWinningsResponse, so one
     * parser handles both.
     */
    @POST("mapi.pb.profile.v2.PublicPage/GetWins")
    suspend fun getWins(@Body body: WinsRequest): Response<WinsWinningsResponse>

    @POST("mapi.pb.profile.v2.PublicPage/GetWinnings")
    suspend fun getPublicWinnings(@Body body: WinsRequest): Response<WinsWinningsResponse>

    /**
     * Private page calls take no caller input; the default body is what gets sent.
     */
    @POST("mapi.pb.profile.v2.PrivatePage/GetPrivateDetails")
    suspend fun getPrivateProfile(
        @Body body: Any = emptyRequestBody()
    ): Response<PlayerWithPrivateInfo>


    @POST("mapi.pb.profile.v2.PrivatePage/GetWinnings")
    suspend fun getPrivateWinnings(
        @Body body: Any = emptyRequestBody()
    ): Response<WinsWinningsResponse>


    @POST("mapi.pb.profile.v2.PrivatePage/GetWins")
    suspend fun getPrivateWins(
        @Body body: Any = emptyRequestBody()
    ): Response<WinsWinningsResponse>


    /**
     * Routed to the connect suggestion service rather than the profile paths, with a PlayerRef
     * body.
     */
    @POST("mapi.pb.connect.v4.Suggestion/GetSimilarProfiles")
    suspend fun getSimilarProfiles(@Body body: PlayerRef): Response<SuggestionsResponse>


    /**
     * Past activities are paged through PagedRequest, while live activities below take no paging
     * input and share the ActivityList response.
     */
    @POST("mapi.pb.activity.playerProfile.v1.ActivityFeed/GetPastActivities")
    suspend fun getPastActivities(@Body body: PagedRequest): Response<ActivityList>

    @POST("mapi.pb.activity.playerProfile.v1.ActivityFeed/GetLiveActivities")
    suspend fun getLiveActivities(@Body body: Any = emptyRequestBody()): Response<ActivityList>

    /**
     * Details for one session activity, picked by SessionActivityRef.
     */
    @POST("mapi.pb.activity.playerProfile.v1.ActivityFeed/GetSessionActivityDetails")
    suspend fun getSessionActivityDetails(@Body body: SessionActivityRef): Response<SessionDetailsPage>

    /** The player's referral share package: the app's APK, with an optional poster and video. */
    @POST("mapi.pb.profile.v2.PrivatePage/GetSharePackage")
    suspend fun fetch(@Body body: Any = emptyRequestBody()): Response<MediaAssets>
}
