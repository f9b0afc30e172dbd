/*
 * Declares the Retrofit calls for pb.Room: fetching the active session and joining a room. Each
 * posts a typed request and returns a Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.ActiveSessionRequest
import app.client.core.data.proto.GameResponse
import app.client.core.data.proto.request.JoinRoomRequest
import app.client.core.data.proto.response.JoinRoomResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RoomService {
    /**
     * The method is named startSession, but it posts to GetActiveSession and returns a
     * GameResponse.
     */
    @POST("pb.Room/GetActiveSession")
    suspend fun startSession(
        @Body request: ActiveSessionRequest,
    ): Response<GameResponse>

    @POST("pb.Room/JoinRoom")
    suspend fun joinRoom(@Body request: JoinRoomRequest): Response<JoinRoomResponse>
}
