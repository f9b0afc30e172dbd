package app.util2

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.landing.BotGameRequest
import app.lobby.FtuePromo
import app.lobby.MatchmakingScreen
import app.network.Resource

/**
 * Both calls go through ApiCall.safeApiCall, so each returns its result wrapped in a Resource.
 */
object FtueSuggestionsApi {
    suspend fun fetchDefaultSuggestions(): Resource<MatchmakingScreen> {
        return ApiCall.safeApiCall { ServiceLocator.instance.guidedFlowApi.getFendaFen() }
    }

    suspend fun fetchFtueGameSuggestions(ftueGameSuggestionsRequest: BotGameRequest): Resource<FtuePromo> {
        return ApiCall.safeApiCall { ServiceLocator.instance.guidedFlowApi.getGameSuggestions(request = ftueGameSuggestionsRequest) }
    }
}
