/*
 * Asks the tournament service for suggestions for a game category request, and ApiCall.execute
 * returns the outcome as a Resource.
 */
package app.remote

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.landing.GameCategoryRequest
import app.lobby.TourTableParams

object TournamentRepository {
    private val tournamentService get() = ServiceLocator.getTournamentService()

    suspend fun fetchTournamentSuggestions(ftueTournamentSuggestionRequest: GameCategoryRequest): Resource<TourTableParams> {
        return ApiCall.execute {
            tournamentService.fetchSuggestions(ftueTournamentSuggestionRequest)
        }
    }
}
