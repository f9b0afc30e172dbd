/*
 * Retrofit service that posts a ReportRequest to the fraud service's ReportPlayers call and reads
 * an untyped response.
 */
package app.network.api

import app.report.ReportRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApi {

    @POST("mapi.pb.fraud.v1.Fraud/ReportPlayers")
    suspend fun reportPlayers(@Body body: ReportRequest): Response<Any>
}
