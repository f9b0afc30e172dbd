/*
 * Declares the Retrofit contract for the learning-module service, which fetches a module layout
 * and a game's module summary and posts progress updates. Each call is a suspend POST with a typed
 * body, and the result is Retrofit's Response, whose body() is null for non-2xx replies.
 */
package app.network.api

import app.game.GameIdRequest
import app.game.LmsRef
import app.game.ModuleProgress
import api.UpdateModuleProgressResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.pribenia.app.datalayer.model.GetLmsModuleSummaryForGameResponse
import com.pribenia.app.datalayer.model.GetModuleLayoutResponse

interface LmsApi {
    @POST("mapi.pb.lms.v1.Lms/GetModuleLayout")
    suspend fun getModuleLayout(@Body body: LmsRef): Response<GetModuleLayoutResponse>

    @POST("mapi.pb.lms.v1.Lms/GetModuleSummaryForGame")
    suspend fun getModuleSummaryForGame(@Body body: GameIdRequest): Response<GetLmsModuleSummaryForGameResponse>

    @POST("mapi.pb.lms.v1.Lms/UpdateModuleProgress")
    suspend fun updateModuleProgress(@Body body: ModuleProgress): Response<UpdateModuleProgressResponse>
}
