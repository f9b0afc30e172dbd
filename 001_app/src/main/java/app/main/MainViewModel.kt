/*
 * Backs the main screen by passing calls to KarmaRepository and FirestoreDocumentRepository and
 * keeping a little shared state. The home navigation flow fetches the config again each time
 * toggleState emits. getDrawerLayout flips that toggle before handing back the flow, so collectors
 * already running fetch again. refreshConfig writes the VIP flags into UserPrefs and, guarded by
 * loaded, stops fetching after the first successful fetch. Banner results go into a LiveData that
 * screens read through getNudgeResult.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.data.ResourceHelper
import app.landing.NudgeActionRequest
import app.lobby.JalnoToList
import app.notification.SessionCredentials
import app.prefs.UserPrefs
import app.remote.FirestoreDocumentRepository
import app.remote.KarmaRepository
import app.remote.RemoteDataSource
import app.epoxy.models.SaveTokenCoroutine
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateListOf
import home.nav.HomeNav
import home.nav.NavItemLists
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.snapshots.SnapshotStateList

class MainViewModel(
    private val nowRepository: KarmaRepository,
    private val vipSupportRepository: FirestoreDocumentRepository
) : ViewModel() {

    /**
     * Only changes matter, not the value itself; each new collector of navFlow also gets the
     * current value at once, and so fetches once.
     */
    private val toggleState = MutableStateFlow(true)
    private var loaded = false
    private val navFlow: Flow<Resource<HomeNav>> = NudgeFlow(toggleState, this)
    private val nudgeResult: MutableLiveData<Resource<JalnoToList>> = ResourceHelper.newLiveData()
    private val pendingUrl: SnapshotStateList<String> = mutableStateListOf()
    fun getDrawerLayout(): Flow<Resource<HomeNav>> {
        // A StateFlow drops a value equal to its current one, so flipping is what makes a new
        // emission; with the toggle at true it becomes false and running collectors fetch again.
        toggle()
        return navFlow
    }

    suspend fun loadNowStatus() {
        nudgeResult.value = nowRepository.fetchBanners()
    }

    // Fetches the VIP flags only once per view model
    suspend fun refreshConfig() {
        if (loaded) {
            return
        }
        val config = vipSupportRepository.fetchConfigData()
        val vipStatus = if (config.isSuccess) {
            config.data
        } else {
            return
        }
        // A failed fetch returned above, leaving the stored flags as they were and the flags not
        // loaded, so a later call fetches again.
        UserPrefs.isUserVIP = vipStatus?.isVip ?: false
        UserPrefs.isChatSupportEnabled = vipStatus?.isChatSupportEnabled ?: false
        loaded = true
    }

    suspend fun getNavItems(selectedNavId: Int? = null): Resource<NavItemLists> {
        return this.nowRepository.fetchNavigationState(selectedNavId)
    }

    fun getNudgeResult(): MutableLiveData<Resource<JalnoToList>> {
        return this.nudgeResult
    }

    suspend fun getChatCredentials(): Resource<SessionCredentials> {
        return this.nowRepository.fetchOffers()
    }

    // Sends a device token that the messaging service left pending; true once none is pending.
    suspend fun syncPendingState(): Boolean {
        SaveTokenCoroutine(RemoteDataSource).run(viewModelScope)
        return UserPrefs.pendingFcmToken == null
    }

    fun toggle() {
        // tryEmit on a MutableStateFlow never suspends and always sets the value, so the flip
        // always takes effect.
        toggleState.tryEmit(!toggleState.value)
    }

    suspend fun updateNudge(updateNudgeRequest: NudgeActionRequest) {
        this.nowRepository.updateNudge(updateNudgeRequest)
    }

    fun getPendingUrl(): SnapshotStateList<String> {
        return pendingUrl
    }

    // Fetches the home navigation again each time the toggle state emits
    class NudgeFlow(
        private val upstream: Flow<Boolean>,
        private val viewModel: MainViewModel
    ) : Flow<Resource<HomeNav>> {
        override suspend fun collect(collector: FlowCollector<Resource<HomeNav>>) {
            upstream.collect(
                NudgeCollector(
                    collector,
                    viewModel
                )
            )
        }

        class NudgeCollector(
            private val collector: FlowCollector<Resource<HomeNav>>,
            private val viewModel: MainViewModel
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // The Boolean is ignored. If two quick toggles happen during one fetch, the value
                // ends where it started, and the StateFlow skips it as unchanged, so no further
                // fetch follows.
                collector.emit(viewModel.nowRepository.fetchConfig())
            }
        }
    }

    class MainViewModelFactory(
        private val nowRepository: KarmaRepository,
        private val vipSupportRepository: FirestoreDocumentRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each MainViewModel gets the repositories given to the factory; modelClass only sets
            // the type of the cast.
            return MainViewModel(nowRepository, vipSupportRepository) as T
        }
    }
}
