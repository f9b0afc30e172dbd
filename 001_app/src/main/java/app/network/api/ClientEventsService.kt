/*
 * Retrofit service that posts the app-open and session-continued client events, each defaulting to
 * EmptyBody and reading an untyped response.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientEventsService {

    @POST("mapi.pb.ClientEvents/AppOpen")
    suspend fun sendAppOpen(@Body body: Any = EmptyBody): Response<Any>

    @POST("mapi.pb.ClientEvents/SessionContinued")
    suspend fun sendSessionContinued(@Body body: Any = EmptyBody): Response<Any>
}
