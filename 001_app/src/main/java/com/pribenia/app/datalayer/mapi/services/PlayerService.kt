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
import t.s_2
import t.z.a
import t.z.l_2

interface PlayerService {
    /**
     * This body and the ones for getAddresses and getReferralLink default to
     * EmptyRequests.empty().
     */
    @l_2("pb.GeoIP/CanRegister")
    suspend fun canRegister(@a request: Any = EmptyRequests.empty()): s_2<CanRegisterResult>

    @l_2("pb.Address/FetchAddresses")
    suspend fun getAddresses(@a request: Any = EmptyRequests.empty()): s_2<AddressState>

    /**
     * The body is the nested AddressState.AddressStateValue, not the AddressState that
     * getAddresses returns.
     */
    @l_2("pb.Address/SetBillingAddress")
    suspend fun saveAddress(@a request: AddressState.AddressStateValue): s_2<Any>

    /**
     * RegisterResponse comes from the app's own model package, not the proto package.
     */
    @l_2("pb.Register/Finish")
    suspend fun finishRegistration(@a request: FinishRegistrationRequest): s_2<RegisterResponse>

    /**
     * Request and response are both Any, so neither is type-checked.
     */
    @l_2("pb.Player/GetProfile")
    suspend fun getProfile(
        @a request: Any,
    ): s_2<Any>

    /**
     * submitInvitedPhone calls the Referrer/ProcessReferralAttribution route.
     */
    @l_2("pb.Referrer/ProcessReferralAttribution")
    suspend fun submitInvitedPhone(@a req: ReferralAttributionRequest): s_2<ReferralAttributionResponse>

    @l_2("pb.Referrer/GetReferralLink")
    suspend fun getReferralLink(@a req: Any = EmptyRequests.empty()): s_2<ReferralLinkResponse>

    @l_2("pb.Player/SaveFCMToken")
    suspend fun saveFCMToken(@a req: FcmTokenRequest): s_2<Any>
}
