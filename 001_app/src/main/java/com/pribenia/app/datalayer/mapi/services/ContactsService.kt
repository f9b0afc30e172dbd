package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.StartIngestionRequest
import app.client.core.data.proto.response.StartIngestionResponse
import t.s_2
import t.z.a
import t.z.l_2

interface ContactsService {
    /**
     * Despite the Kotlin name getUploadURL, the route called is Contacts/StartIngestion.
     */
    @l_2("pb.Contacts/StartIngestion")
    suspend fun getUploadURL(
        @a request: StartIngestionRequest,
    ): s_2<StartIngestionResponse>
}
