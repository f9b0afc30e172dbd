package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.SubmitDocumentRequest
import app.client.core.data.proto.request.UploadDestinationRequest
import app.client.core.data.proto.response.DocumentStatusResponse
import app.client.core.data.proto.response.KycStatusResponse
import app.client.core.data.proto.response.UploadDestinationResponse
import t.s_2
import t.z.a
import t.z.l_2

interface KycService {
    /**
     * getKycRequiredStatus maps to GetKycStatus, and its request is untyped Any.
     */
    @l_2("pb.KYC/GetKycStatus")
    suspend fun getKycRequiredStatus(
        @a request: Any,
    ): s_2<KycStatusResponse>

    @l_2("pb.KYC/GetUploadDestination")
    suspend fun getSignedUrl(
        @a request: UploadDestinationRequest,
    ): s_2<UploadDestinationResponse>

    @l_2("pb.KYC/SubmitDocument")
    suspend fun submitKycDocument(@a request: SubmitDocumentRequest): s_2<DocumentStatusResponse>

    /**
     * This takes Any but returns the same DocumentStatusResponse as submitKycDocument.
     */
    @l_2("pb.KYC/GetDocumentStatus")
    suspend fun getDocumentStatus(@a request: Any): s_2<DocumentStatusResponse>
}
