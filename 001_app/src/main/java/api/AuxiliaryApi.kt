package api

import app.network.api.EmptyBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The player's task sync, reached through ServiceLocator.settingsService(). */
interface AuxiliaryApi {

    @POST("mapi.pb.Tasks/SyncUserTasks")
    suspend fun fetch(@Body body: Any = EmptyBody): Response<Any>
}
