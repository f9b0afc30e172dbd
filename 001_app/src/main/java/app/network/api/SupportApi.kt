/*
 * Declares two support calls, a VIP check and a callback request, and both are tagged MEDIUM
 * priority by default.
 */
package app.network.api

import app.landing.ProviderRequest
import app.lobby.TicketRequest
import app.lobby.VipStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import com.pribenia.app.datalayer.mapi.Priority

interface SupportApi {

    @POST("mapi.pb.LsdService/IsVIP")
    suspend fun isUserVIP(
        @Body body: Any = EmptyBody,
        @Tag priority: Priority = Priority.MEDIUM,
    ): Response<VipStatus>

    /**
     * The default body is ProviderRequest(1), so a caller that passes nothing always sends that
     * same request.
     */
    @POST("mapi.pb.cs.v1.VoiceCalling/InitiateGetCallback")
    suspend fun createTicket(
        @Body body: ProviderRequest = ProviderRequest(1),
        @Tag priority: Priority = Priority.MEDIUM,
    ): Response<TicketRequest>
}
