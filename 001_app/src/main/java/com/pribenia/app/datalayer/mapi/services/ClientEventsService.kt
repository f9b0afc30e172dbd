/*
 * Declares one Retrofit call that posts a DeviceAppsRequest to pb.ClientEvents/LogUserDeviceApps;
 * its response body is typed Any, so only the converter decides its shape.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.DeviceAppsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientEventsService {
    @POST("pb.ClientEvents/LogUserDeviceApps")
    suspend fun logUserDeviceApps(
        @Body request: DeviceAppsRequest,
    ): Response<Any>
}
