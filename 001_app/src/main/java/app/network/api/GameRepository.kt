/*
 * Retrofit service for the mapi.pb.ugc.v1.Ugc calls. Each suspend function posts its request model
 * to one endpoint and returns a Retrofit Response of the matching response model. The calls cover
 * game templates, creating and joining games, inviting players and rejecting invites, referral
 * links, permission prompts and widgets, and profile lookups. An HTTP error status comes back as
 * an unsuccessful Response rather than an exception, so callers check isSuccessful before reading
 * body.
 */
package app.network.api

import com.pribenia.app.datalayer.model.ugc.CreateGameRequest
import com.pribenia.app.datalayer.model.ugc.CreateGameResponse
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkRequest
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkResponse
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateRequest
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateResponse
import com.pribenia.app.datalayer.model.ugc.GetMegaHandleProfileRequest
import com.pribenia.app.datalayer.model.ugc.GetMegaHandleProfileResponse
import com.pribenia.app.datalayer.model.ugc.GetPublicProfilesRequest
import com.pribenia.app.datalayer.model.ugc.GetPublicProfilesResponse
import com.pribenia.app.datalayer.model.ugc.InvitePlayersRequest
import com.pribenia.app.datalayer.model.ugc.InvitePlayersResponse
import com.pribenia.app.datalayer.model.ugc.JoinGameRequest
import com.pribenia.app.datalayer.model.ugc.JoinGameResponse
import com.pribenia.app.datalayer.model.ugc.PermissionPromptRequest
import com.pribenia.app.datalayer.model.ugc.PermissionPromptResponse
import com.pribenia.app.datalayer.model.ugc.RejectPlayerInviteRequest
import com.pribenia.app.datalayer.model.ugc.RejectPlayerInviteResponse
import com.pribenia.app.datalayer.model.ugc.UGCPermissionWidgetRequest
import com.pribenia.app.datalayer.model.ugc.UGCPermissionWidgetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Games that players create and invite others to, reached through ServiceLocator.ugcService. */
interface GameRepository {

    /**
     * Separate from ReferralApi.getReferralLink: this one posts to the Ugc service with a
     * GameReferralLinkRequest.
     */
    @POST("mapi.pb.ugc.v1.Ugc/GetReferralLink")
    suspend fun getReferralLink(@Body body: GameReferralLinkRequest): Response<GameReferralLinkResponse>

    @POST("mapi.pb.ugc.v1.Ugc/GetMegaHandleProfile")
    suspend fun getMegaHandleProfile(@Body body: GetMegaHandleProfileRequest): Response<GetMegaHandleProfileResponse>

    @POST("mapi.pb.ugc.v1.Ugc/GetGameTemplate")
    suspend fun getGameTemplate(@Body body: GetGameTemplateRequest): Response<GetGameTemplateResponse>

    @POST("mapi.pb.ugc.v1.Ugc/CreateGame")
    suspend fun createGame(@Body body: CreateGameRequest): Response<CreateGameResponse>

    @POST("mapi.pb.ugc.v1.Ugc/JoinGame")
    suspend fun joinGame(@Body body: JoinGameRequest): Response<JoinGameResponse>

    /**
     * The prompt and the widget are two endpoints, each with its own request and response types.
     */
    @POST("mapi.pb.ugc.v1.Ugc/GetPermissionPrompt")
    suspend fun getPermissionPrompt(@Body body: PermissionPromptRequest): Response<PermissionPromptResponse>

    @POST("mapi.pb.ugc.v1.Ugc/GetPermissionWidget")
    suspend fun getPermissionWidget(@Body body: UGCPermissionWidgetRequest): Response<UGCPermissionWidgetResponse>

    @POST("mapi.pb.ugc.v1.Ugc/InvitePlayers")
    suspend fun invitePlayers(@Body body: InvitePlayersRequest): Response<InvitePlayersResponse>

    @POST("mapi.pb.ugc.v1.Ugc/RejectPlayerInvite")
    suspend fun rejectPlayerInvite(@Body body: RejectPlayerInviteRequest): Response<RejectPlayerInviteResponse>

    /**
     * Posts to GetPublicProfiles, whatever the function name says.
     */
    @POST("mapi.pb.ugc.v1.Ugc/GetPublicProfiles")
    suspend fun requestPublicProfiles(@Body body: GetPublicProfilesRequest): Response<GetPublicProfilesResponse>
}
