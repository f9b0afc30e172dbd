/*
 * Holds screen state for a game template and for table exit suggestions, each kept as a Resource
 * in a MutableStateFlow that the screen reads through the getters. The two suspend loaders must
 * run in a coroutine the caller owns, and each one replaces its flow's value with the matching
 * repository's result. A timer started at construction sets delayElapsed to true after five
 * seconds, apart from any load.
 */
package app.briredor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.compose.pageStateHolder
import app.connect.SuggestionSummary
import app.remote.ConnectRepository
import app.remote.GameRepository
import app.repository.FriendRepository
import app.resource.Resource
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.postgame.GetTableExitSuggestionsResponse
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateRequest
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameTemplateViewModel(
    private val mitraRepository: FriendRepository,
    private val connectRepository: ConnectRepository,
    private val ugcRepository: GameRepository
) : ViewModel() {

    // State holders
    private var selectedTemplateId = mutableStateOf<String?>(null)
    private val suggestionsState = pageStateHolder<SuggestionSummary>()
    private var loadedTemplateIds = HashSet<String>()
    private val isSaving = mutableStateOf(false)
    private val isVisible = mutableStateOf(true)

    private var delayElapsed = mutableStateOf(false)

    companion object

    /**
     * Starts as soon as the view model is built and is cancelled with viewModelScope when the view
     * model is cleared, so delayElapsed stays false if that happens within 5000 ms.
     */
    private val revealJob: Job = viewModelScope.launch {
        delay(5000) // 5 seconds
        delayElapsed.value = true
    }

    private val exitSuggestions =
        MutableStateFlow<Resource<GetTableExitSuggestionsResponse>>(Resource(ResultState.ERROR))

    private val isLoading = mutableStateOf(false)

    private val gameTemplate =
        MutableStateFlow<Resource<GetGameTemplateResponse>>(Resource())

    suspend fun loadGameTemplate(templateId: String) {
        // Only the template id is sent, and the other three request fields stay null.
        val request = GetGameTemplateRequest(templateId, null, null, null)

        gameTemplate.value = ugcRepository.getGameTemplate(request = request)
    }

    suspend fun loadExitSuggestions(houseId: String, tourId: String, tableId: String) {
        // Resets to a default Resource before the fetch, so observers drop the previous table's
        // result while the new one loads. Before the first call, this flow holds the ERROR state.
        exitSuggestions.value = Resource()
        exitSuggestions.value =
            connectRepository.fetchTableExitSuggestions(houseId, tourId, tableId)
    }

    fun getGameTemplateState(): StateFlow<Resource<GetGameTemplateResponse>> = gameTemplate

    fun getExitSuggestions(): MutableStateFlow<Resource<GetTableExitSuggestionsResponse>> =
        exitSuggestions

    fun getDelayElapsed(): MutableState<Boolean> = delayElapsed


    fun getGameTemplate(): MutableStateFlow<Resource<GetGameTemplateResponse>> = gameTemplate

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    // Factory
    class GameTemplateViewModelFactory(
        private val connectRepository: ConnectRepository,
        private val mitraRepository: FriendRepository,
        private val ugcRepository: GameRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a GameTemplateViewModel. The factory takes
            // connectRepository first but passes mitraRepository first, to match the view model's
            // constructor order.
            return GameTemplateViewModel(mitraRepository, connectRepository, ugcRepository) as T
        }
    }
}
