/*
 * Declares the Retrofit calls for the pb.Now game endpoints: the game list, the now layout and the
 * instant layout. Each call posts a body and returns a Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.GamesRequest
import app.client.core.data.proto.response.GamesResponse
import app.client.core.data.proto.response.InstantLayoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GameService {
    @POST("pb.Now/GetGames")
    suspend fun getGames(@Body game: GamesRequest): Response<GamesResponse>

    /**
     * Both the body and the response are typed Any, so the caller chooses what to send and how to
     * read the result.
     */
    @POST("pb.Now/GetNowLayout")
    suspend fun getNowLayout(
        @Body request: Any,
    ): Response<Any>

    /**
     * Of the three calls, only this one supplies a default body, from EmptyRequests.
     */
    @POST("pb.Now/GetInstantLayout")
    suspend fun getInstantLayout(@Body request: Any = EmptyRequests.empty()): Response<InstantLayoutResponse>
}
