/*
 * Declares the Retrofit contract for the deposit flow: fetching payment options and offers,
 * validating a VPA or coupon, linking a wallet, and starting and then processing a transaction.
 * Each method is a suspend POST that returns Retrofit's Response, so a non-2xx reply comes back as
 * a value with a null body rather than as an exception.
 */
package app.network.api

import app.landing.PurchaseIntentRequest
import app.landing.WalletLinkRequest
import app.landing.FetchScreenRequest
import app.landing.VpaRequest
import app.landing.WalletOtpRequest
import app.landing.CouponRequest
import app.landing.DepositRequest
import app.landing.PaymentCallbackRequest
import app.lobby.DepositConfig
import app.lobby.WalletRef
import app.lobby.OfferList
import app.lobby.CustomerStatus
import app.lobby.OfferValidation
import app.lobby.PaymentTransaction
import app.lobby.OrderStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import com.pribenia.app.datalayer.mapi.Priority
import com.pribenia.app.datalayer.model.response.LinkWalletResponse

interface DepositApi {

    /**
     * The priority is attached to the OkHttp request as a tag keyed by the Priority type, and is
     * not written into the serialized body.
     */
    @POST("mapi.pb.Deposit/GetPaymentOptionsV2")
    suspend fun getPaymentOptions(
        @Body body: PurchaseIntentRequest,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<DepositConfig>

    @POST("mapi.pb.Deposit/InitiateTransaction")
    suspend fun initiateTransaction(
        @Body body: DepositRequest,
    ): Response<PaymentTransaction>

    @POST("pb.Deposit/ValidateVpa")
    suspend fun validateVpa(
        @Body body: VpaRequest,
    ): Response<CustomerStatus>

    /**
     * Posts the OTP request to the LinkWallet route, while linkWallet below posts to CreateWallet.
     */
    @POST("mapi.pb.Deposit/LinkWallet")
    suspend fun verifyWalletOtp(
        @Body body: WalletOtpRequest,
    ): Response<LinkWalletResponse>

    @POST("mapi.pb.Deposit/ValidateOffer")
    suspend fun validateOffer(
        @Body body: CouponRequest,
    ): Response<OfferValidation>

    /**
     * Like getPaymentOptions, this is tagged HIGHEST by default, and a caller can pass another
     * Priority per call.
     */
    @POST("mapi.pb.Deposit/ProcessTransactionV2")
    suspend fun processTransaction(
        @Body body: PaymentCallbackRequest,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<OrderStatus>

    @POST("mapi.pb.Deposit/CreateWallet")
    suspend fun linkWallet(
        @Body body: WalletLinkRequest,
    ): Response<WalletRef>

    @POST("mapi.pb.Deposit/FetchOffers")
    suspend fun fetchOffers(
        @Body body: FetchScreenRequest,
    ): Response<OfferList>
}
