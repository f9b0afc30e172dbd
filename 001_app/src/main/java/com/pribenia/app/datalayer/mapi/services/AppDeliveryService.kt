/*
 * Declares the Retrofit call that asks the server for update information by posting to
 * pb.Update/CheckUpdate; callers that pass no body send the EmptyRequests default.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.CheckUpdateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AppDeliveryService {
    @POST("pb.Update/CheckUpdate")
    suspend fun checkUpdate(@Body req: Any = EmptyRequests.empty()): Response<CheckUpdateResponse>
}
