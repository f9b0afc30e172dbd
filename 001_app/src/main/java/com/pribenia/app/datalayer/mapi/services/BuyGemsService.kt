package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.ConvertCashRequest
import app.client.core.data.proto.request.InitiateGemsOrderRequest
import app.client.core.data.proto.request.PaymentOptionsRequest
import app.client.core.data.proto.request.ProcessGemsOrderRequest
import app.client.core.data.proto.response.GemConversionResult
import app.client.core.data.proto.response.InitiateGemsOrderResponse
import app.client.core.data.proto.response.PaymentOptionsResponse
import app.client.core.data.proto.response.ProcessGemsOrderResponse
import t.s_2
import t.z.a
import t.z.l_2

interface BuyGemsService {
    /**
     * The parameter is named playerId but carries a whole PaymentOptionsRequest.
     */
    @l_2("pb.Gems/GetPaymentOptions")
    suspend fun getPaymentOptions(@a playerId: PaymentOptionsRequest): s_2<PaymentOptionsResponse>

    /**
     * The result type is GemConversionResult, not a Response type like the other three calls.
     */
    @l_2("pb.Gems/ConvertCashToGems")
    suspend fun convertCashToGems(@a reqBody: ConvertCashRequest): s_2<GemConversionResult>

    /**
     * Initiate and Process are separate routes with their own request and response types.
     */
    @l_2("pb.Gems/InitiateGemsOrder")
    suspend fun initiateGemsOrder(@a requestBody: InitiateGemsOrderRequest): s_2<InitiateGemsOrderResponse>

    @l_2("pb.Gems/ProcessGemsOrder")
    suspend fun processGemsOrder(@a requestBody: ProcessGemsOrderRequest): s_2<ProcessGemsOrderResponse>
}
