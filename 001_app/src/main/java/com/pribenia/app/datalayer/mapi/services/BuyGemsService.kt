/*
 * Declares the Retrofit calls for the pb.Gems endpoints: payment options, cash-to-gems conversion,
 * and starting and processing a gems order. Each method posts its typed request object as the
 * JSON-or-proto body chosen by the Retrofit converter and returns a Retrofit Response, so an HTTP
 * error status arrives as a value to check rather than as an exception.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.ConvertCashRequest
import app.client.core.data.proto.request.InitiateGemsOrderRequest
import app.client.core.data.proto.request.PaymentOptionsRequest
import app.client.core.data.proto.request.ProcessGemsOrderRequest
import app.client.core.data.proto.response.GemConversionResult
import app.client.core.data.proto.response.InitiateGemsOrderResponse
import app.client.core.data.proto.response.PaymentOptionsResponse
import app.client.core.data.proto.response.ProcessGemsOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BuyGemsService {
    /**
     * The parameter name stands as given; the body sent is the whole PaymentOptionsRequest object.
     */
    @POST("pb.Gems/GetPaymentOptions")
    suspend fun getPaymentOptions(@Body playerId: PaymentOptionsRequest): Response<PaymentOptionsResponse>

    @POST("pb.Gems/ConvertCashToGems")
    suspend fun convertCashToGems(@Body reqBody: ConvertCashRequest): Response<GemConversionResult>

    /**
     * Initiating and processing are separate endpoints with their own request and response types.
     */
    @POST("pb.Gems/InitiateGemsOrder")
    suspend fun initiateGemsOrder(@Body requestBody: InitiateGemsOrderRequest): Response<InitiateGemsOrderResponse>

    @POST("pb.Gems/ProcessGemsOrder")
    suspend fun processGemsOrder(@Body requestBody: ProcessGemsOrderRequest): Response<ProcessGemsOrderResponse>
}
