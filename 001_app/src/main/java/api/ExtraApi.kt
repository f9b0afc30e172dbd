/*
 * Two Retrofit POST endpoints for app updates: one checks for an update, the other posts a
 * version-code request.
 */
package api

import app.landing.VersionCodeRequest
import app.network.api.EmptyBody
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** App updates, reached through ServiceLocator.appUpdateService(). */
interface ExtraApi {

    /**
     * The body defaults to EmptyBody, so callers may pass none.
     */
    @POST("mapi.pb.Update/CheckUpdate")
    suspend fun checkUpdate(@Body body: Any = EmptyBody): Response<CheckUpdateResponse>

    /**
     * The reply is typed Any, so callers can rely only on the Response status.
     */
    @POST("mapi.pb.Update/UpdateVersion")
    suspend fun updateVersion(@Body body: VersionCodeRequest): Response<Any>
}
