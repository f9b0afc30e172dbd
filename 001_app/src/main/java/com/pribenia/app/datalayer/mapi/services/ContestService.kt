package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.FtueSuggestionRequest
import app.client.core.data.proto.response.FtueSuggestionResponse
import t.s_2
import t.z.a
import t.z.l_2

interface ContestService {
    /**
     * The Kotlin name says FtueFirstContest, but the route is Contests/FtueInstantSuggestion.
     */
    @l_2("pb.Contests/FtueInstantSuggestion")
    suspend fun getFtueFirstContest(@a req: FtueSuggestionRequest): s_2<FtueSuggestionResponse>
}
