package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.DeviceAppsRequest
import t.s_2
import t.z.a
import t.z.l_2

interface ClientEventsService {
    /**
     * The response is typed Any, so callers get no typed result to rely on.
     */
    @l_2("pb.ClientEvents/LogUserDeviceApps")
    suspend fun logUserDeviceApps(
        @a request: DeviceAppsRequest,
    ): s_2<Any>
}
