/*
 * Declares one Retrofit call that posts an FtueSuggestionRequest to
 * pb.Contests/FtueInstantSuggestion and returns the FtueSuggestionResponse wrapped in a Retrofit
 * Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.FtueSuggestionRequest
import app.client.core.data.proto.response.FtueSuggestionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContestService {
    @POST("pb.Contests/FtueInstantSuggestion")
    suspend fun getFtueFirstContest(@Body req: FtueSuggestionRequest): Response<FtueSuggestionResponse>
}
