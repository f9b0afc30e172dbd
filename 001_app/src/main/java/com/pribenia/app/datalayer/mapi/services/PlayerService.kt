/*
 * Declares the Retrofit calls for player-related endpoints spread over several server services:
 * GeoIP registration eligibility, billing addresses, finishing registration, profile, referrals
 * and the FCM token. Each posts a body and returns a Retrofit Response, so HTTP failures come back
 * as values.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.FcmTokenRequest
import app.client.core.data.proto.request.FinishRegistrationRequest
import app.client.core.data.proto.request.ReferralAttributionRequest
import app.client.core.data.proto.response.AddressState
import app.client.core.data.proto.response.CanRegisterResult
import app.client.core.data.proto.response.ReferralAttributionResponse
import app.client.core.data.proto.response.ReferralLinkResponse
import com.pribenia.app.datalayer.model.response.RegisterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PlayerService {
    /**
     * canRegister, getAddresses and getReferralLink default to the EmptyRequests body, so they can
     * be called with no arguments.
     */
    @POST("pb.GeoIP/CanRegister")
    suspend fun canRegister(@Body request: Any = EmptyRequests.empty()): Response<CanRegisterResult>

    @POST("pb.Address/FetchAddresses")
    suspend fun getAddresses(@Body request: Any = EmptyRequests.empty()): Response<AddressState>

    /**
     * The body is the nested AddressStateValue and not the whole AddressState that getAddresses
     * returns; the response is typed Any.
     */
    @POST("pb.Address/SetBillingAddress")
    suspend fun saveAddress(@Body request: AddressState.AddressStateValue): Response<Any>

    /**
     * The response type comes from the app's own model package, while the other calls use core
     * proto types.
     */
    @POST("pb.Register/Finish")
    suspend fun finishRegistration(@Body request: FinishRegistrationRequest): Response<RegisterResponse>

    /**
     * The body is typed Any with no default, and the profile comes back untyped.
     */
    @POST("pb.Player/GetProfile")
    suspend fun getProfile(
        @Body request: Any,
    ): Response<Any>

    /**
     * Posts to ProcessReferralAttribution, under the method name submitInvitedPhone.
     */
    @POST("pb.Referrer/ProcessReferralAttribution")
    suspend fun submitInvitedPhone(@Body req: ReferralAttributionRequest): Response<ReferralAttributionResponse>

    @POST("pb.Referrer/GetReferralLink")
    suspend fun getReferralLink(@Body req: Any = EmptyRequests.empty()): Response<ReferralLinkResponse>

    @POST("pb.Player/SaveFCMToken")
    suspend fun saveFCMToken(@Body req: FcmTokenRequest): Response<Any>
}
