/*
 * Loads the play-of-the-day layout for a given request by passing the API call to safeApiCall and
 * returning the resulting Resource unchanged.
 */
package app.repository

import app.coroutines.ServiceLocator
import app.coroutines.safeApiCall
import app.data.Resource
import app.brivanex.PlayOfTheDayLayoutRequest
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse

object PlayOfTheDayRepository {

    suspend fun getPlayOfTheDay(req: PlayOfTheDayLayoutRequest): Resource<GetPlayOfTheDayResponse> {
        return safeApiCall({
            ServiceLocator.playOfTheDayApi.getLayout(req)
        })
    }

}
