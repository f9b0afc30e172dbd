/*
 * Declares the Retrofit contract for wallet data: pass and wallet summaries, cash transaction
 * lists, category passes, pass updates and the transaction limit. Four of the six calls default to
 * EmptyBody, and only getCashTransactionList and getCategoryPasses require a typed body.
 */
package app.network.api

import app.landing.CategoryPassesRequest
import app.landing.FilterRequest
import app.lobby.DepositLimitInfo
import app.lobby.TransactionList
import app.lobby.WalletSummary
import app.lobby.WalletSummary2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import com.pribenia.app.datalayer.mapi.Priority
import com.pribenia.app.datalayer.model.response.CategoryPassesResponse

interface WalletApi {

    @POST("mapi.pb.Wallet/GetPassesAndWalletsV2")
    suspend fun getWallet(
        @Body body: Any = EmptyBody,
    ): Response<WalletSummary>

    @POST("mapi.pb.Wallet/GetCashTransactionList")
    suspend fun getCashTransactionList(
        @Body body: FilterRequest,
    ): Response<TransactionList>

    /**
     * The limit comes from the KYC v2 service path, not from the Wallet service.
     */
    @POST("mapi.pb.kyc.v2.KYC/GetTransactionLimit")
    suspend fun getTransactionLimit(
        @Body body: Any = EmptyBody,
    ): Response<DepositLimitInfo>

    @POST("mapi.pb.Wallet/UpdatePasses")
    suspend fun updatePasses(
        @Body body: Any = EmptyBody,
    ): Response<Any>

    @POST("mapi.pb.Wallet/GetCategoryPasses")
    suspend fun getCategoryPasses(
        @Body body: CategoryPassesRequest,
    ): Response<CategoryPassesResponse>

    /**
     * Only this wallet call carries a Priority tag, HIGHEST by default, and the two summary calls
     * return different types, WalletSummary and WalletSummary2.
     */
    @POST("mapi.pb.Wallet/GetPassesCountAndWalletBalance")
    suspend fun getPassesAndWallets(
        @Body body: Any = EmptyBody,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<WalletSummary2>

}
