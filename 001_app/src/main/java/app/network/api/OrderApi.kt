/*
 * Declares one Retrofit POST that sends an OrderRefRequest to the Order service and returns the
 * order details as a ComponentList.
 */
package app.network.api

import app.game.ComponentList
import app.landing.OrderRefRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {

    @POST("mapi.pb.Order/OrderDetails")
    suspend fun getOrderDetails(
        @Body body: OrderRefRequest,
    ): Response<ComponentList>
}
