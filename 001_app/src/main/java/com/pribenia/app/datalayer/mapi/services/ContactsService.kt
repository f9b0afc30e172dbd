/*
 * Declares the Retrofit call behind getUploadURL, which posts a StartIngestionRequest to
 * pb.Contacts/StartIngestion and returns a StartIngestionResponse wrapped in a Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.StartIngestionRequest
import app.client.core.data.proto.response.StartIngestionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactsService {
    @POST("pb.Contacts/StartIngestion")
    suspend fun getUploadURL(
        @Body request: StartIngestionRequest,
    ): Response<StartIngestionResponse>
}
