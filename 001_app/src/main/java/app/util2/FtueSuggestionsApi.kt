package app.util2

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.landing.BotGameRequest
import app.lobby.FtuePromo
import app.lobby.MatchmakingScreen
import app.data.Resource

/**
 * Both calls go through ApiCall.execute, so each returns its result wrapped in a Resource.
 */
object FtueSuggestionsApi {
    suspend fun fetchDefaultSuggestions(): Resource<MatchmakingScreen> {
        return ApiCall.execute { ServiceLocator.instance.guidedFlowApi.getFendaFen() }
    }

    suspend fun fetchFtueGameSuggestions(ftueGameSuggestionsRequest: BotGameRequest): Resource<FtuePromo> {
        return ApiCall.execute { ServiceLocator.instance.guidedFlowApi.getGameSuggestions(request = ftueGameSuggestionsRequest) }
    }
}
