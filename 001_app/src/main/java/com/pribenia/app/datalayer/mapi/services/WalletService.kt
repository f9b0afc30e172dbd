package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.CategoryPassesRequest
import app.client.core.data.proto.response.AllPassesResponse
import app.client.core.data.proto.response.CategoryPassesResponse
import app.client.core.data.proto.response.PassesCountResponse
import app.client.core.data.proto.response.WalletsResponse
import t.s_2
import t.z.a
import t.z.l_2

interface WalletService {
    /**
     * Every call here except getPassesByCategory defaults its body to EmptyRequests.empty().
     */
    @l_2("pb.Wallet/GetAll")
    suspend fun getAllWallets(@a request: Any = EmptyRequests.empty()): s_2<WalletsResponse>

    @l_2("pb.Wallet/GetAllPasses")
    suspend fun getAllPasses(@a request: Any = EmptyRequests.empty()): s_2<AllPassesResponse>

    @l_2("pb.Wallet/GetCategoryPasses")
    suspend fun getPassesByCategory(@a request: CategoryPassesRequest): s_2<CategoryPassesResponse>

    /**
     * updatePasses returns Any, so its result body is untyped.
     */
    @l_2("pb.Wallet/UpdatePasses")
    suspend fun updatePasses(@a request: Any = EmptyRequests.empty()): s_2<Any>

    /**
     * getPassesLeft maps to the GetAllPassesCount route.
     */
    @l_2("pb.Wallet/GetAllPassesCount")
    suspend fun getPassesLeft(@a request: Any = EmptyRequests.empty()): s_2<PassesCountResponse>
}
