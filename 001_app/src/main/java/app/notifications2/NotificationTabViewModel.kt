/*
 * Holds the UI state for a notifications tab. It exposes a paged feed of notification groups
 * cached in the view model's scope, plus two page-state holders that are refreshed from the
 * notification repository. It also keeps per-notification lists of suggested players. When a
 * friend-request notification is accepted and the update succeeds, a coroutine fetches suggestions
 * for the sender, picks up to three, fills in names and icons, and stores them under the
 * notification id. Sending a request from one of those entries sets its loading and sent flags in
 * that map before and after the repository call.
 */
package app.notifications2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.compose.pageStateHolder
import app.data.Resource
import friendrequests.UserEntrySectionPayload
import app.notification.NotificationGroup
import app.notification.PhotoPost
import app.notification.NotificationTab
import app.notification.RemoveEntryInfo
import app.repository.FriendRepository
import app.repository.NotificationRepository
import app.repository.PlayerRepository
import app.ugc.UgcPlayerLoader
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.notificationTab.UpdateNotificationRequest
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NotificationTabViewModel private constructor(
    private val notificationRepository: NotificationRepository,
    private val playerProfileRepository: PlayerRepository,
    private val mitraRepository: FriendRepository,
    private val playerFromIdUseCase: UgcPlayerLoader
) : ViewModel() {

    class Factory(
        private val notificationRepository: NotificationRepository,
        private val playerProfileRepository: PlayerRepository,
        private val mitraRepository: FriendRepository,
        private val playerFromIdUseCase: UgcPlayerLoader
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The unchecked cast assumes callers only ask for this view model, because modelClass is
         * ignored and the four dependencies are passed straight through.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotificationTabViewModel(
                notificationRepository,
                playerProfileRepository,
                mitraRepository,
                playerFromIdUseCase
            ) as T
        }
    }

    val expanded = mutableStateOf(false)
    val suggestionsState = pageStateHolder<NotificationTab>()
    val mitraState = pageStateHolder<PhotoPost>()

    /**
     * The initial load size matches the page size, so the first load fetches one page of 15 rather
     * than the library default of three pages.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 15,
        initialLoadSize = 15
    )

    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them; each
     * invalidation builds a fresh paging source from the lambda.
     */
    val pagingData: Flow<PagingData<NotificationGroup>> =
        Pager(
            config = pagingConfig,
            pagingSourceFactory = { PastActivitiesPagingSource(notificationRepository) }
        ).flow.cachedIn(viewModelScope)

    /**
     * Keyed by notification id; each value is the suggestion list shown under that accepted
     * request.
     */
    val similarEntries: SnapshotStateMap<String, List<SuggestionEntry>> =
        mutableStateMapOf()

    /**
     * Receives an append after every successful suggestion load, so the same notification id can
     * appear more than once.
     */
    val sentRequestIds: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Records every player id suggested during this view model's lifetime and is used to prefer
     * new players; add is unconditional, so duplicates can build up.
     */
    private val suggestedPlayerIds: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Names and icons from the player lookup override the suggestion's own display name and image,
     * and missing values become empty strings.
     */
    private fun buildEntry(
        entry: SuggestionsResponse.SuggestionEntry,
        notificationId: String,
        name: String?,
        icon: String?
    ) = SuggestionEntry(
        id = notificationId,
        entryId = entry.entryId,
        title = name ?: entry.displayName.orEmpty(),
        subtitle = entry.detailedView.label_1,
        description = entry.detailedView.label_2,
        avatarUrl = icon ?: entry.imageUrl.orEmpty(),
        playerId = entry.playerId.orEmpty(),
        isLoading = false,
        isSent = false
    )

    private fun updateEntryStatus(
        entryId: String,
        current: List<SuggestionEntry>,
        isLoading: Boolean,
        isSent: Boolean
    ): List<SuggestionEntry> {
        // Returns the same list instance when nothing matches; otherwise returns a copy with only
        // the first match's flags replaced.
        val index = current.indexOfFirst { it.entryId == entryId }
        if (index < 0) return current
        return current.toMutableList().also {
            it[index] = current[index].copy(isLoading = isLoading, isSent = isSent)
        }
    }

    suspend fun updateNotification(
        updateNotificationRequest: UpdateNotificationRequest,
        senderPlayerId: String
    ): Resource<RemoveEntryInfo> {
        // The response is returned unchanged; suggestions load in a separate coroutine, so this
        // call does not wait for them.
        val response = notificationRepository.updateNotification(updateNotificationRequest)
        if (updateNotificationRequest.userAction == UpdateNotificationRequest.UserAction.ACCEPTED) {
            if (updateNotificationRequest.notificationInfo.type == "FriendRequest") {
                if (response.isSuccess()) {
                    loadSimilarSuggestionsAfterAccept(updateNotificationRequest, senderPlayerId)
                }
            }
        }

        return response
    }

    suspend fun refreshSuggestions() {
        suggestionsState.value = notificationRepository.getNotifications()
    }

    suspend fun refreshMitraList() {
        mitraState.value = notificationRepository.getNotificationSummary()
    }

    private suspend fun requestSuggestions(playerId: String): Resource<SuggestionsResponse> {
        return playerProfileRepository.fetchSuggestionsById(playerId)
    }

    private fun loadSimilarSuggestionsAfterAccept(
        request: UpdateNotificationRequest,
        senderPlayerId: String
    ) {
        viewModelScope.launch {
            val result = requestSuggestions(senderPlayerId)
            if (!result.isSuccess()) return@launch
            val data = result.data ?: return@launch
            val all = data.entries ?: return@launch

            // Example: with players A, B, C and D where B was suggested before, fresh is A, C, D
            // and those three are taken; with only A fresh, A plus the first two repeated are
            // chosen. An entry with a null playerId counts as fresh.
            val fresh = all.filter { it.playerId !in suggestedPlayerIds }
            val repeated = all.filter { it.playerId in suggestedPlayerIds }

            // Prefer players not suggested before, topping up with repeated ones to reach three.
            val selected = if (fresh.size < 3) {
                fresh + repeated.take(3 - fresh.size)
            } else {
                fresh.take(3)
            }

            // Only non-empty ids are looked up; if the lookup returns null, every entry keeps its
            // own name and image.
            val players = playerFromIdUseCase.fetchPlayers(
                selected.mapNotNull { it.playerId }.filter { it.isNotEmpty() }
            )
            val playersById = players?.associateBy { it.playerId }

            // Players are marked as suggested while the entries are built, so later accepts favour
            // others.
            val entries = selected.map { entry ->
                entry.playerId?.let { suggestedPlayerIds.add(it) }
                buildEntry(
                    entry = entry,
                    notificationId = request.id,
                    name = playersById?.get(entry.playerId)?.name,
                    icon = playersById?.get(entry.playerId)?.iconUrl
                )
            }

            // Replaces any earlier list stored for the same notification.
            similarEntries[request.id] = entries
            sentRequestIds.add(request.id)
        }
    }

    suspend fun dismissSuggestion(notificationId: String) {
        notificationRepository.getNotificationById(notificationId)
    }

    /**
     * Does nothing if the notification has no stored list. Otherwise it marks the entry as
     * loading, submits a user entry for its player from the notification-tab similar-profile
     * section, then clears loading and sets sent from the result.
     */
    fun loadSimilarProfiles(entry: SuggestionEntry): Job = viewModelScope.launch {
        val current = similarEntries[entry.id] ?: return@launch
        similarEntries[entry.id] = updateEntryStatus(entry.entryId, current, true, false)

        val sendResult = mitraRepository.submitEntry(
            UserEntrySectionPayload(
                userId = entry.playerId,
                entrySection = FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE
            ),
            "NotificationsTab",
            emptyMap()
        )

        // Re-reads the map after the suspending call so that changes made in the meantime are
        // kept, falling back to the earlier snapshot if the key was removed.
        similarEntries[entry.id] =
            updateEntryStatus(entry.entryId, similarEntries[entry.id] ?: current, false, sendResult.isSuccess())
    }

    fun toggleExpanded() {
        expanded.value = !expanded.value
    }
}
