/*
 * One Retrofit endpoint that posts a game-category request and returns tournament table
 * parameters.
 */
package api

import app.landing.GameCategoryRequest
import app.lobby.TourTableParams
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** First-time tournament suggestions, reached through ServiceLocator.getTournamentService(). */
interface AdditionalApi {

    /**
     * The Response wrapper keeps the HTTP status, so callers check it before reading the body.
     */
    @POST("mapi.pb.Contests/FtueTournamentSuggestion")
    suspend fun fetchSuggestions(@Body body: GameCategoryRequest): Response<TourTableParams>
}
