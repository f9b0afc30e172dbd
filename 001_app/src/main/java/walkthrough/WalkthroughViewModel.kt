/*
 * Holds the walkthrough screen's state. Default suggestions and an FTUE promo live in Compose
 * state holders, and a LiveData flag reports that suggestions have loaded. refreshSuggestions is a
 * suspend call that may reset the suggestions state and then replaces it with the fetched result.
 * fetchFtueTournament builds a request from saved UTM values and returns tournament parameters or
 * null. The nested Factory supplies the three repositories.
 */
package walkthrough

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.config.RemoteConfigProvider
import app.data.Resource
import app.landing.GameCategoryRequest
import app.lobby.FtuePromo
import app.lobby.MatchmakingScreen
import app.lobby.TourTableParams
import app.prefs.UserPrefs
import app.remote.FirestoreDataSource2
import app.remote.TournamentRepository
import app.util2.FtueSuggestionsApi
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.Tournament

class WalkthroughViewModel(
    private val contestRepo: TournamentRepository,
    private val tournamentRepo: FirestoreDataSource2,
    private val guidedFlowRepo: FtueSuggestionsApi
) : ViewModel() {

    /**
     * Created lazily and then reused, so every reset assigns the same empty Resource instance.
     */
    private val emptySuggestions by lazy { Resource<MatchmakingScreen>() }

    private val emptyTournament by lazy { Resource<FtuePromo>() }

    private val suggestionsState = pageStateHolder<MatchmakingScreen>()
    /**
     * Exposes the holder itself as MutableState, so callers can write to it as well as read it.
     */
    val suggestions: MutableState<Resource<MatchmakingScreen>> get() = suggestionsState

    private val tournamentState = pageStateHolder<FtuePromo>()
    val tournament: MutableState<Resource<FtuePromo>> get() = tournamentState

    /**
     * Only set to true, from refreshSuggestions, through postValue so the update can be posted
     * from a background coroutine.
     */
    val loaded =  MutableLiveData(false)

    val isReloading = mutableStateOf(false)

    private fun emptySuggestionsState(): Resource<MatchmakingScreen> {
        return emptySuggestions
    }

    fun getTournament(tournamentPath: String): LiveData<Resource<Tournament>> =
        tournamentRepo.getTournamentByRef(tournamentPath)

    suspend fun refreshSuggestions(retry: Boolean = false) {
        // Clears to the empty placeholder when a retry is requested or the last result was not a
        // success. For example, after an error the placeholder shows during the fetch. A previous
        // success with retry false stays visible until the new result arrives.
        if (retry || suggestionsState.value.state != ResultState.SUCCESS) {
            suggestionsState.value = emptySuggestionsState()
        }
        // The fetched Resource replaces the state whatever its outcome, so an error result is
        // stored too.
        suggestionsState.value = guidedFlowRepo.fetchDefaultSuggestions()
        // Posted after every fetch, including a failed one.
        loaded.postValue(true)
    }

    private suspend fun requestSuggestion(request: GameCategoryRequest): Resource<TourTableParams> =
        contestRepo.fetchTournamentSuggestions(request)

    /**
     * Read once from remote config when the view model is created and converted from Long to Int.
     */
    val depositOfferDuration = mutableStateOf(
        RemoteConfigProvider.getInstance().getLong("ftue_deposit_offer_duration").toInt())

    suspend fun fetchFtueTournament(): TourTableParams? {
        // Missing preferences become empty strings, so a request is always built and sent.
        val ftueGameId = UserPrefs.utmFtueGameId ?: ""
        val term = UserPrefs.utmTerm ?: ""
        val response = requestSuggestion(
            request = GameCategoryRequest(term, ftueGameId, false)
        )

        // Any non-success gives null, so callers cannot tell an error from an empty result.
        return if(response.isSuccess()) {
            response.data
        } else {
            null
        }
    }

    class Factory(
        private val contestRepo: TournamentRepository,
        private val tournamentRepo: FirestoreDataSource2,
        private val guidedFlowRepo: FtueSuggestionsApi
    ): ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and a WalkthroughViewModel is always returned. A request for
         * another class is not detected by this cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WalkthroughViewModel(
                contestRepo = contestRepo,
                tournamentRepo = tournamentRepo,
                guidedFlowRepo = guidedFlowRepo
            ) as T
        }
    }
}
