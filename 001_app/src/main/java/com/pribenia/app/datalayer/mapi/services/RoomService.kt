package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.ActiveSessionRequest
import app.client.core.data.proto.GameResponse
import app.client.core.data.proto.request.JoinRoomRequest
import app.client.core.data.proto.response.JoinRoomResponse
import t.s_2
import t.z.a
import t.z.l_2

interface RoomService {
    /**
     * The function is named startSession, but the route is Room/GetActiveSession, and GameResponse
     * comes from the proto root package.
     */
    @l_2("pb.Room/GetActiveSession")
    suspend fun startSession(
        @a request: ActiveSessionRequest,
    ): s_2<GameResponse>

    @l_2("pb.Room/JoinRoom")
    suspend fun joinRoom(@a request: JoinRoomRequest): s_2<JoinRoomResponse>
}
