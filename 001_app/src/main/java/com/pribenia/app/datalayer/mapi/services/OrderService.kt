/*
 * Declares the Retrofit calls for pb.Order, one that fetches an invoice URL and one that fetches
 * order details. Each posts a typed request and returns a Retrofit Response.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.OrderDetailsResponse
import app.client.core.data.proto.request.InvoiceUrlRequest
import app.client.core.data.proto.request.OrderDetailsRequest
import app.client.core.data.proto.response.InvoiceUrlResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderService {
    @POST("pb.Order/InvoiceUrl")
    suspend fun getInvoiceUrlFromOrder(
        @Body request: InvoiceUrlRequest,
    ): Response<InvoiceUrlResponse>

    /**
     * OrderDetailsResponse comes from the core proto package, not from its response subpackage.
     */
    @POST("pb.Order/Details")
    suspend fun fetchOrderDetails(@Body request: OrderDetailsRequest): Response<OrderDetailsResponse>
}
