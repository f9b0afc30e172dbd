package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.api.defaults.EmptyRequests
import app.client.core.data.proto.CheckUpdateResponse
import t.s_2
import t.z.l_2

interface AppDeliveryService {
    /**
     * Callers may omit the body; it defaults to EmptyRequests.empty().
     */
    @l_2("pb.Update/CheckUpdate")
    suspend fun checkUpdate(@t.z.a req: Any = EmptyRequests.empty()): s_2<CheckUpdateResponse>
}
