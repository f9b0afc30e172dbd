/*
 * Backs the profile screens with Compose state for the profile, its events, a page title and the
 * activity being joined, plus a paged activity history. loadProfile reads ownProfile and userId,
 * so set them before calling it. History pages from SessionActivityPagingSource are cached in
 * viewModelScope, and mappedEvents then adds date separators. refresh runs both loads at once.
 */
package profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import app.compose.pageStateHolder
import app.players.MutualPlayerEntry
import app.players.PlayerEntry
import app.players.PlayerWithPrivateInfo
import app.repository.PlayerRepository
import app.resource.Resource
import app.sessions.SessionActivityPagingSource
import app.util2.DateFormatter
import game.history.ActivityItem
import game.history.ActivityList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewModel for profile screens: the profile itself, its events and a paged
 * activity history with date separators.
 */
class ProfileViewModel(private val repository: PlayerRepository) : ViewModel() {
    /** The user whose profile is loaded when [ownProfile] is false. */
    var userId: String = ""
    /** Whether this is the signed-in user's own profile (private fields on). */
    var ownProfile: Boolean = true

    val profileState: MutableState<Resource<PlayerEntry>> = pageStateHolder()
    /**
     * Emits profileState's current value and each later assignment, for collectors outside
     * composition.
     */
    val profileFlow: Flow<Resource<PlayerEntry>> = snapshotFlow { profileState.value }
    val eventsState: MutableState<Resource<ActivityList>> = pageStateHolder()
    val pageTitle: MutableState<String?> = mutableStateOf(null)
    /** The live activity whose table is being joined; its tile shows as selected meanwhile. */
    val joiningActivityId: MutableState<String?> = mutableStateOf(null)

    /**
     * The initial load equals the page size, so the first fetch is 10 items rather than the
     * library's default of three pages.
     */
    private val pagingConfig: PagingConfig = PagingConfig(pageSize = 10, initialLoadSize = 10)

    /**
     * Pages are cached in viewModelScope; the separator mapping below runs after the cache, so it
     * is redone for each collection.
     */
    private val pagedEvents: Flow<PagingData<ActivityItem>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = { SessionActivityPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    // A date separator goes before the first item and between past sessions of different days.
    val mappedEvents: Flow<PagingData<ActivityItem>> = pagedEvents.map { paging ->
        paging.insertSeparators(
            generator = { before: ActivityItem?, after: ActivityItem? ->
                if (after == null) {
                    // End of the list: no trailing separator.
                    null
                } else if ((before == null || (after.isPastSession() && before.isPastSession())) &&
                    (before == null || (before.getDayNumber > after.getDayNumber))
                ) {
                    // Reached at the start of the list, or between two past sessions whose day
                    // number drops, e.g. 120 then 119; the label uses after's timestamp scaled by
                    // 1000.
                    ActivityItem(
                        "DATE_SEPARATOR",
                        null,
                        null,
                        ActivityItem.ActivityDate(
                            DateFormatter.TimeFormat.format(after.pastSessionActivity?.timestamp?.times(1000))
                        )
                    )
                } else {
                    // Same day, a rising day number, or a neighbour that isn't a past session: no
                    // separator.
                    null
                }
            }
        )
    }

    /**
     * Resets when retrying or when no load is marked running, then stores whatever fetchAll
     * returns, failures included.
     */
    suspend fun loadEvents(retry: Boolean = false) {
        if (retry || eventsState.value.isLoading == false) {
            eventsState.value = Resource()
        }
        eventsState.value = repository.fetchAll()
    }

    suspend fun loadProfile(retry: Boolean = false) {
        // A successfully loaded profile stays shown during a non-retry reload.
        if (retry || profileState.value.isSuccess == false) {
            profileState.value = Resource()
        }
        if (!ownProfile) {
            val response = repository.fetchPlayerEntry(userId, "PROFILE_PAGE")
            profileState.value = when {
                // Success with data keeps the public, mutual and event-entry fields; otherwise
                // status, message and extra are copied without data.
                response.isSuccess && response.data != null -> Resource.success(
                    MutualPlayerEntry(
                        playerPublicInfo = response.data!!.playerPublicInfo,
                        mutualInfo = response.data!!.mutualInfo,
                        eventEntryId = response.data!!.eventEntryId
                    )
                )
                else -> Resource(response.status, message = response.message, extra = response.extra)
            }
        } else {
            // Own profile: the summary also carries private info.
            val response = repository.fetchSummary()
            profileState.value = when {
                response.isSuccess && response.data != null -> Resource.success(
                    PlayerWithPrivateInfo(
                        playerPublicInfo = response.data!!.playerPublicInfo,
                        playerPrivateInfo = response.data!!.playerPrivateInfo
                    )
                )
                else -> Resource(response.status, message = response.message, extra = response.extra)
            }
        }
    }

    /**
     * Both loads run concurrently as children of one viewModelScope coroutine, and they are
     * cancelled when the ViewModel is cleared.
     */
    fun refresh() {
        viewModelScope.launch {
            launch { loadProfile() }
            launch { loadEvents() }
        }
    }

    class ProfileViewModelFactory(private val repository: PlayerRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a ProfileViewModel on the given repository, so
         * request only that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ProfileViewModel(repository) as T
        }
    }
}
