package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.BeneficiaryAccountRequest
import app.client.core.data.proto.request.WithdrawRequest
import app.client.core.data.proto.response.PayoutProfile
import app.client.core.data.proto.response.WithdrawResponse
import t.s_2
import t.z.a
import t.z.l_2

interface WithdrawService {
    /**
     * Reading and adding beneficiary accounts both return a full PayoutProfile.
     */
    @l_2("pb.CashPayout/GetBeneficiaryAccounts")
    suspend fun getBeneficiaryAccount(@a request: Any = EmptyRequests.empty()): s_2<PayoutProfile>

    @l_2("pb.CashPayout/AddBeneficiaryAccount")
    suspend fun addBeneficiaryAccount(@a request: BeneficiaryAccountRequest): s_2<PayoutProfile>

    /**
     * withdrawAccount maps to the CashPayout/Withdraw route.
     */
    @l_2("pb.CashPayout/Withdraw")
    suspend fun withdrawAccount(@a request: WithdrawRequest): s_2<WithdrawResponse>
}
