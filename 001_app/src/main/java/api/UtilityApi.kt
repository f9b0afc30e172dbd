/*
 * One Retrofit POST endpoint that returns the banner list for a now-tab category request.
 */
package api

import app.landing.NowTabCategoryRequest
import app.lobby.BannerList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Play-tab banners, reached through ServiceLocator.bannerService. */
interface UtilityApi {

    /**
     * A suspend call whose result is wrapped in Response.
     */
    @POST("mapi.pb.Now/GetBannerList")
    suspend fun getBannerList(@Body body: NowTabCategoryRequest): Response<BannerList>
}
