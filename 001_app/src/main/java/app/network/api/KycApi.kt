/*
 * Declares the Retrofit contract for KYC: reading status, getting an upload destination and
 * submitting a document, then sending and verifying an Aadhaar OTP and starting a penny check on
 * the v2 service. getKycStatus and getDocumentStatus take an untyped body with no default, so
 * callers must always pass one.
 */
package app.network.api

import app.landing.AadhaarRequest
import app.landing.BankAccountRequest
import app.landing.DocumentRequest
import app.landing.DocumentTypeRequest
import app.lobby.KycRequirements
import app.lobby.KycStatus
import app.lobby.OtpHolder
import app.lobby.ApiResult
import app.lobby.UploadUrls
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface KycApi {

    @POST("mapi.pb.KYC/GetKycStatus")
    suspend fun getKycStatus(
        @Body body: Any,
    ): Response<KycRequirements>

    @POST("mapi.pb.KYC/GetUploadDestination")
    suspend fun getUploadDestination(
        @Body body: DocumentTypeRequest,
    ): Response<UploadUrls>

    @POST("mapi.pb.KYC/SubmitDocument")
    suspend fun submitDocument(
        @Body body: DocumentRequest,
    ): Response<KycStatus>

    @POST("mapi.pb.KYC/GetDocumentStatus")
    suspend fun getDocumentStatus(
        @Body body: Any,
    ): Response<KycStatus>

    /**
     * Sending and verifying are separate calls: this one's reply is typed Any, while
     * verifyAadhaarOtp takes an OtpHolder and returns ApiResult.
     */
    @POST("mapi.pb.kyc.v2.KYC/SendAadhaarOTP")
    suspend fun sendAadhaarOtp(
        @Body body: AadhaarRequest,
    ): Response<Any>

    @POST("mapi.pb.kyc.v2.KYC/VerifyAadhaarOTP")
    suspend fun verifyAadhaarOtp(
        @Body body: OtpHolder,
    ): Response<ApiResult>

    @POST("mapi.pb.kyc.v2.KYC/InitiatePennyCheck")
    suspend fun initiatePennyCheck(
        @Body body: BankAccountRequest,
    ): Response<Any>
}
