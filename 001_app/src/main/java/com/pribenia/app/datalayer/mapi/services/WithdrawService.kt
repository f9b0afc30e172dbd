/*
 * Declares the Retrofit calls for pb.CashPayout: reading and adding beneficiary accounts, and
 * withdrawing. Each returns a Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.BeneficiaryAccountRequest
import app.client.core.data.proto.request.WithdrawRequest
import app.client.core.data.proto.response.PayoutProfile
import app.client.core.data.proto.response.WithdrawResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WithdrawService {
    /**
     * Reading accounts sends the EmptyRequests default body unless the caller passes one.
     */
    @POST("pb.CashPayout/GetBeneficiaryAccounts")
    suspend fun getBeneficiaryAccount(@Body request: Any = EmptyRequests.empty()): Response<PayoutProfile>

    /**
     * Adding an account returns the same PayoutProfile type as reading them.
     */
    @POST("pb.CashPayout/AddBeneficiaryAccount")
    suspend fun addBeneficiaryAccount(@Body request: BeneficiaryAccountRequest): Response<PayoutProfile>

    /**
     * Posts a WithdrawRequest and returns a WithdrawResponse.
     */
    @POST("pb.CashPayout/Withdraw")
    suspend fun withdrawAccount(@Body request: WithdrawRequest): Response<WithdrawResponse>
}
