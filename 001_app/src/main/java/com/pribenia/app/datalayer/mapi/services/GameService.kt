package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.request.GamesRequest
import app.client.core.data.proto.response.GamesResponse
import app.client.core.data.proto.response.InstantLayoutResponse
import t.s_2
import t.z.a
import t.z.l_2

interface GameService {
    @l_2("pb.Now/GetGames")
    suspend fun getGames(@a game: GamesRequest): s_2<GamesResponse>

    /**
     * Request and response are both Any, so nothing is checked at compile time.
     */
    @l_2("pb.Now/GetNowLayout")
    suspend fun getNowLayout(
        @a request: Any,
    ): s_2<Any>

    /**
     * The body defaults to EmptyRequests.empty().
     */
    @l_2("pb.Now/GetInstantLayout")
    suspend fun getInstantLayout(@a request: Any = EmptyRequests.empty()): s_2<InstantLayoutResponse>
}
