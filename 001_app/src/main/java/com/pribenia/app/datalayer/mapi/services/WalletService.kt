/*
 * Declares the Retrofit calls for the pb.Wallet endpoints: wallets, passes, passes by category,
 * updating passes and the pass count. Each posts a body and returns a Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.CategoryPassesRequest
import app.client.core.data.proto.response.AllPassesResponse
import app.client.core.data.proto.response.CategoryPassesResponse
import app.client.core.data.proto.response.PassesCountResponse
import app.client.core.data.proto.response.WalletsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletService {
    /**
     * All calls here except getPassesByCategory default to the EmptyRequests body and can be
     * called with no arguments.
     */
    @POST("pb.Wallet/GetAll")
    suspend fun getAllWallets(@Body request: Any = EmptyRequests.empty()): Response<WalletsResponse>

    @POST("pb.Wallet/GetAllPasses")
    suspend fun getAllPasses(@Body request: Any = EmptyRequests.empty()): Response<AllPassesResponse>

    /**
     * This is the only wallet call that requires a typed request, which carries the category.
     */
    @POST("pb.Wallet/GetCategoryPasses")
    suspend fun getPassesByCategory(@Body request: CategoryPassesRequest): Response<CategoryPassesResponse>

    /**
     * The response is typed Any, so the caller decides how to read it.
     */
    @POST("pb.Wallet/UpdatePasses")
    suspend fun updatePasses(@Body request: Any = EmptyRequests.empty()): Response<Any>

    /**
     * Posts to GetAllPassesCount, under the method name getPassesLeft.
     */
    @POST("pb.Wallet/GetAllPassesCount")
    suspend fun getPassesLeft(@Body request: Any = EmptyRequests.empty()): Response<PassesCountResponse>
}
