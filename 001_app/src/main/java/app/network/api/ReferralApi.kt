/*
 * Suspend Retrofit calls on the mapi.pb.Referrer service: attribution, referral detail, links,
 * leaderboard, broadcast, suggestions and the player's own referrals. Calls that need no input
 * default their body to EmptyBody, so callers may leave it out; the others post a typed request.
 * Each result is a Retrofit Response, so an HTTP error reaches the caller as an unsuccessful
 * response, not as an exception.
 */
package app.network.api

import app.client.core.data.proto.request.ReferralAttributionRequest
import app.landing.PlayerEntryRequest
import app.lobby.PlayerSectionGroup
import app.landing.ReferralEntryRequest
import app.landing.ReferralRequest
import app.landing.ReferralSectionRequest
import app.landing.SuggestionList
import app.lobby.ReferralLeaderboard
import app.lobby.ReferralShare
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.response.MyReferralsResponse
import com.pribenia.app.datalayer.model.ugc.BroadcastReferralRequest
import com.pribenia.app.datalayer.model.ugc.BroadcastReferralResponse
import com.pribenia.app.datalayer.model.ugc.MyReferralsSummaryResponse
import com.pribenia.app.datalayer.model.ugc.ReferralRewardAndProgramInfoResponse
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The referral calls of the sign-up flow and of refer and earn; ServiceLocator creates it. */
interface ReferralApi {
    /** Invites the body's contacts to the app on the signed-in player's behalf. */
    @POST("mapi.pb.Referrer/ReferPlayers")
    suspend fun referPlayers(@Body body: ReferPlayersRequest): Response<Any>

    /**
     * The attribution result is read as a CheckReferrerExistResponse.
     */
    @POST("mapi.pb.Referrer/ProcessReferralAttribution")
    suspend fun processReferralAttribution(@Body body: ReferralAttributionRequest): Response<CheckReferrerExistResponse>

    /** The players to show a player from the entry section named in [body] (the ObtaLio sheet). */
    @POST("mapi.pb.Referrer/GetReferralDetail")
    suspend fun getReferralDetail(@Body body: PlayerEntryRequest): Response<PlayerSectionGroup>
    /**
     * Unlike GameRepository.getReferralLink, this posts to Referrer, takes a ReferralRequest and
     * returns a ReferralShare.
     */
    @POST("mapi.pb.Referrer/GetReferralLink")
    suspend fun getReferralLink(@Body body: ReferralRequest): Response<ReferralShare>

    /**
     * The leaderboard is asked for with a ReferralEntryRequest, the same kind of entry-based body
     * the detail call uses.
     */
    @POST("mapi.pb.Referrer/GetReferralLeaderboard")
    suspend fun getReferralLeaderboard(@Body body: ReferralEntryRequest): Response<ReferralLeaderboard>

    @POST("mapi.pb.Referrer/BroadcastReferral")
    suspend fun broadcastReferral(@Body body: BroadcastReferralRequest): Response<BroadcastReferralResponse>

    /**
     * Suggestions are asked for per section through a ReferralSectionRequest and come back as a
     * SuggestionList.
     */
    @POST("mapi.pb.Referrer/GetReferralSuggestions")
    suspend fun getReferralSuggestions(@Body body: ReferralSectionRequest): Response<SuggestionList>

    @POST("mapi.pb.Referrer/GetRewardAndProgramInfo")
    suspend fun getRewardAndProgramInfo(@Body body: Any = EmptyBody): Response<ReferralRewardAndProgramInfoResponse>

    @POST("mapi.pb.Referrer/GetMyReferralsSummary")
    suspend fun getMyReferralsSummary(@Body body: Any = EmptyBody): Response<MyReferralsSummaryResponse>

    /**
     * The full list, as against GetMyReferralsSummary above; both take no input.
     */
    @POST("mapi.pb.Referrer/GetMyReferrals")
    suspend fun getMyReferrals(@Body body: Any = EmptyBody): Response<MyReferralsResponse>
}
