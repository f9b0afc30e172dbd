/*
 * Declares one Retrofit suspend call that posts a LandingContentRequest to
 * pb.AppOpen/GetLandingContent and returns the decoded LandingContentResponse inside a Retrofit
 * Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.LandingContentRequest
import app.client.core.data.proto.request.LandingContentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AppOpenService {
    @POST("pb.AppOpen/GetLandingContent")
    suspend fun getLandingContent(@Body req: LandingContentRequest): Response<LandingContentResponse>
}
