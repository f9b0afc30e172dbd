/*
 * Shows one chat channel with its message list, header, text input and an optional "create game"
 * card, and ties chat items to live game tables. The three chat view models share one factory
 * keyed by the stream group id. Each message list result registers its items with the
 * activity-scoped ChatterViewModel, and table documents come back through onTableUiAdded into a
 * shared cache. The message adapter reads that cache, and a one-second clock rebinds cards whose
 * table status is "EMPTY". Scroll positions feed game-card impression analytics, typed text
 * reaches the input view model after a 300 ms debounce, and createGameEvents drives the game card
 * and game creation.
 */
package com.pribenia.app.ui.chatter.messaging

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AnalyticsEvents2
import app.lobby.ApiException2
import com.pribenia.app.auth.firebase.MegaIdentity
import app.ui.loading.BaseLoadingFragment
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import app.chat.getChannelDisplayName
import app.chat.getChannelImage
import app.chat.getMessageType
import app.chat.getTableRef
import app.chat.hasMessageType
import app.chat.isCurrentUser
import app.chat.isPrivateMessaging
import app.chat.isPrivateRoom
import app.chat.markUpdated
import app.chatter.ChatterViewModel
import app.clock.ClockSync
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.TournamentTableUi
import com.pribenia.app.datalayer.model.ugc.CreateGameData
import com.pribenia.app.datalayer.model.ugc.CreateGameRequest
import com.pribenia.app.datalayer.model.ugc.EntrySection
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ktextensions.showErrorToast
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.viewLifecycleScope
import app.tournament.create.CreateGameViewModel
import app.databinding.MessageListBinding
import app.util.injector
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory
import app.analytics2.GroupAnalyticsTracker
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.message.list.MessageListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import livedata.safeObserve
import livedata.safeRemoveObservers
import logging.Logger
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel as ChatInputViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel as ChatMessageListViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.bindView
import chat.ui.list.MessageListAdapter
import chat.ui.list.MessageTransformers

class MessagingScreen : BaseLoadingFragment() {
    companion object {
        private val TAG by lazy { MessagingScreen::class.java.simpleName }
    }

    /**
     * Inflated lazily from fragment_messaging_screen on first access, which is in onCreateView;
     * every other method reads this same binding.
     */
    private val binding by dataBindingLazy<MessageListBinding>(R.layout.fragment_messaging_screen)
    private val navArgs: MessagingScreenArgs by navArgs()
    /**
     * Built on first use from the stream group id nav argument. The same factory instance serves
     * channelViewModel, messageListViewModel and inputViewModel below.
     */
    val viewModelFactory: MessageListViewModelFactory by lazy {
        MessageListViewModelFactory(navArgs.getStreamGroupId())
    }
    /**
     * Activity-scoped, so its creating flag, tableUiCache and tableUiRefs outlive this fragment's
     * view. onDestroyView asks it to clear its table UI caches.
     */
    private val tablesViewModel: ChatterViewModel by activityViewModels {
        requireContext().injector.chatterViewModelFactory()
    }
    private val channelViewModel: MessageListHeaderViewModel by viewModels { viewModelFactory }
    private val messageListViewModel: ChatMessageListViewModel by viewModels { viewModelFactory }
    private val inputViewModel: ChatInputViewModel by viewModels { viewModelFactory }

    /**
     * Latest input text. afterTextChanged emits into it, a debounced collector forwards it to
     * inputViewModel, and onSendClicked reads it and resets it to "".
     */
    private val inputText = MutableStateFlow("")

    /**
     * Activity-scoped, so a game chosen on another screen of the same activity arrives here
     * through createGameEvents.
     */
    private val createGameViewModel: CreateGameViewModel by activityViewModels {
        requireContext().injector.createGameViewModelFactory()
    }

    /**
     * Makes the chat-room-viewed event fire only once per view; onDestroyView resets it so a
     * recreated view reports again.
     */
    private var hasSentAnalytics = false

    /**
     * First and last visible adapter positions, written by the scroll listener. It is assigned
     * anew in onViewCreated before setupMessageList adds that listener, so each view starts with
     * no observers and the hasObservers check in onMessageListState starts false.
     */
    private lateinit var visibleChatMessageIndex: MutableLiveData<Pair<Int, Int>?>
    /**
     * Last range already processed for impressions. Null means the next range is treated as wholly
     * new.
     */
    private var visibleRange: Pair<Int, Int>? = null
    /**
     * Kept so updateItemsWhere can reach the adapter and onDestroyView can drop the scroll
     * listener. It is null when chatMessagesRV is not found, and after the view is destroyed.
     */
    private var messagesRecyclerView: RecyclerView? = null
    /**
     * Read once on first access. Its uid is handed to MessageListAdapter in setupMessageList.
     */
    private val currentUser by lazy { MegaIdentity.getInstance().getCurrentUser() }
    /**
     * Held as one instance so the same observer is attached to ClockSync.secondPeriod on each
     * update while expiring tables remain.
     */
    private val expiryObserver = Observer<Long> { expiryTick(it) }

    /**
     * A source id of -1 falls back to groupsScreen. Otherwise the screen returns to the id passed
     * in the nav args.
     */
    private fun navigateToStart() {
        val destinationId = if (navArgs.getSourceId() == -1) {
            R.id.groupsScreen
        } else {
            navArgs.getSourceId()
        }
        // If the destination is on the back stack, only this screen is popped. If
        // getBackStackEntry throws, the app navigates to the destination instead and pops
        // messagingScreen inclusively, so the chat does not stay underneath.
        try {
            // Throws when the destination is not on the back stack
            if (findNavController().getBackStackEntry(destinationId) != null) {
                popBackStackSafely(R.id.messagingScreen)
            }
        } catch (e: IllegalArgumentException) {
            navigateSafelyToDestination(
                R.id.messagingScreen,
                destinationId,
                navOptions = navOptions {
                    popUpTo(R.id.messagingScreen) { inclusive = true }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the layout's initial flags and click handlers before the root view is returned.
        // Each handler is wrapped by safeClickListener.
        return binding.apply {
            me = false
            onGameCardClick = safeClickListener { onGameCardClicked() }
            onGameCardCloseClick = safeClickListener { onGameCardClosed() }
            onCreateGameClick = safeClickListener { onCreateGameClicked() }
        }.root
    }

    /**
     * Opens the messaging entry for one player with the GROUP_CHAT section. onHeaderClicked calls
     * it for private-messaging channels.
     */
    private fun openGroupChat(playerId: String) {
        navigateSafelyWithDirections(
            R.id.messagingScreen,
            MessagingNavDirections.toMessagingEntry(playerId, EntrySection.GROUP_CHAT.name)
        )
    }

    /**
     * Passed to MessageListAdapter as a callback that opens a player's chat with GROUP_CHAT as the
     * source.
     */
    private fun openPlayerChat(playerId: String) {
        navigateSafelyWithDirections(
            R.id.messagingScreen,
            MessagingNavDirections.toMessagingSource(
                playerId,
                source = EntrySection.GROUP_CHAT.name
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields are reset before the setup calls, because the scroll listener added in
        // setupMessageList writes to visibleChatMessageIndex and onVisibleRangeChanged reads
        // visibleRange.
        this.visibleChatMessageIndex = MutableLiveData(null)
        this.visibleRange = null

        observeTableUiUpdates()
        setupObservers()
        setupMessageList()
        setupInputField()

        // The creating flag lives in the shared activity-scoped view model. Members are added to
        // the group once, a toast appears on error, and the flag is cleared whatever the result,
        // so a later visit does not repeat the call.
        if (tablesViewModel.creating) {
            viewLifecycleScope?.launch {
                context?.showShortToast("Adding Members to the group")
                val result = tablesViewModel.addMembersToGroup(navArgs.getMegaGroupId())
                if (result.isError()) {
                    context?.showShortToast(getString(R.string.error_add_members))
                }
                tablesViewModel.creating = false
            }
        }
        // A non-null value shows and fills the game card. A null value, for example after
        // clearGameData, hides it.
        createGameViewModel.createGameEvents.safeObserve(safeViewLifecycleOwner) {
            bindGameTemplate(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that writes visibleChatMessageIndex and drops the recycler
        // reference, so no scroll events reach a destroyed view.
        messagesRecyclerView?.clearOnScrollListeners()
        messagesRecyclerView = null
        hasSentAnalytics = false
        tablesViewModel.clearTableUiCaches()
    }

    private fun observeTableUiUpdates() {
        // Replaces any earlier callback on the shared view model. Each successful, non-null table
        // document is cached under its ref, the whole list is resubmitted so every card rebinds
        // with the cache, and then expiry tracking is updated.
        tablesViewModel.onTableUiAdded = { tableUiRef: String, tableUiDocListener ->
            tableUiDocListener.safeObserve(safeViewLifecycleOwner) { resource ->
                if (resource.isSuccess() && resource.data != null) {
                    val tableUi: TournamentTableUi = resource.data!!
                    tablesViewModel.tableUiCache[tableUiRef] = tableUi
                    updateList()
                    onTableUiUpdated(tableUiRef, tableUi)
                }
            }
        }
        // Every message item of each Result is passed to registerTableUi. Table documents that
        // result from this come back through the onTableUiAdded callback set above.
        messageListViewModel.state.safeObserve(safeViewLifecycleOwner) { state ->
            if (state is ChatMessageListViewModel.State.Result) {
                for (item in state.messageListItem.items) {
                    if (item is MessageListItem.MessageItem) {
                        tablesViewModel.registerTableUi(item)
                    }
                }
            }
        }
    }

    private fun onTableUiUpdated(tableUiRef: String, tableUi: TournamentTableUi) {
        // tableUiRefs holds the tables whose status is "EMPTY". Any other status removes the ref,
        // so a table that fills stops being refreshed each second.
        if (tableUi.tableStateUI.status == "EMPTY") {
            tablesViewModel.tableUiRefs.add(tableUiRef)
        } else {
            tablesViewModel.tableUiRefs.remove(tableUiRef)
        }
        // Tick the clock only while some table is waiting to expire
        if (tablesViewModel.tableUiRefs.isEmpty()) {
            ClockSync.secondPeriod.safeRemoveObservers(safeViewLifecycleOwner)
        } else {
            ClockSync.secondPeriod.safeObserve(safeViewLifecycleOwner, expiryObserver)
        }
    }

    /**
     * The tick value is ignored; each tick only refreshes the cards of expiring tables.
     */
    private fun expiryTick(aLong: Long?) {
        updateExpiryData2()
    }

    private fun updateExpiryData2() {
        Logger.d(logTag(), "updateExpiryData() called")
        // Only message items whose table ref is in tableUiRefs are copied. For example, with one
        // "EMPTY" table, one card rebinds each second and all other items keep their identity.
        updateItemsWhere { it.getTableRef() in tablesViewModel.tableUiRefs }
    }

    private fun updateList() {
        Logger.d(logTag(), "updateList() called")
        // The predicate accepts every message item, so each card is copied and rebinds against the
        // freshly updated tableUiCache.
        updateItemsWhere { true }
    }

    // Resubmits the current items, replacing matching ones with fresh copies so they get rebound
    private fun updateItemsWhere(predicate: (MessageListItem.MessageItem) -> Boolean) {
        // Does nothing unless the current state is a Result. Items other than MessageItem pass
        // through unchanged, so the submitted list keeps the same order and size.
        val state = messageListViewModel.state.value
        if (state != null && state is ChatMessageListViewModel.State.Result) {
            val list = state.messageListItem.items.map { item ->
                if (item is MessageListItem.MessageItem) {
                    if (predicate(item)) {
                        // The message is copied first, so markUpdated is applied to the new copy
                        // and not to the message held in the view model's state.
                        val copiedItem = item.copy(message = item.message.copy())
                        copiedItem.message.markUpdated()
                        copiedItem
                    } else {
                        item
                    }
                } else {
                    item
                }
            }
            @Suppress("UNCHECKED_CAST")
            (messagesRecyclerView?.adapter as? ListAdapter<MessageListItem, *>)?.submitList(list)
        }
    }

    private fun setupMessageList() {
        // Looks up the inner recycler by id inside messageListView. If it is missing, there is no
        // scroll tracking and updateItemsWhere cannot submit.
        val recyclerView = binding.messageListView.findViewById<RecyclerView>(R.id.chatMessagesRV)
        messagesRecyclerView = recyclerView
        if (recyclerView != null) {
            // With no item animator, the per-second resubmissions of expiring cards rebind without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Starting a drag hides the keyboard; settling and idle states leave it alone.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Publishes the first and last visible positions on every scroll. Either can
                    // be -1 when nothing is visible, and trackGameMessageImpression skips such
                    // indices.
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    visibleChatMessageIndex.value = Pair(
                        manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition()
                    )
                }
            })
        }
        // After binding, the default item transformer and view holder factory are replaced. The
        // adapter gets the channel, the player-chat callback, the shared tableUiCache and the
        // current user's uid, which must not be null here.
        messageListViewModel.bindView(binding.messageListView, viewLifecycleOwner)
        val messageListView = binding.messageListView
        messageListView.setMessageItemTransformer(MessageTransformers.getTransformer())
        messageListView.setMessageViewHolderFactory(
            MessageListAdapter(
                messageListViewModel.channel,
                ::openPlayerChat,
                tablesViewModel.tableUiCache,
                currentUser?.uid!!
            )
        )
        // New messages scroll the list to the bottom, and edit requests go to the input view
        // model.
        messageListView.setNewMessagesBehaviour(MessageListView.NewMessagesBehaviour.SCROLL_TO_BOTTOM)
        messageListView.setMessageEditHandler(inputViewModel::editMessage)
        // A second observer on the same state, next to the one in observeTableUiUpdates; this one
        // handles navigation and analytics.
        messageListViewModel.state.safeObserve(safeViewLifecycleOwner) { onMessageListState(it) }
    }

    private fun onMessageListState(state: ChatMessageListViewModel.State) {
        // A NavigateUp state goes through navigateToStart rather than a plain pop, so the screen
        // returns to its source.
        if (state is ChatMessageListViewModel.State.NavigateUp) {
            navigateToStart()
        }
        if (state is ChatMessageListViewModel.State.Result) {
            // The first Result of this view sends the chat-room-viewed event, including whether
            // the game card is currently shown.
            if (!hasSentAnalytics) {
                hasSentAnalytics = true
                GroupAnalyticsTracker.trackChatRoomViewed(
                    navArgs.getEntryPoint(),
                    navArgs.getMegaGroupId(),
                    channelViewModel.channel.value?.type,
                    messageListViewModel.channel.value?.memberCount,
                    binding.showGameCard
                )
            }
            val items = state.messageListItem.items
            // Each Result launches one of these coroutines. The captured items are used only as a
            // fallback when the state is no longer a Result at the time the observer fires.
            viewLifecycleScope?.launch(Dispatchers.Main) {
                // The visible range is watched only after a one-second wait, and only once per
                // view because of the hasObservers check. The observer reads the items of the
                // latest Result on each range change.
                delay(1000L)
                if (!visibleChatMessageIndex.hasObservers()) {
                    visibleChatMessageIndex.safeObserve(safeViewLifecycleOwner) { pair ->
                        if (pair != null) {
                            val currentItems = (messageListViewModel.state.value as? ChatMessageListViewModel.State.Result)
                                ?.messageListItem?.items ?: items
                            onVisibleRangeChanged(visibleRange, pair, currentItems)
                        }
                    }
                }
            }
        }
    }

    // Tracks only the items that became visible since the previous range
    private fun onVisibleRangeChanged(
        oldPair: Pair<Int, Int>?,
        pair: Pair<Int, Int>,
        messageListItems: List<MessageListItem>
    ) {
        // Only positions that were not visible before are tracked. Old (3,8) and new (1,9) track
        // 1, 2 and 9; a null old range with new (0,5) tracks 0 through 5; a range that only
        // shrinks tracks nothing.
        if (oldPair == null) {
            for (index in pair.first..pair.second) {
                trackGameMessageImpression(index, messageListItems)
            }
        } else {
            if (oldPair.first > pair.first) {
                for (index in pair.first until oldPair.first) {
                    trackGameMessageImpression(index, messageListItems)
                }
            }
            if (oldPair.second < pair.second) {
                for (index in oldPair.second + 1..pair.second) {
                    trackGameMessageImpression(index, messageListItems)
                }
            }
        }
        // Stores the LiveData's current value, which equals pair unless a newer range was posted
        // in the meantime.
        visibleRange = visibleChatMessageIndex.value
    }

    private fun trackGameMessageImpression(index: Int, messageListItems: List<MessageListItem>) {
        // Skips indices outside the list, such as -1 from an empty recycler or positions from a
        // longer, earlier list.
        if (index >= 0 && index <= messageListItems.size - 1) {
            val item = messageListItems[index]
            // Only message items whose type is "LIVE_GAME" produce an impression; all other items
            // are ignored.
            if (item is MessageListItem.MessageItem &&
                item.message.hasMessageType() &&
                item.message.getMessageType() == "LIVE_GAME"
            ) {
                val tableUiRef = item.getTableRef()
                val tableUi = tablesViewModel.tableUiCache[tableUiRef]
                // A missing table or expire time counts as 0 seconds, which is always below the
                // current time in seconds, so the card is reported as expired. For example, an
                // expiry of 1000 s against a clock of 1,500,000 ms (1500 s) is expired.
                val expireSeconds = tableUi?.tableStateUI?.expireTime?.seconds ?: 0L
                val isExpired = expireSeconds < ClockSync.getCorrectedTimeMillis() / 1000
                val playerCount = tableUi?.tableStateUI?.currentlyPlaying?.size ?: 0
                // Full means the player count equals maxCapacity, so 4 playing of 4 is full. With
                // no cached table, it is false.
                val isFull = tableUi != null &&
                    (tableUi.tableStateUI?.currentlyPlaying?.size ?: 0) == tableUi.maxCapacity
                // Up to three description parts are sent, with null for each missing part. The
                // expiry goes out in milliseconds as a string, so 1000 s becomes "1000000".
                GroupAnalyticsTracker.trackChatGameCardViewed(
                    "LIVE_GAME",
                    navArgs.getMegaGroupId(),
                    messageListViewModel.channel.value?.type,
                    tableUi?.gameUI?.description?.getOrNull(0),
                    tableUi?.gameUI?.description?.getOrNull(1),
                    tableUi?.gameUI?.description?.getOrNull(2),
                    playerCount,
                    isExpired,
                    tableUi?.maxCapacity ?: 0,
                    isFull,
                    tableUi?.tableStateUI?.createdBy?.id,
                    gameName = tableUi?.gameUI?.displayName,
                    expiryTime = (expireSeconds * 1000).toString(),
                    tableRef = tableUiRef
                )
            }
        }
    }

    private fun setupObservers() {
        binding.onBackClick = safeClickListener { navigateToStart() }
        binding.onHeaderClick = View.OnClickListener { onHeaderClicked() }
        // Merges four channel sources. Any change sets the value to true, which only triggers a
        // full redraw of the header; the value itself is never read.
        val headerTrigger = MediatorLiveData<Boolean>()
        headerTrigger.addSource(channelViewModel.channel) { headerTrigger.value = true }
        headerTrigger.addSource(channelViewModel.connectionState) { headerTrigger.value = true }
        headerTrigger.addSource(channelViewModel.members) { headerTrigger.value = true }
        headerTrigger.addSource(channelViewModel.typingUsers) { headerTrigger.value = true }
        headerTrigger.safeObserve(viewLifecycleOwner) { updateHeaderSubtitle() }
    }

    private fun onHeaderClicked() {
        // The analytics event is sent on every header click, before and whatever the branch below.
        GroupAnalyticsTracker.trackGroupInfoClicked(
            "GroupInfo Header",
            navArgs.getMegaGroupId(),
            messageListViewModel.channel.value?.type,
            messageListViewModel.channel.value?.getChannelDisplayName(),
            messageListViewModel.channel.value?.memberCount
        )
        // Private rooms open the detail screen. The type falls back to " ", and the title falls
        // back to the untitled-channel string, or to "" when the channel is not loaded.
        if (channelViewModel.channel.value?.isPrivateRoom() == true) {
            val channelCid = navArgs.getStreamGroupId()
            val channelType = channelViewModel.channel.value?.type ?: " "
            val channelId = navArgs.getMegaGroupId()
            val channelTitle = channelViewModel.channel.value?.let {
                it.getChannelDisplayName() ?: getString(R.string.stream_ui_message_list_header_untitled_channel)
            } ?: ""
            navigateSafelyWithDirections(
                R.id.messagingScreen,
                MessagingNavDirections.toMessagingDetail(
                    "GroupInfo Header",
                    "Messaging Screen",
                    channelTitle,
                    channelType,
                    channelCid,
                    channelId
                )
            )
        } else if (channelViewModel.channel.value?.isPrivateMessaging() == true) {
            // When no other member is loaded yet, playerId is null and nothing is opened.
            val playerId = channelViewModel.members.value
                ?.filter { !it.user.isCurrentUser() }
                ?.firstOrNull()
                ?.userId
            if (playerId != null) {
                openGroupChat(playerId)
            }
        }
    }

    private fun updateHeaderSubtitle() {
        // The title stays null until the channel loads. A loaded channel with no display name
        // shows the loading label instead.
        binding.title = channelViewModel.channel.value?.let { it.getChannelDisplayName() ?: getString(R.string.label_loading) }
        binding.avatarUrl = channelViewModel.channel.value?.getChannelImage()
        // Until a connection state arrives, the subtitle reads "Connecting..." and the typing and
        // member branches are skipped.
        if (channelViewModel.connectionState.value == null) {
            binding.subtitle = "Connecting..."
            return
        }
        val typingUsers = channelViewModel.typingUsers.value
        if (!typingUsers.isNullOrEmpty()) {
            channelViewModel.typingUsers.value?.let { users ->
                binding.subtitle = if (users.size > 1) {
                    users.first().name + " and " + (users.size - 1) + " others typing"
                } else {
                    users.first().name + " is typing"
                }
            }
        } else {
            val users = channelViewModel.members.value?.map { it.user }
            val otherUsers = users?.filter { !it.isCurrentUser() }
            // Private rooms use the first entry of the unfiltered member list and the member count
            // minus one, so 4 members give "<first> and 3 others". Other channels show the first
            // other user's name, and with no other users the subtitle is "".
            binding.subtitle = if (!otherUsers.isNullOrEmpty()) {
                if (channelViewModel.channel.value?.isPrivateRoom() == true) {
                    users!!.first().name + " and " + (users.size - 1) + " others"
                } else {
                    otherUsers.first().name
                }
            } else {
                ""
            }
        }
    }

    /**
     * Required because setupInputField uses Flow.debounce.
     */
    @FlowPreview
    private fun setupInputField() {
        // Only afterTextChanged acts; it passes the whole current text on.
        binding.textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onInputTextChanged(editable?.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.onSendClick = safeClickListener { onSendClicked() }
        binding.onAttachClick = safeClickListener { }
        // Forwards text only after 300 ms without a change. For example, letters typed 100 ms
        // apart reach inputViewModel once, after the pause.
        viewLifecycleScope?.launch {
            inputText.debounce(300L).collect { text ->
                inputViewModel.onTextChanged(text)
            }
        }
    }

    private fun onInputTextChanged(text: String?) {
        // The send button shows only for non-blank text, whereas bindGameTemplate forces it on
        // while a game card is shown.
        binding.messageText = text
        binding.showSendButton = !text.isNullOrBlank()
        viewLifecycleScope?.launch {
            // A null text is sent as "", so the flow never holds null.
            inputText.emit(text ?: "")
        }
    }

    private fun onSendClicked() {
        // Sends the trimmed text, so "  hi " goes out as "hi". Blank input sends nothing, yet the
        // input is cleared in both cases.
        if (inputText.value.trim().isNotBlank()) {
            GroupAnalyticsTracker.trackChatMessageSubmitted(
                "Message Input Box",
                "Message Input Box",
                "PLAIN_TEXT",
                groupId = navArgs.getMegaGroupId(),
                groupType = channelViewModel.channel.value?.type,
                groupMembersCount = channelViewModel.channel.value?.memberCount
            )
            inputViewModel.sendMessage(inputText.value.trim())
        }
        inputText.value = ""
        binding.messageText = ""
    }

    /**
     * With game data present, this only sends the modify-settings analytics event; a tap on a card
     * with no data does nothing.
     */
    private fun onGameCardClicked() {
        val data = createGameViewModel.createGameEvents.value
        if (data != null) {
            GroupAnalyticsTracker.trackModifyGameSettingsClicked(
                "Chat New Game Button",
                EntrySection.GROUP_CHAT_CREATE_GAME.name,
                "GAME",
                data.entryOption.rakeInfoText,
                data.entryOption.buyInAmount,
                data.entryOption.description,
                navArgs.getMegaGroupId(),
                channelViewModel.channel.value?.type,
                channelViewModel.channel.value?.memberCount,
                data.gameTemplate.analyticsPropsMap
            )
        }
    }

    /**
     * Sends the remove event when data exists, then clears the game unless a creation request is
     * running, so the card cannot vanish mid-request.
     */
    private fun onGameCardClosed() {
        val data = createGameViewModel.createGameEvents.value
        if (data != null) {
            GroupAnalyticsTracker.trackRemoveChatMessageClicked(
                "Chat New Game Button",
                EntrySection.GROUP_CHAT_CREATE_GAME.name,
                "GAME",
                data.entryOption.rakeInfoText,
                data.entryOption.buyInAmount,
                data.entryOption.description,
                navArgs.getMegaGroupId(),
                channelViewModel.channel.value?.type,
                channelViewModel.channel.value?.memberCount,
                data.gameTemplate.analyticsPropsMap
            )
        }
        if (binding.creatingGame != true) {
            clearGameData()
        }
    }

    /**
     * Needs game data, and creation is skipped while creatingGame is true, so repeated taps during
     * a request do not start a second game.
     */
    private fun onCreateGameClicked() {
        val data = createGameViewModel.createGameEvents.value
        if (data != null) {
            GroupAnalyticsTracker.trackChatMessageSubmitted(
                "Chat New Game Button",
                EntrySection.GROUP_CHAT_CREATE_GAME.name,
                "GAME",
                data.entryOption.rakeInfoText,
                data.entryOption.buyInAmount,
                data.entryOption.description,
                navArgs.getMegaGroupId(),
                channelViewModel.channel.value?.type,
                channelViewModel.channel.value?.memberCount,
                data.gameTemplate.analyticsPropsMap
            )
            if (binding.creatingGame != true) {
                createUgcTournament(data)
            }
        }
    }

    /**
     * Fills the card from the template. The buy-in parts are joined with a bullet, so ["A","B"]
     * becomes "A • B", and the send button is shown while the card is visible.
     */
    private fun bindGameTemplate(data: CreateGameData?) {
        if (data != null) {
            binding.gameIconUrl = data.gameTemplate.iconUrlInfo.squareImageUrl
            binding.gameTitle = data.gameTemplate.title
            binding.gameDescription = data.entryOption.buyinBbprDesc?.joinToString(" \u2022 ")
            binding.showSendButton = true
            binding.showGameCard = true
        } else {
            binding.showSendButton = !binding.messageText.isNullOrBlank()
            // With no game data, the card is hidden and the send button shows only for typed text.
            binding.showGameCard = false
        }
    }

    /**
     * creatingGame is true for the whole request and is read by the close and create handlers. The
     * created event is sent once the call returns, before its result is checked.
     */
    private fun createUgcTournament(data: CreateGameData) {
        viewLifecycleScope?.launch {
            binding.creatingGame = true
            val result = createGameViewModel.createGame(
                data.entrySection,
                data.gameTemplate.id,
                data.entryOption.id,
                data.players?.map { CreateGameRequest.Player(it.playerId) }.orEmpty(),
                data.privacyType,
                navArgs.getMegaGroupId()
            )
            AnalyticsEvents2.trackGameCreated(
                "Chat New Game Button",
                EntrySection.GROUP_CHAT_CREATE_GAME.name,
                true,
                data.entryOption.rakeInfoText,
                data.entryOption.buyInAmount,
                data.entryOption.description,
                channelId = navArgs.getMegaGroupId(),
                channelType = channelViewModel.channel.value?.type,
                memberCount = channelViewModel.channel.value?.memberCount,
                analyticsProps = data.gameTemplate.analyticsPropsMap
            )
            binding.creatingGame = false
            // Success with data clears the card. Success with null data shows a generic error and
            // keeps the card so the user can try again.
            if (result.isSuccess()) {
                if (result.data != null) {
                    clearGameData()
                } else {
                    context?.showErrorToast(getStringRes(R.string.error_generic_try_later))
                }
                Logger.d(logTag(), "MessagingScreen createUGCTournament: ${result.data}")
            } else if (result.isError()) {
                // Client-side API errors show the server's message; every other failure shows the
                // generic retry string. Each error is then logged and reported as an API error.
                val message = if (result.error is ApiException2) {
                    if ((result.error as ApiException2).isClientError()) {
                        (result.error as ApiException2).msg
                    } else {
                        getStringRes(R.string.error_generic_try_later)
                    }
                } else {
                    getStringRes(R.string.error_generic_try_later)
                }
                context?.showErrorToast(message)
                Logger.e(logTag(), "MessagingScreen createUGCTournament: ${result.message}", result.error)
                AnalyticsEvents2.logErrorFound(
                    "MessagingScreen Create UGC Tournament",
                    result.errorMessageOr("API response failed"),
                    ErrorType.API_ERROR
                )
            }
        }
    }

    private fun clearGameData() {
        // Setting the event to null makes the observer in onViewCreated hide the card and reset
        // the send button.
        createGameViewModel.createGameEvents.value = null
    }

    /**
     * Passes the back press to the message list view model as an event, and the resulting
     * navigation is handled in onMessageListState.
     */
    override fun onBackPressed(): Boolean {
        messageListViewModel.onEvent(ChatMessageListViewModel.Event.BackButtonPressed)
        return true
    }
}
