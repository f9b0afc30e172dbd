/*
 * Shows the signed-in player's chat channels together with a set of optional cards: create group,
 * contact sync, referral, friend suggestions and a first-time empty state. onViewCreated calls
 * loadLayout. loadLayoutThen fetches the groups layout once and keeps it in the activity-scoped
 * groupsViewModel, then runs the follow-up setup. Which cards appear depends on which sections
 * that layout contains. loadChannels must assign viewModelFactory before chatListViewModel is
 * first read. When the channel list reaches its end, the referral card and friend suggestions
 * load, and a failed layout fetch shows a retry overlay that runs loadLayout again.
 */
package com.pribenia.app.ui.chatter

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.GroupAnalyticsTracker
import app.analytics2.NavigationEvents
import app.analytics2.ReferralEvents
import app.analytics2.ScreenEventLogger
import app.analytics2.SocialEventLogger
import app.chat.getChannelDisplayName
import app.chat.getLatestMessage
import app.chat.getMessageType
import app.chat.getGroupId
import app.contactsync.ContactSyncViewModel
import app.prefs.UserPrefs
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.permission.PermissionRationaleDialog
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ktextensions.TAG
import com.pribenia.app.ktextensions.requestPermissions
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.navControllerRoute
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ui.connect.ConnectViewModel
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import com.pribenia.app.ui.ugc.parseColorOr
import app.compose.components.ReferCardBig
import app.compose.components.showFullScreenError
import app.compose.setThemedContent
import app.databinding.ChannelListBinding
import app.ui4.ProfileUrls
import app.invite2.InviteShareHelper
import com.pribenia.app.ui.connect.ConnectNavDirections
import app.util.ViewModelFactory
import app.util.injector
import app.chatter.ChannelListAdapter
import app.chatter.ChatNavDirections
import app.chatter.ChatterViewModel
import app.chatter.ChatFriendsSuggestions
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.bindView
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory
import java.util.UUID
import kotlinx.coroutines.launch
import logging.Logger
import app.lobby.ReferralLeaderboard

@Suppress("TooManyFunctions")
class GroupsScreen : Fragment() {

    /**
     * Inflated lazily on first access, which happens in onCreateView.
     */
    private val binding: ChannelListBinding by dataBindingLazy(R.layout.fragment_groups_screen)
    /**
     * Lazy because requireContext only works once the fragment is attached; every activity-scoped
     * ViewModel factory below comes from this object.
     */
    private val chatClientHolder: ViewModelFactory by lazy {
        injector(requireContext())
    }

    /**
     * Activity-scoped, so the contact-sync result written in onRequestPermissionsResult can be
     * seen by other fragments of the same activity.
     */
    private val permissionViewModel: ContactSyncViewModel by activityViewModels {
        chatClientHolder.contactSyncViewModelFactory()
    }

    /**
     * Activity-scoped, so a layout fetched earlier survives fragment recreation and
     * hasGroupsLayout lets loadLayoutThen skip the network call.
     */
    private val groupsViewModel: ChatterViewModel by activityViewModels {
        chatClientHolder.chatterViewModelFactory()
    }
    private val connectViewModel: ConnectViewModel by activityViewModels {
        chatClientHolder.connectViewModelFactory()
    }

    /**
     * Assigned only in loadChannels; chatListViewModel reads it on first access, so touching that
     * ViewModel earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ChannelListViewModelFactory

    /**
     * Fragment-scoped, unlike the other ViewModels, and built from the channel filter and sort
     * chosen in loadChannels.
     */
    private val chatListViewModel: ChannelListViewModel by viewModels { viewModelFactory }

    private val referralViewModel: ReferAndEarnViewModel by activityViewModels {
        injector(requireContext()).referAndEarnViewModelFactory()
    }

    /**
     * The !! throws if no user is signed in; being lazy, it is first evaluated when loadChannels
     * builds the filter.
     */
    private val currentPlayerId: String by lazy {
        MegaIdentity.instance.getCurrentUser()!!.uid
    }

    /**
     * Per fragment instance, so the fetched-suggestions event is logged at most once until the
     * fragment is recreated.
     */
    private var suggestionShown = false

    /**
     * Logs the click with an empty id when playerId is null, but passes the nullable id unchanged
     * to the profile URL builder.
     */
    private val onSuggestionClick: (SuggestionsResponse.SuggestionEntry) -> Unit = { suggestionEntry ->
        SocialEventLogger.logUserMiniProfileClicked(
            "CHAT_FRIEND_SUGGESTION",
            suggestionEntry.playerId.orEmpty(),
            meta = mapOf("entity_type" to suggestionEntry.entryType.toString())
        )
        val deeplink = ProfileUrls.miniProfileUrl(suggestionEntry.playerId, "CHAT_FRIEND_SUGGESTION")
        this.navigateToDeeplink(deeplink) {
            this.showSnackbar(this.getString(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * Records only the first position reported; later positions are ignored once the flag is set.
     */
    private val onSuggestionShown: (Int) -> Unit = { position ->
        if (!suggestionShown) {
            ScreenEventLogger.logGroupScreenFriendsFetched("CHAT_FRIEND_SUGGESTION", position)
            suggestionShown = true
        }
    }

    /**
     * Reads whatever reward data is currently cached, so the title is null if the referral section
     * has not loaded yet.
     */
    private val onReferNow: () -> Unit = {
        val referralRewardTitle =
            referralViewModel.referralRewardLiveData.value?.data?.referralRewardCard?.title
        ReferralEvents.trackReferralCardReferNowClicked(
            "GROUP_SCREEN_FRAGMENT",
            "Refer Now",
            referralRewardTitle,
            InviteShareHelper.isWhatsAppInstalled(requireContext())
        )
        this.navigateSafelyWithDirections(
            R.id.groupsScreen,
            ChatNavDirections.toReferAndEarn("GROUP_SCREEN_FRAGMENT")
        )
    }

    /**
     * Only the referrer is used; the index and string arguments are ignored.
     */
    private val onReferralCardAction: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit = { referrer, _, _ ->
        SocialEventLogger.logUserMiniProfileClicked("GROUP_SCREEN_FRAGMENT", referrer.playerId)
        this.navigateSafelyWithDirections(
            R.id.groupsScreen,
            ConnectNavDirections.toPlayerProfile(
                referrer.playerId,
                source = "GROUP_SCREEN_FRAGMENT"
            )
        )
    }

    private val onReferrerTabAction: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit = { referrer, _, _ ->
        this.navigateSafelyWithDirections(
            R.id.groupsScreen,
            ChatNavDirections.toObtaLio("CHAT_TAB", referrer.playerId)
        )
    }

    /**
     * The permission outcome is ignored; each call logs a card-viewed event with position -1.
     */
    private val onPermissionResult: (Boolean) -> Unit = { _ ->
        val referralRewardTitle =
            referralViewModel.referralRewardLiveData.value?.data?.referralRewardCard?.title
        ReferralEvents.trackReferNowCardViewed("GROUP_SCREEN_FRAGMENT", referralRewardTitle, -1)
    }

    private val onDiscoverFriends: () -> Unit = {
        this.navigateSafelyWithDirections(
            R.id.groupsScreen,
            ChatNavDirections.toAllSuggestions(
                ConnectLayoutResponse.LayoutSection.Type.CHAT_FRIEND_SUGGESTIONS.name,
                "Discover New Friends"
            ),
        )
    }

    /**
     * Labelled so the blank-id check can return early; blank or null ids show an error snackbar
     * and never reach connectViewModel.
     */
    private val onSendFriendRequest: (SuggestionsResponse.SuggestionEntry, FriendRequestEntrySection) -> Unit =
        onSendFriendRequest@{ item, sourceSection ->
            if (item.playerId.isNullOrBlank()) {
                showSnackbar(getString(R.string.label_oops_something_went_wrong))
                return@onSendFriendRequest
            }
            connectViewModel.onSendFriendRequest(
                onSuccess = {
                    showSnackbar(getString(R.string.label_friend_request_sent))
                },
                onError = {
                    showSnackbar(getString(R.string.label_oops_something_went_wrong))
                },
                playerId = item.playerId!!,
                entryId = item.entryId,
                entrySection = sourceSection,
                entryPoint = this.TAG,
            )
        }

    /**
     * Despite the name, this rejects the suggestion through connectViewModel; the index argument
     * is unused.
     */
    private val onSuggestionOpen: (Int, SuggestionsResponse.SuggestionEntry) -> Unit = { _, item ->
        connectViewModel.rejectSuggestion(item.entryId, FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS, item.playerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loading stays on until setupFtueCard posts setShowLoading(false), or the layout fetch
        // fails.
        return binding.apply {
            setShowLoading(true)
            setNewChatClickListener {
                onFabClick()
            }
            // Initial icon colour; setupFtueCard may replace it with the colour from the
            // first-time content.
            includedBinding.setIconRes(ContextCompat.getColor(requireContext(), R.color.sharp_blue_button))
            overlayComposeView.isVisible = false
            // The overlay is hidden until a load fails; retry hides it again, shows loading and
            // repeats the whole layout flow.
            overlayComposeView.setThemedContent {
                showFullScreenError(onRetry = {
                    overlayComposeView.isVisible = false
                    setShowLoading(true)
                    loadLayout()
                })
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analyticsTag = this.arguments?.getString("referrerScreen")
        // Falls back to this fragment's TAG when no entryPoint argument was passed.
        val entryPoint = this.arguments?.getString("entryPoint") ?: this.TAG
        NavigationEvents.trackTabScreenViewed(
            analyticsTag,
            entryPoint,
            this.arguments?.getInt("index"),
            this.navControllerRoute()?.toString()
        )
        loadLayout()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger.d(
            this.TAG,
            "permissions: on request result requestCode $requestCode permissions " +
                permissions.joinToString() + " granted " + grantResults.joinToString()
        )
        // 190 is the code onContactSyncClick passes; results for any other request are logged and
        // otherwise ignored.
        if (requestCode != 190) return
        // Reads the current permission state rather than grantResults, so the answer is the same
        // even when the arrays are empty.
        val isGranted = isGranted(Manifest.permission.READ_CONTACTS)
        Analytics.instance.logPermissionResult(if (isGranted) "Granted" else "Denied")
        permissionViewModel.syncDone.value = isGranted
    }

    private fun loadLayout() {
        loadLayoutThen {
            // Channels are loaded only when the layout has a CHATS section, but setupFtueCard runs
            // in both cases.
            val chatsSection = groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CHATS)
            if (chatsSection != null) {
                // Uses the fragment's lifecycleScope and waits for STARTED before building the
                // channel list.
                lifecycleScope.launchWhenStarted { loadChannels() }
            }
            setupFtueCard()
        }
    }

    private fun loadLayoutThen(onLoaded: () -> Unit) {
        // With a cached layout, onLoaded runs synchronously and nothing is fetched.
        if (groupsViewModel.hasGroupsLayout) {
            onLoaded()
            return
        }
        // With no view lifecycle there is nothing to fetch into, so the method returns and loading
        // stays visible.
        val scope = this.getViewLifecycleScope() ?: return
        scope.launch {
            val response = groupsViewModel.fetchGroupsLayout(null)
            when {
                // Checked first so a successful response with data wins; any other outcome falls
                // to the error branch, which shows the retry view and does not call onLoaded.
                response.isSuccess() && response.data != null -> {
                    response.data?.let { layout ->
                        Logger.d(logTag, "LayoutResponse: $layout")
                        groupsViewModel.setGroupsLayout(layout)
                        onLoaded()
                    }
                }

                response.isError() || response.data == null -> {
                    Logger.e(logTag, "ChatterLayoutResponseError: ${response.message}", response.error)
                    context?.showShortToast(getString(R.string.label_oops_something_went_wrong))
                    // Failure path: loading is turned off and the retry overlay from onCreateView
                    // is shown.
                    binding.setShowLoading(false)
                    binding.overlayComposeView.isVisible = true
                }
            }
        }
    }

    /**
     * Friend suggestions are drawn in the bottom compose view; connectViewModel only fetches them
     * once the channel list reports its end.
     */
    private fun setupComposeList() {
        val composeView = binding.bottomComposeView
        composeView.setThemedContent {
            ChatFriendsSuggestions(
                connectViewModel,
                groupsViewModel,
                onSendFriendRequest,
                onSuggestionOpen,
                onDiscoverFriends,
                onSuggestionClick,
                onSuggestionShown
            )
        }
    }

    private fun setupChannelList() {
        binding.channelListView.isVisible = true
        val viewHolderFactory = ChannelListAdapter(
            onChannelListItemClick = ::onChannelListItemClick,
            playerId = currentPlayerId,
        )

        val channelListView = binding.channelListView
        // Zero height removes the default separators between rows.
        channelListView.setItemSeparatorHeight(0)
        channelListView.setViewHolderFactory(viewHolderFactory)
        // Both the adapter's callback and this listener route to onChannelListItemClick.
        channelListView.setChannelItemClickListener {
            onChannelListItemClick(it)
        }
        with(channelListView) {
            // Connects the list view to the ViewModel's channel query, using the view lifecycle so
            // observation stops when the view is destroyed.
            chatListViewModel.bindView(this, this@GroupsScreen.viewLifecycleOwner)
            // Runs on every emission where endOfChannels is true, not only the first, so the
            // referral card can be set up more than once.
            chatListViewModel.paginationState.observe(this@GroupsScreen.viewLifecycleOwner) { state ->
                if (state.endOfChannels) {
                    setupReferralCard()
                }
            }
            // A separate observer on the same state; the suggestion fetch follows the same
            // every-emission rule as the referral card.
            chatListViewModel.paginationState.observe(this@GroupsScreen.viewLifecycleOwner) { state ->
                if (state.endOfChannels) {
                    connectViewModel.onGetChatFriendSuggestions()
                }
            }
        }

    }

    /**
     * Shares includedBinding with the create-group card. setupFtueCard calls the create-group
     * setup first, so when both sections exist the contact-sync texts and click listener are the
     * ones left on the card.
     */
    private fun setupContactSyncCard() {
        val contactSyncCardSection =
            groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CONTACT_SYNC_CARD)
        if (contactSyncCardSection == null) return
        val card = binding.includedBinding
        card.root.isVisible = true
        groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CONTACT_SYNC_CARD)?.contactSyncCard?.let {
            card.setTitle(it.title)
            card.setLabel(it.buttonText)
            card.setSubtitle(it.subtitle)
        }
        card.setClickListener { onContactSyncClick(it) }
    }

    private fun onContactSyncClick(view: View) {
        // Request code 190 is matched in onRequestPermissionsResult
        if (!requestPermissions(Manifest.permission.READ_CONTACTS, 190)) {
            PermissionRationaleDialog.newInstance(
                formatString(R.string.contacts_perm_title),
                formatString(R.string.contacts_perm_message)
            ).show(
                childFragmentManager,
                "ContactsPermissions"
            )
        }
    }

    private fun setupCreateGroupCard() {
        val createGroupSection =
            groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CREATE_GROUP)
        if (createGroupSection == null) return
        val card = binding.includedBinding
        card.root.isVisible = true
        groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CREATE_GROUP)?.createGroupProps?.let {
            // Each text falls back when the layout omits it; a missing description uses the
            // create_group_text string and a missing button text uses "Create".
            card.setTitle(it.description ?: formatString(R.string.create_group_text))
            card.setLabel(it.buttonText ?: "Create")
        }
        card.setClickListener { onCreateGroupClick(it) }
    }

    private fun onCreateGroupClick(view: View) {
        openCreateGroup("CreateGroupSection")
    }

    /**
     * Only called once the channel list reports its end, and only when the layout has a
     * REFERRAL_WIDGET section.
     */
    private fun setupReferralCard() {
        val referalCardSection =
            groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.REFERRAL_WIDGET)
        if (referalCardSection == null) return
        // If the view scope is null the load is skipped, but the card below is still composed and
        // shows whatever referralViewModel already holds.
        this.getViewLifecycleScope()?.launch {
            referralViewModel.loadReferralSection("CHAT_TAB")
        }
        binding.topComposeView.setThemedContent {
            ReferCardBig(
                referralViewModel,
                Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 0.dp),
                R.color.bg_bottom_sheet,
                R.color.fab_blue,
                R.dimen.margin_small_header,
                onPermissionResult,
                onReferNow,
                {},
                onReferralCardAction,
                onReferrerTabAction
            )
        }
    }

    private fun setupFtueCard() {
        // Posted so loading is hidden after the scroll view's pending layout work rather than
        // immediately.
        binding.scrollView.post {
            binding.setShowLoading(false)
        }
        // The first-time state shows while this preference is true; only onFtueDismissClick sets
        // it false.
        if (UserPrefs.showGroupsFtueScreen) {
            GroupAnalyticsTracker.trackTabInfoScreenViewed(
                "Groups Screen FTUE cta",
                this.arguments?.getInt("index"),
                "Groups Screen FTUE cta"
            )
            binding.setIsEmpty(true)
            val data = groupsViewModel.ftueLandingContent
            binding.setEmptyTitle(data?.title)
            binding.setEmptySubtitle(data?.subtitle)
            binding.setHint(data?.buttonText)
            binding.setAvatarUrl(data?.imageUrl)
            // Uses the server-provided button colour, or the default blue when it is missing or
            // cannot be parsed.
            binding.includedBinding.setIconRes(
                data?.buttonBgColor.parseColorOr(
                    ContextCompat.getColor(requireContext(), R.color.sharp_blue_button)
                )
            )

            binding.setRetryClickListener { onFtueDismissClick(it) }
        }
        // Order matters: both setups write to the same included card, so the later one wins.
        setupCreateGroupCard()
        setupContactSyncCard()
    }

    private fun onFtueDismissClick(view: View) {
        GroupAnalyticsTracker.trackLetsGoButtonClicked(
            "Groups Screen FTUE cta",
            this.arguments?.getInt("index")
        )
        binding.setIsEmpty(false)
        // Persisted, so the first-time state does not return on later visits.
        UserPrefs.showGroupsFtueScreen = false
    }

    private fun loadChannels() {
        val channelTypeList = groupsViewModel.chatGroupTypes
        // With no channel types the error overlay is shown, and viewModelFactory stays unassigned,
        // so openCreateGroup reports a null group count.
        if (channelTypeList.isNullOrEmpty()) {
            binding.overlayComposeView.isVisible = true
            return
        }
        // Both conditions must hold. With types ["messaging","team"], for example, only channels
        // of either type whose members include the current player are queried.
        val filter = Filters.and(
            Filters.`in`("type", channelTypeList),
            Filters.`in`("members", listOf(currentPlayerId))
        )
        // Most recent activity first.
        val sort = QuerySort<Channel>().desc("last_message_at")
        // Must be assigned before setupChannelList, whose first use of chatListViewModel calls the
        // ViewModel factory.
        viewModelFactory = ChannelListViewModelFactory(filter, sort)

        setupChannelList()
        setupComposeList()
    }

    private fun onChannelListItemClick(channel: Channel) {
        val channelName = channel.getChannelDisplayName()
        val channelType = channel.type
        val preMessageText = channel.getLatestMessage()?.getMessageType()
        val unreadMsgCount = channel.unreadCount
        GroupAnalyticsTracker.trackChatRoomClicked(
            "GroupsScreen ChatRowItem",
            channelName,
            channelType,
            preMessageText,
            channel.hasUnread,
            unreadMsgCount,
        )
        val name = channel.getChannelDisplayName()
        // A channel with no display name shows an error toast instead of opening the messaging
        // screen.
        if (name != null) {
            this.navigateSafelyWithDirections(
                R.id.groupsScreen,
                ChatNavDirections.toMessagingScreen(
                    entryPoint = "GroupsScreen ChatRowItem",
                    getStreamGroupId = channel.cid,
                    megaGroupId = channel.getGroupId().orEmpty(),
                )
            )
        } else {
            context?.showShortToast(getString(R.string.label_oops_something_went_wrong))
        }
    }

    private fun openCreateGroup(entryPoint: String) {
        // One random id is sent both to analytics and to the select-friends screen, so the two can
        // be linked.
        val createGroupSessionId = UUID.randomUUID().toString()
        val chatsSection = groupsViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CHATS)
        // Guards the lateinit so chatListViewModel is not created before loadChannels has run.
        val chatListState = if (::viewModelFactory.isInitialized) chatListViewModel.state.value else null
        // Null when the channel list has not been set up or has not emitted state yet.
        val groupsCount = chatListState?.channels?.size
        GroupAnalyticsTracker.trackCreateGroupInitiated(
            entryPoint,
            chatsSection != null,
            groupsCount,
            createGroupSessionId
        )
        // Clears members chosen in an earlier flow, because groupsViewModel is shared across the
        // activity.
        groupsViewModel.clearMembers()
        this.navigateSafelyWithDirections(
            R.id.groupsScreen,
            ChatNavDirections.toSelectFriendsScreen(
                true,
                arrayOf<String>(),
                entryPoint = entryPoint,
                groupDummyId = createGroupSessionId
            )
        )
    }

    private fun onFabClick() {
        GroupAnalyticsTracker.trackChatButtonClicked("GroupsScreen FAB")
        this.navigateSafelyWithDirections(
            R.id.groupsScreen,
            ChatNavDirections.toAllChats()
        )
    }

    companion object
}
