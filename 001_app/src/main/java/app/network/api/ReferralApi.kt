package app.network.api

import app.client.core.data.proto.request.ReferralAttributionRequest
import app.landing.PlayerEntryRequest
import app.lobby.PlayerSectionGroup
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The referral calls of the sign-up flow; ServiceLocator creates it. */
interface ReferralApi {
    /** Invites the body's contacts to the app on the signed-in player's behalf. */
    @POST("mapi.pb.Referrer/ReferPlayers")
    suspend fun referPlayers(@Body body: com.pribenia.app.datalayer.model.request.ReferPlayersRequest): Response<Any>

    @POST("mapi.pb.Referrer/ProcessReferralAttribution")
    suspend fun processReferralAttribution(@Body body: ReferralAttributionRequest): Response<CheckReferrerExistResponse>

    /** The players to show a player from the entry section named in [body] (the ObtaLio sheet). */
    @POST("mapi.pb.Referrer/GetReferralDetail")
    suspend fun getReferralDetail(@Body body: PlayerEntryRequest): Response<PlayerSectionGroup>
}
