/*
 * Declares the Retrofit calls for the pb.KYC endpoints: status check, getting an upload
 * destination, document submission and document status. Each call posts a body and returns a
 * Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.SubmitDocumentRequest
import app.client.core.data.proto.request.UploadDestinationRequest
import app.client.core.data.proto.response.DocumentStatusResponse
import app.client.core.data.proto.response.KycStatusResponse
import app.client.core.data.proto.response.UploadDestinationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface KycService {
    /**
     * The request is typed Any and has no default, so callers must always pass a body.
     */
    @POST("pb.KYC/GetKycStatus")
    suspend fun getKycRequiredStatus(
        @Body request: Any,
    ): Response<KycStatusResponse>

    /**
     * Posts to GetUploadDestination and returns the destination response that this method's name
     * calls a signed URL.
     */
    @POST("pb.KYC/GetUploadDestination")
    suspend fun getSignedUrl(
        @Body request: UploadDestinationRequest,
    ): Response<UploadDestinationResponse>

    @POST("pb.KYC/SubmitDocument")
    suspend fun submitKycDocument(@Body request: SubmitDocumentRequest): Response<DocumentStatusResponse>

    /**
     * It returns the same DocumentStatusResponse type as submitKycDocument but takes an untyped
     * body.
     */
    @POST("pb.KYC/GetDocumentStatus")
    suspend fun getDocumentStatus(@Body request: Any): Response<DocumentStatusResponse>
}
