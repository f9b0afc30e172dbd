/*
 * Declares the Retrofit call that fetches a SharePackageResponse from pb.Share/GetSharePackage,
 * sending the EmptyRequests default body unless the caller passes its own.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.SharePackageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AppShareService {
    @POST("pb.Share/GetSharePackage")
    suspend fun getSharePackage(@Body request: Any = EmptyRequests.empty()): Response<SharePackageResponse>
}
