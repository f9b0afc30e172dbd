/*
 * Holds the play screen's state and fills it from GameRepository. loadNowTab and loadPlayLists are
 * suspend calls the screen drives, each writing its result into one page state holder.
 * observePlayer passes session updates through and, as a side effect, refreshes bonusState.
 */
package play

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.response.NowTabCategory
import app.compose.pageStateHolder
import app.home.feed.CashTournamentsSection
import app.home.feed.TournamentLayouts
import app.game.CardCollection
import app.game.CountedEntry
import kotlinx.coroutines.launch
import app.landing.NowTabCategoryRequest
import app.lobby.BannerList
import app.repository.GameRepository
import resource.Resource
import app.startup.StartupTimer

class PlayViewModel private constructor(private val repository: GameRepository) : ViewModel() {

    val loading = mutableStateOf(true)
    val playSummary = pageStateHolder<BannerList>()
    val playList = pageStateHolder<CashTournamentsSection>()
    val practiceList = pageStateHolder<TournamentLayouts>()
    val bonusState = pageStateHolder<CardCollection>()

    val seenPlayerIds = HashSet<String>()
    /**
     * The mapping runs only while the returned LiveData is observed. A success whose countDefault
     * is above zero, say 3, starts a profile fetch into bonusState. Null data or a null count
     * counts as 0 and leaves bonusState as it was. Loading sets IN_PROGRESS, and any other state
     * sets ERROR. The session resource is returned unchanged.
     */
    fun observePlayer(playerId: String): LiveData<Resource<CountedEntry>> {
        return repository.observeActiveSession(playerId).map {
            if (it.isSuccess()) {
                if (it.data?.countDefault ?: 0 > 0) {
                    // viewModelScope cancels this fetch when the view model is cleared.
                    viewModelScope.launch {
                        bonusState.value = fetchSummary()
                    }
                }
            } else if (it.isLoading()) {
                bonusState.value = Resource(ResultState.IN_PROGRESS)
            } else {
                bonusState.value = Resource(ResultState.ERROR)
            }
            return@map it
        }
    }

    suspend fun loadNowTab(isPracticeGame: Boolean) {
        repository.sendRequest(NowTabCategoryRequest(if (isPracticeGame) NowTabCategory.NowTab_PRACTICE else NowTabCategory.NowTab_PLAY)).also {
            playSummary.value = it
        }
    }

    /**
     * Only one holder is written per call, so the other keeps its earlier value.
     */
    suspend fun loadPlayLists(isPracticeGame: Boolean) {
        if (!isPracticeGame) {
            playList.value = repository.fetchGames()
        } else {
            practiceList.value = repository.fetchFiltered()
        }
    }

    private suspend fun fetchSummary(): Resource<CardCollection> = repository.fetchProfile()

    /**
     * On Android N or later, each call with false reports the screen as fully drawn.
     */
    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
        if (!isLoading && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) StartupTimer.reportFullyDrawn()
    }

    companion object

    /**
     * Returns a PlayViewModel for any modelClass; with the constructor private, this factory is
     * the way to build one.
     */
    class Factory(private val repository: GameRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PlayViewModel(repository) as T
        }
    }

}
