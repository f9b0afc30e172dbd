/*
 * Declares the Retrofit contract for cash payouts, which lists beneficiary accounts, withdraws and
 * adds an account; each call is a suspend POST whose body the converter serializes, and each
 * returns Retrofit's Response so the caller checks the HTTP status.
 */
package app.network.api

import app.landing.AccountRequest
import app.landing.WithdrawalRequest
import app.lobby.CashOutState
import app.lobby.PayoutConfig
import app.lobby.WithdrawalResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CashPayoutApi {

    /**
     * Defaults to the shared EmptyBody, so callers can fetch accounts without building a request.
     */
    @POST("mapi.pb.CashPayout/GetBeneficiaryAccountsV2")
    suspend fun getBeneficiaryAccounts(
        @Body body: Any = EmptyBody,
    ): Response<PayoutConfig>

    @POST("mapi.pb.CashPayout/Withdraw")
    suspend fun withdraw(
        @Body request: WithdrawalRequest,
    ): Response<WithdrawalResult>

    @POST("mapi.pb.CashPayout/AddBeneficiaryAccount")
    suspend fun addBeneficiaryAccount(
        @Body request: AccountRequest,
    ): Response<CashOutState>

}
