package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.OrderDetailsResponse
import app.client.core.data.proto.request.InvoiceUrlRequest
import app.client.core.data.proto.request.OrderDetailsRequest
import app.client.core.data.proto.response.InvoiceUrlResponse
import t.s_2
import t.z.a
import t.z.l_2

interface OrderService {
    /**
     * getInvoiceUrlFromOrder maps to the Order/InvoiceUrl route.
     */
    @l_2("pb.Order/InvoiceUrl")
    suspend fun getInvoiceUrlFromOrder(
        @a request: InvoiceUrlRequest,
    ): s_2<InvoiceUrlResponse>

    /**
     * OrderDetailsResponse is imported from the proto package root, unlike the other response
     * types here.
     */
    @l_2("pb.Order/Details")
    suspend fun fetchOrderDetails(@a request: OrderDetailsRequest): s_2<OrderDetailsResponse>
}
