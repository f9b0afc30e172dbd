/*
 * Declares one Retrofit POST to the play-of-the-day getLayout route, whose lowercase method
 * segment is sent exactly as written, and returns GetPlayOfTheDayResponse.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import app.brivanex.PlayOfTheDayLayoutRequest
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse

interface PlayOfTheDayApi {

    @POST("mapi.pb.playoftheday.v1.PlayOfTheDay/getLayout")
    suspend fun getLayout(
        @Body body: PlayOfTheDayLayoutRequest,
    ): Response<GetPlayOfTheDayResponse>
}
