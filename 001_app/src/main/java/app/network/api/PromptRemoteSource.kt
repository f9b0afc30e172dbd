/*
 * Retrofit service with one suspend POST to mapi.pb.Prompt/GetPrompt, sending a PromptRequest and
 * reading a JoinResult.
 */
package app.network.api

import app.landing.PromptRequest
import app.lobby.JoinResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PromptRemoteSource {

    @POST("mapi.pb.Prompt/GetPrompt")
    suspend fun getPrompt(@Body body: PromptRequest): Response<JoinResult>
}
