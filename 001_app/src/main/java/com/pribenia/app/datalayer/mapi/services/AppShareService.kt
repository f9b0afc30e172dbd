package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.SharePackageResponse
import t.s_2
import t.z.l_2

interface AppShareService {
    /**
     * The body defaults to EmptyRequests.empty(), so callers can pass nothing.
     */
    @l_2("pb.Share/GetSharePackage")
    suspend fun getSharePackage(@t.z.a request: Any = EmptyRequests.empty()): s_2<SharePackageResponse>
}
