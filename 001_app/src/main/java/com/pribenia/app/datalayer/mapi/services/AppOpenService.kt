package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.LandingContentRequest
import app.client.core.data.proto.request.LandingContentResponse
import t.s_2
import t.z.a
import t.z.l_2

interface AppOpenService {
    /**
     * The route string, not the Kotlin name, identifies the remote method called.
     */
    @l_2("pb.AppOpen/GetLandingContent")
    suspend fun getLandingContent(@a req: LandingContentRequest): s_2<LandingContentResponse>
}
