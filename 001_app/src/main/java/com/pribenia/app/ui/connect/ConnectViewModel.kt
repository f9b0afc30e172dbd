/*
 * Holds the state of a social connect screen: a server-driven layout, five suggestion sections
 * (chat friend, similar profiles, grouped, people you may know, discover new friends), incoming
 * friend requests and a friends list. Suspend loaders fetch from the repositories. Each loader
 * then posts the response into that section's LiveData, after clearing the section's local
 * rejected and in-flight id sets, and the UI reads filtered lists through the get methods. User
 * actions record ids locally, either at once or on success, so entries disappear before any
 * refetch. The tracked LiveData objects all feed isAllDataReady, which posts true on any change so
 * a single observer can redraw the whole screen.
 */
package com.pribenia.app.ui.connect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.connect.Intent
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.playerprofile.RejectSuggestionsEntrySection
import com.pribenia.app.datalayer.model.ugc.Player
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.logTag
import app.config.RemoteConfigProvider
import app.repository.FriendRepository
import app.repository.PlayerRepository
import fn.Logger
import app.remote.ConnectRepository
import app.remote.GameRepository as PlayerCacheModule
import app.connect.FriendEntry
import app.connect.FriendRequestList
import app.connect.FriendSection
import app.connect.GroupedSuggestions
import app.connect.PageRequest
import app.connect.PlayerSearchRequest
import app.connect.RejectedEntry
import app.analytics2.SocialAnalytics
import app.data.Resource
import app.repository2.ContactRepository
import friendrequests.EntrySectionHolder
import friendrequests.UserEntrySection
import friendrequests.UserEntrySectionArgs
import friendrequests.UserEntrySectionPayload
import friendrequests.UserIdsEntrySection
import app.auth.AuthUser
import app.friends.FriendsPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Takes its five repositories through the constructor; ConnectViewModelFactory below passes them
 * in the same order.
 */
class ConnectViewModel(
    private val connectRepository: ConnectRepository,
    private val mitraRepository: FriendRepository,
    private val playerProfilesCacheRepository: PlayerCacheModule.PlayerCache,
    private val playerProfileRepository: PlayerRepository,
    private val contactRepository: ContactRepository
) :
    ViewModel() {

    companion object {
        private val TAG: String by lazy { ConnectViewModel::class.java.simpleName }
    }

    /**
     * Stages of a friend request action, exposed through friendRequestState.
     */
    enum class FriendRequestState {
        NONE,
        LOADING,
        SUCCESS,
        ERROR
    }


    /**
     * playerId reads this during construction, so the lazy value is in practice resolved when the
     * view model is built, not on a later first use.
     */
    private val auth: AuthUser? by lazy { IdentityProvider() }
    /**
     * Holds the server layout; only postLayout writes it, and getLayoutSections and
     * getLayoutSection read its sections.
     */
    private val layout = MutableLiveData<ConnectLayoutResponse?>()

    // Chat Friend Suggestions states
    val suggestions = MutableLiveData<SuggestionsResponse?>()
    /**
     * Starts true and is posted false once loadChatFriendSuggestions gets a success or an error.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    /**
     * Unlike the other sections' plain sets, chat friend rejections live in LiveData;
     * addRejectedSuggestionId posts a fresh set each time so observers get a new instance.
     */
    val rejectedSuggestionIds = MutableLiveData<MutableSet<String>>()
    /**
     * Posted true on each chat friend rejection; isAllDataReady is its only reader and turns each
     * post into a redraw signal.
     */
    private val isChatFriendLoading = MutableLiveData<Boolean>()
    /**
     * Entry ids whose chat friend request is in flight; onSendFriendRequest checks it to ignore a
     * second send for the same entry, and removes the id when the call returns.
     */
    val chatFriendLoadingIds = HashSet<String>()
    val chatFriendStatus = MutableLiveData<String?>()
    /**
     * Compose counterpart of chatFriendStatus, set directly from the coroutine rather than posted,
     * so it changes without waiting for a main thread post.
     */
    var chatFriendStatusState: MutableState<String?> = mutableStateOf(null)
        private set
    /**
     * Per section, the entry ids whose friend request succeeded; only onSendFriendRequest fills
     * it, and none of the refresh helpers clear it.
     */
    private val sentRequestIds = HashMap<FriendRequestEntrySection, MutableSet<String>>()

    /** The suggestions of [section] whose friend request went through. */
    fun requestSentIds(section: FriendRequestEntrySection): Set<String> = sentRequestIds.getOrPut(section) { mutableSetOf() }

    /** The chat friend suggestions whose friend request went through. */
    fun sentFriendRequestIds(): Set<String> = requestSentIds(FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS)

    /**
     * invitedContactIds returns this set itself rather than a copy, so callers add ids to it
     * directly.
     */
    private val invitedContacts = mutableSetOf<String>()
    private val invitingContact = MutableLiveData<String?>()

    /** The contacts (by suggestion id) already sent an invite link, and the one being sent one now. */
    fun invitedContactIds(): MutableSet<String> = invitedContacts
    fun invitingContactId(): MutableLiveData<String?> = invitingContact

    /**
     * Written by callers through openingChatEntityId; this class only hands out the LiveData.
     */
    private val openingChatEntity = MutableLiveData<String?>()

    /** The friend or group whose chat is being opened, while it opens. */
    fun openingChatEntityId(): MutableLiveData<String?> = openingChatEntity

    /** The chat friend suggestion whose friend request is on its way, as Compose state. */
    fun friendRequestInProgressId(): MutableState<String?> = chatFriendStatusState

    // Similar Profiles states
    private val similarProfileSuggestionsResponse = MutableLiveData<SuggestionsResponse?>()
    /**
     * Starts true and is posted false once onGetSimilarProfileSuggestions has its response,
     * whatever the result.
     */
    private val isSimilarProfilesLoading = MutableLiveData<Boolean>(true)
    private val rejectedSimilarProfileSuggestionIds = mutableSetOf<String>()
    /**
     * Posted true on each similar profile rejection so that isAllDataReady fires; its value is not
     * read here.
     */
    private val isSimilarProfileRejected = MutableLiveData<Boolean>()
    /**
     * Similar profile entry ids with a friend request in flight, used by onSendFriendRequest the
     * same way as chatFriendLoadingIds.
     */
    val isLoadingSimilarProfileSuggestionIds = HashSet<String>()
    /**
     * Holds the entry id currently being sent a similar profile request, or null;
     * onGetSimilarProfileSuggestions resets it to null before fetching.
     */
    val fetchSimilarProfileStatus = MutableLiveData<String?>()
    /**
     * Compose counterpart of fetchSimilarProfileStatus; onSendFriendRequest sets and clears it
     * together with that LiveData.
     */
    private var similarProfileStatusState: MutableState<String?> = mutableStateOf(null)

    /**
     * Because NONE is posted rather than set, value reads null until the main thread handles the
     * post.
     */
    val friendRequestState = MutableLiveData<FriendRequestState>().apply {
        postValue(FriendRequestState.NONE)
    }

    /**
     * Index of the grouped suggestion group on screen; the property cannot be reassigned from
     * outside, but the LiveData inside is mutable, and updateCurGroupIndex posts new values.
     */
    var curSuggestionIndex = MutableLiveData(0)
        private set

    // Grouped Suggestions
    val groupedSuggestions = MutableLiveData<GroupedSuggestions?>()
    /**
     * Grouped suggestion player ids the user dismissed; addOfferedGroupedPlayerId adds to it in
     * place and posts a copy, like rejectedSuggestionIds.
     */
    val offeredGroupedSuggestionIds = MutableLiveData<MutableSet<String>>()
    private val isGroupedSuggestionLoading = MutableLiveData<Boolean>()

    // People you may know states
    private val fetchPeopleKnowSuggestionsResponse = MutableLiveData<SuggestionsResponse?>()
    /**
     * Entry id being sent a People You May Know request, or null; onAcceptFriendSuggestions also
     * clears it after a grouped suggestion batch.
     */
    val fetchPeopleKnowStatus = MutableLiveData<String?>()
    val isLoadingPeopleKnowSuggestionIds = HashSet<String>()
    private val rejectedPeopleKnowSuggestionIds = mutableSetOf<String>() // Rejected suggestions
    /**
     * Posted true on each People You May Know rejection so that isAllDataReady fires.
     */
    private val isPeopleKnowLoading = MutableLiveData<Boolean>()

    // Discover New Friends states
    private val fetchDiscoverNewSuggestionsResponse = MutableLiveData<SuggestionsResponse?>()
    val fetchDiscoverNewStatus = MutableLiveData<String?>()
    val isLoadingDiscoverNewSuggestionIds = HashSet<String>()
    private val rejectedDiscoverNewSuggestionIds = mutableSetOf<String>() // Rejected suggestions
    /**
     * Posted true on each Discover New Friends rejection so that isAllDataReady fires.
     */
    private val isDiscoverNewLoading = MutableLiveData<Boolean>()

    // Friend requests states
    var isAcceptAllLoading = MutableLiveData(false)
        private set
    /**
     * Posted true after a successful accept all; postFriendRequestState resets it to false when
     * friend requests are refetched.
     */
    var isAcceptAllSucceeded = MutableLiveData(false)
        private set
    /**
     * Player ids accepted since the last friend request refetch; it feeds
     * getAcceptedFriendRequestCount and isFriendRequestAccepted, and postFriendRequestState clears
     * it.
     */
    private val acceptedFriendRequestPlayerIds = mutableSetOf<String>()
    /**
     * Player ids rejected since the last refetch; both friend request getters hide them.
     */
    private val rejectedFriendRequestPlayerIds = mutableSetOf<String>()
    /**
     * Posted true on each accept or reject so observers redraw the filtered request list.
     */
    private val isFriendRequestUpdated = MutableLiveData<Boolean>()
    private var friendRequests = MutableLiveData<FriendRequestList?>()

    // Friends list states
    private val friendSummaries = MutableLiveData<FriendSection?>()
    /**
     * Observed by isAllDataReady together with friendSummaries.
     */
    val friendSummariesStatus = MutableLiveData<String?>()

    /**
     * Read once at construction, so pagingFlow keeps this id for the life of the view model.
     */
    private val playerId = auth?.uid ?: ""
    /**
     * The page size comes from remote config as a Long and is narrowed to Int; placeholders let
     * the list reserve space for items that are not loaded yet.
     */
    private val pagingConfig = PagingConfig(
        pageSize = RemoteConfigProvider.getInstance().getLong("view_all_friends_page_size").toInt(),
        enablePlaceholders = true
    )

    /**
     * Pager calls this factory again on each invalidation, building a fresh FriendsPagingSource
     * for the same player.
     */
    val pagingFlow: Flow<PagingData<FriendEntry>> = Pager(pagingConfig) {
        FriendsPagingSource(mitraRepository, playerId)
    }.flow

    /** Combined liveData that emits whenever any of the screen's data changes. */
    val isAllDataReady = MediatorLiveData<Boolean>().apply {
        // Every source posts true whatever its value, so observers get a redraw signal, not a
        // readiness flag; postValue also merges a burst of changes into one main thread update.
        // groupedSuggestions, offeredGroupedSuggestionIds, rejectedSuggestionIds,
        // curSuggestionIndex and the two initial loading flags are not sources, so their changes
        // do not reach this LiveData.
        addSource(layout) { postValue(true) }
        addSource(fetchPeopleKnowSuggestionsResponse) { postValue(true) }
        addSource(fetchPeopleKnowStatus) { postValue(true) }
        addSource(isPeopleKnowLoading) { postValue(true) }
        addSource(fetchDiscoverNewSuggestionsResponse) { postValue(true) }
        addSource(fetchDiscoverNewStatus) { postValue(true) }
        addSource(isDiscoverNewLoading) { postValue(true) }
        addSource(friendRequests) { postValue(true) }
        addSource(isFriendRequestUpdated) { postValue(true) }
        addSource(friendSummaries) { postValue(true) }
        addSource(friendSummariesStatus) { postValue(true) }
        addSource(suggestions) { postValue(true) }
        addSource(isChatFriendLoading) { postValue(true) }
        addSource(chatFriendStatus) { postValue(true) }
        addSource(isGroupedSuggestionLoading) { postValue(true) }
        addSource(isAcceptAllSucceeded) { postValue(true) }
        addSource(isAcceptAllLoading) { postValue(true) }
        addSource(isSimilarProfileRejected) { postValue(true) }
        addSource(fetchSimilarProfileStatus) { postValue(true) }
        addSource(similarProfileSuggestionsResponse) { postValue(true) }
    }

    /**
     * Adds to the current set in place, then posts a copy, so the id shows at once through value
     * and observers still get a new instance; with no current set the copy holds only entryId. For
     * example, value {a} with entryId b gives value {a, b} now and a posted {a, b}.
     */
    private fun addRejectedSuggestionId(entryId: String) {
        rejectedSuggestionIds.apply {
            val ids = mutableSetOf<String>()
            value?.add(entryId)
            ids.addAll(value ?: setOf(entryId))
            postValue(ids)
        }
    }

    /**
     * Same in-place add and posted copy as addRejectedSuggestionId, applied to grouped suggestion
     * dismissals.
     */
    private fun addOfferedGroupedPlayerId(entryId: String) {
        offeredGroupedSuggestionIds.apply {
            val ids = mutableSetOf<String>()
            value?.add(entryId)
            ids.addAll(value ?: setOf(entryId))
            postValue(ids)
        }
    }

    /** Track accepted or rejected friend requests so they can be hidden from the UI. */
    private fun updateIgnoredFriendRequest(playerId: String, isAccepted: Boolean) {
        if (isAccepted) {
            acceptedFriendRequestPlayerIds.add(playerId)
        } else {
            rejectedFriendRequestPlayerIds.add(playerId)
        }
        // Posts true on every call, even when the id was already in the set, so observers always
        // redraw.
        isFriendRequestUpdated.postValue(true)
    }

    /**
     * Send reject entry call for a suggestion.
     */
    private fun rejectDiscoverNewOrKnowSuggestion(
        entryId: String, entrySection: RejectSuggestionsEntrySection, playerId: String?
    ) {
        // The repository takes a batch, so the single rejection is wrapped in a list; the entry
        // stays hidden locally whatever the call returns.
        val rejectEntries = listOf(RejectedEntry(playerId, entryId))
        viewModelScope.launch {
            connectRepository.rejectSuggestions(rejectEntries, entrySection)
        }
    }

    /**
     * Clear Chat Friend suggestions state whenever data is refreshed.
     */
    private fun postChatFriendSuggestionsState(res: SuggestionsResponse?) {
        // Clears the loading ids and the rejected set in place without posting them, so the
        // suggestions post alone drives the redraw.
        chatFriendLoadingIds.clear()
        rejectedSuggestionIds.value?.clear()
        suggestions.postValue(res)
    }

    /**
     * Clear Discover New Friends suggestions whenever data is refreshed.
     */
    private fun postDiscoverNewState(res: SuggestionsResponse?) {
        isLoadingDiscoverNewSuggestionIds.clear()
        rejectedDiscoverNewSuggestionIds.clear()
        fetchDiscoverNewSuggestionsResponse.postValue(res)
    }

    /**
     * Clear People You May Know suggestions whenever data is refreshed.
     */
    private fun postPeopleKnowState(res: SuggestionsResponse?) {
        isLoadingPeopleKnowSuggestionIds.clear()
        rejectedPeopleKnowSuggestionIds.clear()
        fetchPeopleKnowSuggestionsResponse.postValue(res)
    }

    /**
     * Clear accepted/rejected friend requests whenever friend requests are refreshed.
     */
    private fun postFriendRequestState(res: FriendRequestList?) {
        // Also resets the accept all flags, so a refetch after accept all shows the fresh list
        // without the earlier success state.
        acceptedFriendRequestPlayerIds.clear()
        rejectedFriendRequestPlayerIds.clear()
        isAcceptAllLoading.postValue(false)
        isAcceptAllSucceeded.postValue(false)
        friendRequests.postValue(res)
    }

    /**
     * Clear Similar Profile loading and rejected suggestions whenever data is refreshed.
     */
    private fun postSimilarProfileState(res: SuggestionsResponse?) {
        isLoadingSimilarProfileSuggestionIds.clear()
        rejectedSimilarProfileSuggestionIds.clear()
        similarProfileSuggestionsResponse.postValue(res)
    }

    private fun postGroupedSuggestionsState(res: GroupedSuggestions) {
        groupedSuggestions.postValue(res)
    }

    /**
     * Prepare playerIds list of the given players and make single batch REST call.
     */
    private suspend fun acceptFriendSuggestions(
        players: List<GroupedSuggestions.SuggestionGroup.SuggestionPlayer>,
        entrySection: FriendRequestEntrySection,
        entryPoint: String,
        eventParams: Map<String, *>
    ): Resource<Any> {
        // All players go into one batch entry; an empty list still makes the call.
        val playerIds = players.map { it.playerId }
        return mitraRepository.submitBatchEntry(
            UserIdsEntrySection(playerIds, entrySection),
            entryPoint,
            eventParams
        )
    }

    private suspend fun getPlayerProfiles(playerIds: List<String?>?): List<Player>? {
        return playerProfilesCacheRepository.getPlayers(playerIds)
    }

    private suspend fun acceptAllFriendRequests(entrySection: FriendRequestEntrySection): Resource<Any> {
        return mitraRepository.acceptAllFriendRequests(EntrySectionHolder(entrySection))
    }

    private suspend fun acceptFriendRequest(
        pid: String,
        entrySection: FriendRequestEntrySection
    ): Resource<Any> {
        return mitraRepository.sendFriendRequest(UserEntrySection(pid, entrySection))
    }

    /**
     * Always reads from offset 0, so fetchFriendRequests only loads the first page of the given
     * size, four by default.
     */
    private suspend fun getFriendRequestPage(offset: Int = 0, limit: Int = 4): Resource<FriendRequestList> {
        return mitraRepository.getFriendStatus(PageRequest(offset, limit))
    }

    private suspend fun rejectFriendRequest(
        pid: String,
        entrySection: FriendRequestEntrySection
    ): Resource<Any> {
        return mitraRepository.blockUser(UserEntrySectionArgs(pid, entrySection))
    }

    private suspend fun sendFriendRequest(
        pid: String,
        entrySection: FriendRequestEntrySection,
        entryPoint: String
    ): Resource<Any> {
        // Sends no event parameters, unlike the batch path in acceptFriendSuggestions.
        return mitraRepository.submitEntry(
            UserEntrySectionPayload(pid, entrySection),
            entryPoint,
            emptyMap()
        )
    }

    /**
     * Friend requests without the ones that were accepted or rejected in the UI.
     */
    fun getPendingFriendRequests(): List<FriendRequestList.FriendRequest>? {
        // Returns null when no request list has been loaded, so callers can tell not loaded apart
        // from empty.
        val entries = friendRequests.value?.friendRequests ?: return null
        return entries.filterNot {
            // A request with no first player maps to false, which no String set contains, so such
            // requests are always kept.
            val playerId: Any = it.entry?.players?.firstOrNull()?.playerId ?: false
            rejectedFriendRequestPlayerIds.contains(playerId) || acceptedFriendRequestPlayerIds.contains(playerId)
        }
    }

    /**
     * Fetch People You May Know suggestions, filling non-app contacts from the device contacts.
     */
    suspend fun onGetPeopleKnowSuggestions(): Resource<SuggestionsResponse> {
        // Clears the in-flight id before fetching, so no entry stays marked as sending across the
        // refresh.
        fetchPeopleKnowStatus.postValue(null)
        val response = connectRepository.fetchDefaultSuggestions()
        // Failures and null bodies return without posting, so the previous suggestions and
        // rejection sets stay as they were.
        if (!response.isSuccess() || response.data == null) {
            return response
        }
        val entries = response.data!!.entries
        // A body with no entries still posts, which clears this section's loading and rejected
        // ids.
        if (entries == null) {
            postPeopleKnowState(response.data!!)
            return response
        }
        for (entry in entries) {
            // Entries with isNonMegaContact set take their name, photo and subtitle from the
            // device contact with that id, looking it up once per field. A missing contact gives
            // an empty name, which getPeopleKnowSuggestions then hides.
            if (entry.isNonMegaContact && entry.contactId != null) {
                entry.displayName =
                    contactRepository.getContactById(entry.contactId!!)?.contact?.displayName ?: ""
                entry.imageUrl =
                    contactRepository.getContactById(entry.contactId!!)?.contact?.photoUri ?: ""
                entry.shortView.label_2 = getStringRes(
                    R.string.non_contact_suggestion_desc,
                    contactRepository.getContactById(entry.contactId!!)?.contact?.displayName ?: ""
                )
            }
        }
        postPeopleKnowState(response.data!!)
        return response
    }

    /** User accepts all friend requests in one go. */
    fun acceptAllInvites(
        entrySection: FriendRequestEntrySection,
        onAcceptAllError: () -> Unit
    ) {
        // Logged before the call, so the click is recorded even when the request fails.
        SocialAnalytics.logAcceptAllFriendRequestClicked("AcceptAll", entrySection.name)
        viewModelScope.launch {
            isAcceptAllLoading.postValue(true)
            val acceptAllResponse = acceptAllFriendRequests(entrySection)
            // On success, only requests still returned by getFriendRequestList are marked
            // accepted, and that list already drops rejected ones. A response that is neither a
            // success nor an error skips both branches, but the loading flag is still cleared.
            if (acceptAllResponse.isSuccess()) {
                isAcceptAllSucceeded.postValue(true)
                getFriendRequestList()?.forEach { request ->
                    val player = request.entry?.players?.firstOrNull()
                    if (player != null) {
                        updateIgnoredFriendRequest(player.playerId, true)
                    }
                }
            } else if (acceptAllResponse.isError()) {
                onAcceptAllError()
            }
            isAcceptAllLoading.postValue(false)
        }
    }

    /**
     * Calls getSimilarProfiles and initialises Similar Profile data
     */
    suspend fun onGetSimilarProfileSuggestions(): Resource<SuggestionsResponse> {
        fetchSimilarProfileStatus.postValue(null)
        val similarProfileResponse = playerProfileRepository.fetchSuggestionsById(auth?.uid ?: "")
        if (similarProfileResponse.isSuccess() && similarProfileResponse.data != null) {
            isSimilarProfilesLoading.postValue(false)
            similarProfileSuggestionsResponse.postValue(similarProfileResponse.data)
            postSimilarProfileState(similarProfileResponse.data)
        } else {
            isSimilarProfilesLoading.postValue(false)
        }
        return similarProfileResponse
    }

    /**
     * Similar Profiles suggestions without rejected entries and entries missing image or name.
     */
    fun getSimilarProfileSuggestions(): List<SuggestionsResponse.SuggestionEntry>? {
        // For example, entries A (rejected), B (blank image) and C give [C]; the result is null
        // while no response has been posted.
        return similarProfileSuggestionsResponse.value?.entries?.filterNot {
            rejectedSimilarProfileSuggestionIds.contains(it.entryId) ||
                    it.imageUrl.isNullOrBlank() ||
                    it.displayName.isNullOrBlank()
        }
    }

    /**
     * Builds one search request from the optional cursor, limit and text, and passes a limit of -1
     * through unchanged. Only a success posts the section and calls onSuccess; errors are logged
     * and leave friendSummaries as it was.
     */
    suspend fun getFriendsList(
        pid: String?,
        intent: Intent?,
        limit: Int = -1,
        startAfterPid: String? = null,
        searchText: String? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        val response = mitraRepository.getFriendsList(
            PlayerSearchRequest(pid, startAfterPid, limit, intent, searchText)
        )
        if (response.isSuccess()) {
            friendSummaries.postValue(response.data)
            onSuccess?.invoke()
        } else if (response.isError()) {
            Logger.e(logTag(), "fetchFriends: ${response.message}")
        }
    }

    /**
     * Reject a suggestion: hide it in its section and send the reject entry call.
     */
    fun rejectSuggestion(entryId: String, section: FriendRequestEntrySection, playerId: String?) {
        val item = fetchPeopleKnowSuggestionsResponse.value?.entries?.firstOrNull { it.entryId == entryId }
        val engageName = item?.shortView?.label_1
        val engageDescription = item?.shortView?.label_2
        SocialAnalytics.logRemoveSuggestionClicked(
            suggestionId = entryId,
            subtitle = engageName,
            description = engageDescription,
            entrySection = section.name
        )

        // Each section hides the entry locally first, posts its change flag and then fires the
        // reject call. Grouped suggestions are only hidden, with no reject call, and any other
        // section gets nothing beyond the analytics log.
        when (section) {
            FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW -> {
                rejectedPeopleKnowSuggestionIds.add(entryId)
                isPeopleKnowLoading.postValue(true)
                rejectDiscoverNewOrKnowSuggestion(
                    entryId,
                    RejectSuggestionsEntrySection.PEOPLE_YOU_MAY_KNOW,
                    playerId
                )
            }
            FriendRequestEntrySection.DISCOVER_NEW_FRIENDS -> {
                rejectedDiscoverNewSuggestionIds.add(entryId)
                isDiscoverNewLoading.postValue(true)
                rejectDiscoverNewOrKnowSuggestion(
                    entryId,
                    RejectSuggestionsEntrySection.DISCOVER_NEW_FRIENDS,
                    playerId
                )
            }
            FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS -> {
                addRejectedSuggestionId(entryId)
                isChatFriendLoading.postValue(true)
                rejectDiscoverNewOrKnowSuggestion(
                    entryId,
                    RejectSuggestionsEntrySection.CHAT_FRIEND_SUGGESTIONS,
                    playerId
                )
            }
            FriendRequestEntrySection.GROUPED_SUGGESTIONS -> {
                addOfferedGroupedPlayerId(entryId)
                isGroupedSuggestionLoading.postValue(true)
            }
            FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE -> {
                rejectedSimilarProfileSuggestionIds.add(entryId)
                isSimilarProfileRejected.postValue(true)
                rejectDiscoverNewOrKnowSuggestion(
                    entryId,
                    RejectSuggestionsEntrySection.SIMILAR_PROFILES,
                    playerId
                )
            }
            else -> {}
        }
    }

    /**
     * A success with a null body, or a response that is neither a success nor an error, calls
     * neither callback.
     */
    suspend fun fetchFriendRequests(
        limit: Int = 4,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        val response = getFriendRequestPage(limit = limit)
        if (response.isSuccess() && response.data != null) {
            postFriendRequestState(response.data)
            onSuccess?.invoke()
        } else if (response.isError()) {
            onError?.invoke()
        }
    }

    /**
     * Send a friend request, skipping entries whose request is already in progress.
     */
    fun onSendFriendRequest(
        onSuccess: () -> Unit = {},
        onError: (String?) -> Unit,
        playerId: String,
        entryId: String,
        entrySection: FriendRequestEntrySection,
        entryPoint: String
    ) {
        // These three lookups map the section to its in-flight set, status LiveData and Compose
        // state. A section without one gets null and skips that bookkeeping, including the
        // duplicate check below.
        val loadingIds: HashSet<String>? = when (entrySection) {
            FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW -> isLoadingPeopleKnowSuggestionIds
            FriendRequestEntrySection.DISCOVER_NEW_FRIENDS -> isLoadingDiscoverNewSuggestionIds
            FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS -> chatFriendLoadingIds
            FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE -> isLoadingSimilarProfileSuggestionIds
            else -> null
        }
        val status: MutableLiveData<String?>? = when (entrySection) {
            FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW -> fetchPeopleKnowStatus
            FriendRequestEntrySection.DISCOVER_NEW_FRIENDS -> fetchDiscoverNewStatus
            FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS -> chatFriendStatus
            FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE -> fetchSimilarProfileStatus
            else -> null
        }
        val statusState: MutableState<String?>? = when (entrySection) {
            FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS -> chatFriendStatusState
            FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE -> similarProfileStatusState
            else -> null
        }
        // A second send for an entry whose request is still in flight returns without making a
        // call.
        if (loadingIds != null && loadingIds.contains(entryId)) {
            return
        }
        viewModelScope.launch {
            // Marks the entry busy and exposes its id through status and statusState so the row
            // can show progress; both are reset to null after the call, whatever the outcome.
            loadingIds?.add(entryId)
            status?.postValue(entryId)
            statusState?.value = entryId
            val response = sendFriendRequest(playerId, entrySection, entryPoint)
            loadingIds?.remove(entryId)
            if (response.isSuccess()) {
                // Only successes are remembered, per section, and requestSentIds reads them from
                // this map.
                sentRequestIds.getOrPut(entrySection) { mutableSetOf() } += entryId
                onSuccess()
            } else {
                onError(response.message)
            }
            status?.postValue(null)
            statusState?.value = null
        }
    }

    /**
     * Discover New Friends suggestions without rejected entries and entries missing image or name.
     */
    fun getDiscoverNewSuggestions(): List<SuggestionsResponse.SuggestionEntry>? {
        return fetchDiscoverNewSuggestionsResponse.value?.entries?.filterNot {
            rejectedDiscoverNewSuggestionIds.contains(it.entryId) ||
                    it.imageUrl.isNullOrBlank() ||
                    it.displayName.isNullOrBlank()
        }
    }

    /**
     * Accept the given players in a single batch call.
     */
    fun onAcceptFriendSuggestions(
        onSuccess: (String) -> Unit,
        onError: (String?) -> Unit,
        playerList: List<GroupedSuggestions.SuggestionGroup.SuggestionPlayer>,
        section: FriendRequestEntrySection,
        entryPoint: String,
        eventParams: Map<String, *>
    ) {
        // Only grouped suggestions get a status, and they reuse the People You May Know status,
        // which this method only clears.
        val status: MutableLiveData<String?>? = when (section) {
            FriendRequestEntrySection.GROUPED_SUGGESTIONS -> fetchPeopleKnowStatus
            else -> null
        }
        viewModelScope.launch {
            val response = acceptFriendSuggestions(playerList, section, entryPoint, eventParams)
            // A success with a null body goes to onError, and onSuccess always receives the fixed
            // string "success".
            if (response.isSuccess() && response.data != null) {
                status?.postValue(null)
                onSuccess("success")
            } else if (response.isError() || response.data == null) {
                status?.postValue(null)
                onError(response.message)
            }
        }
    }

    /**
     * Only a success with a body replaces the list and resets this section's loading and rejected
     * ids; a limit of 0 goes to the repository as is.
     */
    suspend fun onGetDiscoverNewSuggestions(limit: Int = 0): Resource<SuggestionsResponse> {
        fetchDiscoverNewStatus.postValue(null)
        val fetchDiscoverNewSuggestionsResponse = connectRepository.fetchSuggestions(limit)
        if (fetchDiscoverNewSuggestionsResponse.isSuccess() && fetchDiscoverNewSuggestionsResponse.data != null) {
            postDiscoverNewState(fetchDiscoverNewSuggestionsResponse.data!!)
        }
        return fetchDiscoverNewSuggestionsResponse
    }

    /**
     * Chat Friend suggestions without rejected entries and entries missing image or name.
     */
    fun getChatFriendSuggestions(): List<SuggestionsResponse.SuggestionEntry>? {
        return suggestions.value?.entries?.filterNot {
            // Comparing with true treats a missing rejected set as not rejected.
            rejectedSuggestionIds.value?.contains(it.entryId) == true ||
                    it.imageUrl.isNullOrBlank() ||
                    it.displayName.isNullOrBlank()
        }
    }

    /**
     * Posts null groups and index 0 before fetching, so the screen starts at the first group and
     * shows no groups if the fetch fails.
     */
    suspend fun onGetGroupedSuggestion(limit: Int): Resource<GroupedSuggestions> {
        groupedSuggestions.postValue(null)
        updateCurGroupIndex(0)
        val groupedSuggestionRes = connectRepository.fetchSuggestionsSummary(limit)
        if (groupedSuggestionRes.isSuccess() && groupedSuggestionRes.data != null) {
            postGroupedSuggestionsState(groupedSuggestionRes.data!!)
        }
        return groupedSuggestionRes
    }

    /**
     * Returns the first section with the given type, or null when none matches or no layout is
     * stored.
     */
    fun getLayoutSection(type: ConnectLayoutResponse.LayoutSection.Type): ConnectLayoutResponse.LayoutSection? {
        return getLayoutSections()?.firstOrNull { it.type == type }
    }

    /**
     * Friend requests without the ones rejected in the UI.
     */
    fun getFriendRequestList(): List<FriendRequestList.FriendRequest>? {
        // Unlike getPendingFriendRequests, accepted requests stay in this list and only rejected
        // ones are dropped; requests without a player are kept through the same false fallback.
        val entries = friendRequests.value?.friendRequests ?: return null
        return entries.filterNot {
            val playerId: Any = it.entry?.players?.firstOrNull()?.playerId ?: false
            rejectedFriendRequestPlayerIds.contains(playerId)
        }
    }

    /**
     * People You May Know suggestions without rejected entries and entries missing a name.
     */
    fun getPeopleKnowSuggestions(): List<SuggestionsResponse.SuggestionEntry>? {
        // Unlike the other suggestion getters, this one keeps entries that have no image.
        return fetchPeopleKnowSuggestionsResponse.value?.entries?.filterNot {
            rejectedPeopleKnowSuggestionIds.contains(it.entryId) ||
                    it.displayName.isNullOrBlank()
        }
    }

    /**
     * Counts accepts since the last friend request refetch, because postFriendRequestState clears
     * the set.
     */
    fun getAcceptedFriendRequestCount(): Int {
        return acceptedFriendRequestPlayerIds.size
    }

    fun checkDiscoverNewFriendsEntryExists(): Boolean {
        return !getDiscoverNewSuggestions().isNullOrEmpty()
    }

    /**
     * True when a section exists and its friends list is non-empty or null; only an empty list
     * gives false.
     */
    fun checkFriendSummariesEntryExists(): Boolean {
        return getFriendSummary() != null && friendSummaries.value?.friends?.isEmpty() != true
    }

    fun checkGroupedSuggestionEntryExists(): Boolean {
        return !getGroupedSuggestions().isNullOrEmpty()
    }

    fun checkLayoutExists(): Boolean {
        return getLayoutSections() != null
    }

    fun checkPeopleYouMayKnowEntryExists(): Boolean {
        return !getPeopleKnowSuggestions().isNullOrEmpty()
    }

    fun isFriendRequestAccepted(playerId: String): Boolean {
        return acceptedFriendRequestPlayerIds.contains(playerId)
    }

    /**
     * Accept or reject a single friend request.
     */
    fun onFriendRequestAction(
        scope: LifecycleCoroutineScope?,
        playerId: String,
        isAccepted: Boolean,
        entrySection: FriendRequestEntrySection,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // Runs in the caller's lifecycle scope rather than viewModelScope, so the call is
        // cancelled when that scope ends; a null scope does nothing and calls neither callback.
        scope?.launch {
            val response = if (isAccepted) {
                acceptFriendRequest(playerId, entrySection)
            } else {
                rejectFriendRequest(playerId, entrySection)
            }
            // Only a success records the id, which hides the request from
            // getPendingFriendRequests, and also from getFriendRequestList when it was rejected.
            if (response.isSuccess()) {
                updateIgnoredFriendRequest(playerId, isAccepted)
                onSuccess?.invoke()
            } else {
                onError?.invoke()
            }
        }
    }

    /**
     * Unlike the posting helpers, this must run on the main thread, because LiveData's setValue
     * requires it.
     */
    fun postLayout(response: ConnectLayoutResponse) {
        // Set at once: the screen reads the sections right after storing them.
        layout.value = response
    }

    /**
     * Call fetchConnectLayout service.
     */
    suspend fun getLayoutAsync(): Resource<ConnectLayoutResponse> {
        // Returns the response without storing it; only postLayout fills layout.
        return connectRepository.fetchConnectLayout()
    }

    fun currentSuggestionIndex(): Int {
        return curSuggestionIndex.value ?: 0
    }

    fun updateCurGroupIndex(curSuggestionIndex: Int) {
        // The index is posted, so currentSuggestionIndex keeps the old value until the main thread
        // handles the post.
        this.curSuggestionIndex.postValue(curSuggestionIndex)
    }

    /**
     * Fetch Chat Friend suggestions and fill names and icons from the player profiles.
     */
    fun onGetChatFriendSuggestions() {
        viewModelScope.launch { loadChatFriendSuggestions() }
    }

    suspend fun loadChatFriendSuggestions() {
        run {
            val response = connectRepository.fetchLatestSuggestions()
            if (response.isSuccess()) {
                val playerIds = response.data!!.entries
                    ?.filter { !it.playerId.isNullOrEmpty() }
                    ?.map { it.playerId }
                val playersProfile = getPlayerProfiles(playerIds)
                // Keyed by player id; when two profiles share an id, the later one wins. Entries
                // whose profile is missing get a null name and icon, and getChatFriendSuggestions
                // then hides them.
                val playerIdToPlayerMap = playersProfile?.map { it.playerId to it }?.toMap()
                response.data!!.entries?.forEach {
                    it.displayName = playerIdToPlayerMap?.get(it.playerId)?.name
                    it.imageUrl = playerIdToPlayerMap?.get(it.playerId)?.iconUrl
                }
                isLoading.postValue(false)
                suggestions.postValue(response.data)
                postChatFriendSuggestionsState(response.data)
            } else if (response.isError()) {
                // An error posts null, so getChatFriendSuggestions returns null; a state that is
                // neither a success nor an error changes nothing, isLoading included.
                isLoading.postValue(false)
                postChatFriendSuggestionsState(null)
            }
        }
    }

    fun getFriendSummary(): FriendSection? {
        return friendSummaries.value
    }

    fun getGroupedSuggestions(): List<GroupedSuggestions.SuggestionGroup>? {
        return groupedSuggestions.value?.groupedSuggestions
    }

    fun getLayoutSections(): List<ConnectLayoutResponse.LayoutSection>? {
        return layout.value?.sections
    }

    /**
     * Ignores modelClass and builds a ConnectViewModel for any request from the repositories it
     * was given.
     */
    class ConnectViewModelFactory(
        private val connectRepository: ConnectRepository,
        private val mitraRepository: FriendRepository,
        private val playerProfilesCacheRepository: PlayerCacheModule.PlayerCache,
        private val playerProfileRepository: PlayerRepository,
        private val contactRepository: ContactRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConnectViewModel(
                connectRepository,
                mitraRepository,
                playerProfilesCacheRepository,
                playerProfileRepository,
                contactRepository
            ) as T
        }
    }
}
