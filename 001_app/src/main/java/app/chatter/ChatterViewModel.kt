/*
 * Holds the state behind the group chat screens and passes most work to the group repository. A
 * groups layout, set from outside through setGroupsLayout, supplies the create-group limits and
 * the chat group types; until it is set, those getters return their fallbacks. Member selection
 * lives in members, selectedPlayerIds and the search flow, and it feeds a paged player search and
 * the add-members request. Each table reference found in a chat message is fetched once, and its
 * LiveData is handed to onTableUiAdded until clearTableUiCaches resets the bookkeeping.
 */
package app.chatter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.datalayer.model.TournamentTableUi
import com.pribenia.app.datalayer.model.chatter.AddOrRemoveMembersRequest
import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest
import com.pribenia.app.datalayer.model.chatter.GroupDetailLayoutResponse
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse.FtueLandingContent
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse.LayoutSection
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse.LayoutSection.Type.CHATS
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse.LayoutSection.Type.CREATE_GROUP
import com.pribenia.app.datalayer.model.chatter.PlayerPrivateMessagingGroup
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.chatter.selectfriends.AllChatsPagingSource
import app.config.RemoteConfigProvider
import app.chat.getTableRef
import app.json.GsonProvider
import app.remote.FirestoreDataSource2
import app.remote.GroupRepository
import app.logging.Logger
import groups.ChatGroup
import groups.GroupIdRef
import groups.GroupIdentity
import groups.GroupKey
import groups.GroupToken
import groups.ImageUrls
import groups.NilValue
import groups.PlayerList
import groups.toStrings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import app.common.EventLiveData
import app.common.Resource

class ChatterViewModel(
    private val chatterRepository: GroupRepository,
    private val tournamentRepository: FirestoreDataSource2
) : ViewModel() {

    private val groupsLayout = MutableLiveData<GroupsLayoutResponse>()
    val maxMemberLimit: Int
        get() = findLayoutSection(CREATE_GROUP)?.createGroupProps?.maxMemberLimit ?: 0
    val groupNameMaxLength: Int
        get() = findLayoutSection(CREATE_GROUP)?.createGroupProps?.groupNameMaxLength ?: 25
    var selectedPlayerIds : HashSet<String> = hashSetOf()
    var groupName = ""
    val searchQueryFlow = MutableStateFlow("")
    val submitEvent = EventLiveData<Boolean>()
    /**
     * The page size is read from remote config once, when the ViewModel is built, and the Long is
     * narrowed to Int.
     */
    private val pagingConfig = PagingConfig(
        pageSize = RemoteConfigProvider.getInstance().getLong("all_chats_page_size").toInt(),
        enablePlaceholders = false,
    )
    /**
     * Lazy, so the remote-config JSON is parsed on the first getTemplate call only, and that
     * result is reused for the ViewModel's lifetime.
     */
    private val templateHolder: Lazy<ImageUrls?> = lazy {
        GsonProvider.retrofitGson.fromJson(RemoteConfigProvider.getInstance().getString("group_template_images"), ImageUrls::class.java)
    }

    val selectedImageIndex = MutableLiveData(0)
    val selectedImageUrl: String
        get() = getTemplate()?.imageUrls?.let { it.getOrNull(selectedImageIndex.value!!).orEmpty() }.orEmpty()
    val members = MutableLiveData<ArrayList<PlayerConnection>>(arrayListOf())
    /**
     * Tracks which refs already have a fetch started, so registerTableUi skips a ref it has seen
     * before.
     */
    private val tableUiSources = mutableMapOf<String, LiveData<Resource<TournamentTableUi>>>()
    val tableUiCache = mutableMapOf<String, TournamentTableUi>()
    val tableUiRefs = mutableSetOf<String>()

    private val _groupDetail = MutableLiveData<GroupDetailLayoutResponse>()
    val groupDetail: GroupDetailLayoutResponse?
        get() = _groupDetail.value

    val chatGroupTypes: List<String>? get() = findLayoutSection(CHATS)?.chatsProps?.groupTypes?.toStrings()
    val hasGroupsLayout: Boolean get() = groupsLayout.value != null
    /**
     * Example: a limit of 10 with 3 template entries leaves 7 slots. With no layout the limit is
     * 0, so the same 3 entries give -3.
     */
    val remainingMemberSlots: Int get() = maxMemberLimit - (templateImages?.size ?: 0)
    val ftueLandingContent: FtueLandingContent? get() = groupsLayout.value?.ftueLandingContent
    /**
     * Called once for each newly registered table ref, with the LiveData returned by the fetch.
     */
    var onTableUiAdded: ((ref: String, liveData: LiveData<Resource<TournamentTableUi>>) -> Unit)? = null
    var templateImages: List<PlayerList.PlayerEntry>? = null
    var creating: Boolean = false
    var isListEndReached = false

    fun findLayoutSection(type: LayoutSection.Type): LayoutSection? = groupsLayout.value?.sections?.find { it.type == type }
    fun clearMembers() {
        members.value = arrayListOf()
        searchQueryFlow.value = ""
    }
    /**
     * Linear scan over the current members, comparing player ids.
     */
    fun hasMember(playerId: String): Boolean = members.value?.find { it.player.playerId == playerId } != null
    fun setGroupDetail(response: GroupDetailLayoutResponse) { _groupDetail.value = response }
    fun setGroupsLayout(response: GroupsLayoutResponse?) { groupsLayout.value = response }

    suspend fun observeMembers(
        searchText: String,
        hideLoader: (Boolean) -> Unit,
        groupDummyId: String,
        action: suspend (PagingData<PlayerConnection>) -> Unit,
        logImpressionEvent: (String, Int) -> Unit,
    ) {
        // The factory builds a fresh AllChatsPagingSource whenever paging invalidates, always for
        // the same searchText. The source gets hasReachedEnd so it can post to submitEvent.
        // collectLatest cancels a running action when a newer PagingData arrives. The filter
        // lambda reads selectedPlayerIds as each page passes through it, so it does not capture
        // the set once.
        Pager(
            config = pagingConfig,
            pagingSourceFactory = { AllChatsPagingSource(chatterRepository, searchText, groupDummyId, logImpressionEvent, hideLoader, ::hasReachedEnd ) }
        )
            .flow
            .map { pagingData ->
                // Skip players without a display name and players already selected
                pagingData.filter {
                    it.player.playerName.orEmpty().isNotBlank() && !selectedPlayerIds.contains(it.player.playerId)
                }
            }.collectLatest(action)
    }

    fun registerTableUi(messageListItem: MessageListItem.MessageItem) {
        // Blank refs and refs already in tableUiSources are ignored, so each ref is fetched and
        // announced once until clearTableUiCaches runs.
        messageListItem.getTableRef()?.let { ref ->
            if (ref.isNotBlank() && !tableUiSources.containsKey(ref)) {
                Logger.d("ChatterViewModel", "New tableUiRef: $ref")
                val liveData = fetchTableUi(ref)
                tableUiSources[ref] = liveData
                onTableUiAdded?.invoke(ref, liveData)
            }
        }
    }

    /**
     * Emptying tableUiSources lets registerTableUi fetch and announce the same refs again.
     */
    fun clearTableUiCaches() {
        tableUiSources.clear()
        tableUiCache.clear()
        tableUiRefs.clear()
    }
    /**
     * When a group is stored for the player, asyncResponse is an empty Resource and only
     * cachedResult carries data. Otherwise the group is fetched and cachedResult is null, so
     * callers must check cachedResult first.
     */
    suspend fun getOrCreatePrivateGroup(playerId: String): CreatePrivateMessagingGroupResult {
        val cached = chatterRepository.getPlayerGroup(playerId)
        return if (cached != null)
            CreatePrivateMessagingGroupResult(Resource(), cachedResult = cached)
        else {
            val response = chatterRepository.fetchPlayerGroup(playerId)
            CreatePrivateMessagingGroupResult(response, null)
        }
    }

    /**
     * Every group created here uses the MEGA_PRIVATE_ROOM type.
     */
    suspend fun createGroup(playerIds: List<String>, chatName: String, imgUrl: String, groupDummyId: String) = chatterRepository.createGroup(
        CreateGroupRequest(
            chatName,
            imgUrl,
            playerIds,
            groupType = CreateGroupRequest.GroupType.MEGA_PRIVATE_ROOM,
            groupDummyId = groupDummyId
        )
    )
    fun observeGroupInfo(groupId: String) = chatterRepository.observeGroups(GroupIdRef(groupId))
    suspend fun fetchGroupDetail(groupId: String) = chatterRepository.getGroupDetail(GroupKey(groupId))
    suspend fun fetchGroupsLayout(selector: NilValue?) = chatterRepository.getGroupsLayout(selector)
    fun observeTableUi(ref: String) = chatterRepository.listenToDocument(ref)

    fun linkPlayerToGroup(playerId: String, streamGroupId: String, megaGroupId: String) {
        chatterRepository.savePlayerGroup(playerId, streamGroupId, megaGroupId)
    }

    /**
     * Traced examples: [A] gives "A", [A, B] gives "A and B", and [A, B, C, D] gives "A, B and 2
     * others". Null members become "" before formatting.
     */
    fun buildMemberNamesText(groupName: String): String {
        val names = members.value?.let {
            when {
                it.isEmpty() -> ""
                it.size == 1 -> it.first().player.playerName
                it.size == 2 -> "${it[0].player.playerName} and ${it[1].player.playerName}"
                else -> "${it[0].player.playerName}, ${it[1].player.playerName} and ${it.size - 2} others"
            }
        }
        return formatString(R.string.message_add_members, names ?: "", groupName)
    }

    suspend fun leaveGroup(groupId: String) = chatterRepository.leaveGroup(GroupToken(groupId))

    /**
     * Sends the ids of the currently selected members, or an empty list when members is null.
     */
    suspend fun addMembersToGroup(groupId: String) = chatterRepository.addOrRemoveMembers(
        AddOrRemoveMembersRequest(
            groupId,
            members.value?.map { it.player.playerId } ?: listOf(),
            AddOrRemoveMembersRequest.RequestType.ADD
        )
    )

    fun getLeaveGroupLabel(groupName: String) = formatString(R.string.label_leave_group, groupName)

    fun getTemplate(): ImageUrls? = templateHolder.value
    private fun fetchTableUi(tableUiRef: String) = tournamentRepository.getTournamentTableUi(tableUiRef)
    /**
     * Passed to the paging source, which reports through it. The value is posted as a one-shot
     * event on submitEvent.
     */
    private fun hasReachedEnd(value: Boolean) = submitEvent.postEvent(value)

    companion object

    /**
     * Exactly one field is meaningful: cachedResult for a stored group, or asyncResponse for a
     * fetched one.
     */
    data class CreatePrivateMessagingGroupResult(val asyncResponse: Resource<GroupIdentity>, val cachedResult: PlayerPrivateMessagingGroup?)
    /**
     * Ignores modelClass and always builds a ChatterViewModel, so the unchecked cast only works
     * when that class is the one requested.
     */
    class ChatterViewModelFactory(
        private val chatterRepository: GroupRepository,
        private val tournamentRepository: FirestoreDataSource2
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatterViewModel(
                chatterRepository,
                tournamentRepository
            ) as T
        }
    }

}
