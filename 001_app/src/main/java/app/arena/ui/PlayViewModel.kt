package app.arena.ui

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.clock.ClockSync
import app.compose.pageStateHolder
import app.compose.loadResultState
import app.game.CardCollection
import app.game.CountedEntry
import app.landing.NowTabCategoryRequest
import app.lobby.BannerList
import app.playtab.PlayTabLayout
import app.playtab.RecentSendersPanel
import app.prefs.UserPrefs
import app.repository.GameRepository
import app.resource.Resource
import app.startup.StartupTimer
import app.util.AppSettings
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse
import com.pribenia.app.datalayer.model.playtab.ListGamesRequest
import com.pribenia.app.datalayer.model.playtab.ListGamesResponse
import com.pribenia.app.datalayer.model.response.NowTabCategory
import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel for the Play tab.
 *
 * @property repository The [GameRepository] instance.
 *
 * @constructor Create a new [PlayViewModel] instance.
 */
class PlayViewModel private constructor(
    private val repository: GameRepository
) : ViewModel() {
    /**
     * This class is responsible for creating a new instance of the [PlayViewModel] class.
     *
     * @property playRepository The repository to be used by the ViewModel.
     */
    class Factory(private val playRepository: GameRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because this factory always builds a PlayViewModel, whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PlayViewModel(playRepository) as T
    }

    val showPrompt = mutableStateOf(true)

    val permissionState = pageStateHolder<PlayTabLayout>()
    val gamesState = pageStateHolder<ListGamesResponse>()
    val nowTabState = pageStateHolder<BannerList>()
    val feedState = loadResultState<ArenaResponse>()
    val userState = pageStateHolder<CardCollection>()
    val categoryState = pageStateHolder<RecentSendersPanel>()

    val categoryLiveData = MutableLiveData<RecentSendersPanel>()
    val loadingLiveData = MutableLiveData(true)

    val selectedIds = HashSet<Int>()
    val expandedIds = HashSet<Int>()

    // set to the current clock time whenever the feed emits
    var lastTimestamp: Long? = null

    val visitedNames = HashSet<String>()
    private var ready = false

    // true only when [ready] is set and both the user preference
    // and the app setting are enabled
    val isReadyToPlay: Boolean
        get() = ready && UserPrefs.hasSocialFtueFlow && AppSettings.enabled

    /**
     * False while permissions are unloaded or carry no client permission.
     */
    val isFullscreen: Boolean
        get() = permissionState.value.data?.clientPermission?.isFullscreen ?: false

    val permissionList: List<ClientPermissionPrompt.Permission>?
        get() = permissionState.value.data?.clientPermission?.permissionList

    /**
     * Null when permissionList is null, rather than an empty list.
     */
    val mandatoryPermissions: List<ClientPermissionPrompt.Permission>?
        get() = permissionList?.filter { permission ->
            permission.isMandatory
        }

    fun setShowPrompt(show: Boolean) {
        showPrompt.value = show
        // Hiding the prompt reports the screen as fully drawn, but only on API 24 (N) and above.
        if (!show && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StartupTimer.reportFullyDrawn()
        }
    }

    /**
     * Observes the player status.
     *
     * @param playerId The player ID.
     */
    fun observePlayerStatus(playerId: String): LiveData<Resource<CountedEntry>> =
        repository.observeActiveSession(playerId).map { result ->
            if (result.isSuccess) {
                if ((result.data?.countDefault ?: 0) > 0)
                    // Only a positive count triggers a profile fetch; a null payload counts as
                    // zero, so userState keeps its previous value on such a success. The fetch
                    // runs asynchronously, so the mapped result is emitted before userState
                    // changes.
                    viewModelScope.launch { userState.value = fetchUser() }
            } else if (result.isLoading)
                userState.value = Resource(ResultState.IN_PROGRESS)
            else
                userState.value = Resource(ResultState.ERROR)
            // The result passes through unchanged; the branches above only update userState.
            return@map result
        }

    suspend fun loadGames(retry: Boolean = false) {
        // reset the state value only
        // - if we have not loaded the content successfully, or
        // - if the [retry] flag is true.
        if (retry || gamesState.value.status != ResultState.SUCCESS) {
            // Observers see this empty Resource only while listGames suspends, so a successful
            // list stays on screen during a plain reload.
            gamesState.value = Resource()
        }
        gamesState.value = repository.listGames(ListGamesRequest.Intent.HOST_GAME, "HOST_UNKNOWN", emptyMap())
    }

    suspend fun loadNowTab() {
        nowTabState.value = repository.sendRequest(NowTabCategoryRequest(NowTabCategory.NowTab_NONE))
    }

    suspend fun loadCategory() {
        categoryState.value = repository.fetchRecommendedGames()
        if (categoryState.value.status == ResultState.SUCCESS) {
            categoryState.value.data?.let {
                // Only a successful fetch with data reaches the LiveData, so after an error it
                // keeps the last good panel.
                categoryLiveData.value = it
            }
        }
    }

    suspend fun loadPermissions() {
        // reset the state only when it is not already SUCCESSFUL
        if (permissionState.value.status != ResultState.SUCCESS) {
            permissionState.value = Resource()
        }
        permissionState.value = repository.fetchLobby()
    }

    suspend fun collectFeed(retry: Boolean = false) {
        // The flag passed on is true on a retry or whenever the feed has not yet succeeded.
        repository.observeUnified(retry || !feedState.value.isSuccess)
            .collectLatest {
                feedState.value = it
                lastTimestamp = ClockSync.correctedTimeMillis
            }
    }

    private suspend fun fetchUser(): Resource<CardCollection> {
        return repository.fetchProfile()
    }

    companion object
}
