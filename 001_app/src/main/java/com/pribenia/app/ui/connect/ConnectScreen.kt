/*
 * Drives a social connect screen built from server-defined layout sections. It makes sure the
 * layout is cached in ConnectViewModel, starts one fetch per section type, and then hands the view
 * models to a ConnectController whenever new data lands. ConnectViewModel and
 * ReferAndEarnViewModel are activity-scoped, so their state outlives the fragment's view, while
 * the controller is rebuilt on every onViewCreated. Taps on list items reach the fragment through
 * small function-object classes that forward to private handlers; these log analytics, call the
 * view model, navigate from the connectScreen destination, and usually end in refreshController.
 * setupController has to run before setupObservers, because a refresh writes to the lateinit
 * controller, and with a cached layout that refresh can happen synchronously.
 */
package com.pribenia.app.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics2.NavigationEvents
import app.analytics2.ReferralEvents
import app.analytics2.SocialAnalytics
import app.analytics2.SocialEventLogger
import app.chatgroup.createPrivateMessagingGroup
import app.clock.ClockSync
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection.Type
import com.pribenia.app.datalayer.model.connect.Intent
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.ugc.EntrySection
import com.pribenia.app.ktextensions.TAG
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.inviteContact
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.compose.components.showFullScreenError
import app.compose.setThemedContent
import app.databinding.ChatFabBaseBinding
import app.util.Injector
import app.util.ViewModelFactory
import livedata.observe
import app.connect.GroupedSuggestions.SuggestionGroup.SuggestionPlayer
import app.lobby.ReferralLeaderboard.ReferrerEntry
import logging.Logger
import app.prefs.UserPrefs
import androidx.lifecycle.lifecycleScope
import app.tournament.create.CreateGameViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.auth.AuthUser
import com.pribenia.app.auth.firebase.MegaIdentity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Fragment for the connect screen. Its binding is inflated lazily from fragment_connect_screen and
 * is returned as the root view in onCreateView.
 */
class ConnectScreen : Fragment() {
    private val binding by dataBindingLazy<ChatFabBaseBinding>(R.layout.fragment_connect_screen)

    /**
     * Lazy because requireContext only works once the fragment is attached. The view-model
     * delegates below are also resolved on first access, so they reach the injector only after
     * attachment.
     */
    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    /**
     * Activity-scoped, so layout, suggestions, grouped-suggestion index and invite bookkeeping are
     * shared with other fragments of the same activity and survive view recreation.
     */
    private val connectViewModel: ConnectViewModel by activityViewModels { injector.connectViewModelFactory() }
    private val socialViewModel: CreateGameViewModel by viewModels { injector.createGameViewModelFactory() }
    private val referralViewModel: ReferAndEarnViewModel by activityViewModels { injector.referAndEarnViewModelFactory() }

    /**
     * Created once per fragment instance and attached to the recycler in setupObservers.
     */
    private val epoxyHelper by lazy { EpoxyVisibilityTracker() }
    /**
     * Created once. Each invocation asks MegaIdentity for the current user afresh, so the uid
     * passed by loadFriends can differ between calls.
     */
    private val identityProvider: ConnectScreenIdentityProvider? by lazy { ConnectScreenIdentityProvider() }
    /**
     * Assigned in setupController on every onViewCreated; refreshController before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ConnectController

    companion object

    /**
     * Tap on a top referrer in the social-proof widget. It logs the player with the widget type
     * and the position as meta, then opens the mini-profile sheet with FRIENDS_TAB as entry point.
     */
    private val socialProofWidgetHandler: (ReferrerEntry, Int, String) -> Unit = { referrer, index, type ->
        SocialEventLogger.logPlayerIdentifierClicked(
            entryPoint = "REFERRAL_SOCIAL_PROOF_WIDGET",
            playerUserId = referrer.playerId,
            type = type,
            meta = mapOf("index" to index)
        )
        navigateSafelyWithDirections(
            R.id.connectScreen,
            ConnectNavDirections.toMiniProfileBS(
                referrer.playerId,
                entryPoint = "FRIENDS_TAB"
            )
        )
    }

    /**
     * Tap on a referrer's referral count. The tracking call receives referrerIndex before
     * widgetIndex, and contacts are always reported as not synced. It then opens the
     * referred-players sheet for that referrer.
     */
    private val socialProofIndexHandler: (ReferrerEntry, Int, Int) -> Unit = { referrer, widgetIndex, referrerIndex ->
        ReferralEvents.trackSearchBarClicked(
            "REFERRAL_SOCIAL_PROOF_WIDGET",
            referrerIndex,
            widgetIndex,
            isContactSynced = false
        )
        navigateSafelyWithDirections(
            R.id.connectScreen,
            ConnectNavDirections.toReferrerdPlayersBS(
                entrySection = "FRIENDS_TAB",
                playerId = referrer.playerId
            )
        )
    }

    /**
     * Runs action only once the connect layout is present in the view model. With a cached layout
     * the action runs synchronously; otherwise the layout is fetched on the view's lifecycle scope
     * first. When viewLifecycleScope is null, nothing is launched and the action is dropped.
     */
    private fun runWhenLoggedIn(action: () -> Unit) {
        if (connectViewModel.checkLayoutExists()) {
            action()
        } else {
            viewLifecycleScope?.launch {
                val resource = connectViewModel.getLayoutAsync()
                when {
                    // The layout is posted before the action so that loadSections, the usual
                    // action, can read the sections from the view model.
                    resource.isSuccess() && resource.data != null -> {
                        Logger.d(resource.TAG, "LayoutResponse: ${resource.data}")
                        connectViewModel.postLayout(resource.data!!)
                        action()
                    }

                    // Catches an error and also a success with null data. A resource that is
                    // neither success nor error matches no branch and is ignored.
                    resource.isError() || resource.data == null -> {
                        Logger.e(resource.TAG, "ConnectLayoutResponseError: ${resource.message}", resource.exception)
                        showRetryState()
                    }
                }
            }
        }
    }

    /**
     * Only playerId and section reach the profile destination.
     */
    private fun goToPlayerProfileScreen(playerId: String, section: String, type: String) {
        navigateSafelyWithDirections(
            R.id.connectScreen,
            ConnectNavDirections.toPlayerProfile(playerId, section)
        )
    }

    /**
     * Wires each list callback either to a forwarding class bound to this fragment or to a lambda.
     * Suggestion rejection goes straight to the view model. The controller gets the view's
     * lifecycle scope, so its coroutines stop when the view is destroyed.
     * onRequestGroupedSuggestions only rebuilds from existing data and does not fetch.
     */
    private fun setupController() {
        controller =
            ConnectController(
                gotoPlayerProfile = ConnectScreenPlayerProfileRef(this),
                addFriendClickListener = { playerId, entryId, section -> sendFriendRequest(playerId, entryId, section) },
                sendReferralClickListener = ConnectScreenSendReferralRef(this),
                hideSuggestionEntryClickListener = connectViewModel::rejectSuggestion,
                onFriendRequestActionClicked = { playerId, isAccepted, friendRequestId -> onFriendRequestActionClicked(playerId, isAccepted, friendRequestId.orEmpty()) },
                onViewAllClick = ConnectScreenViewAllRef(this),
                referAndEarnActionClickListener = ConnectScreenReferAndEarnRef(this),
                onChatClick = ChatClickFunction(this),
                openMiniProfileBS = MiniProfileFunction(this),
                onTopReferrerClick = socialProofWidgetHandler,
                onReferralsCountClick = socialProofIndexHandler,
                lifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope,
                onRequestGroupedSuggestions = { refreshController() },
                onClickAddFriendsGroupSuggestions = ConnectScreenAddFriendsGroupRef(this),
                onClickCloseGroupSuggestions = ConnectScreenCloseGroupRef(this),
                onClickGroupedPlayerName = ConnectScreenGroupedPlayerClickRef(this),
            )
        // Attaching and then setting data performs the first build, even before the layout has
        // loaded.
        binding.mRecyclerView.setController(controller)
        refreshController()
    }

    /**
     * Also re-entered from the retry button in showRetryState and from
     * ConnectScreenShowRequestAction, which re-attempts the layout fetch.
     */
    private fun setupObservers() {
        epoxyHelper.attach(binding.mRecyclerView)

        runWhenLoggedIn {
            loadSections()
            refreshController() // immediate refresh
        }

        // All four observers funnel into refreshController. They only react to true or loaded
        // values, so null, loading and error emissions do not rebuild the list.
        observe(connectViewModel.isAllDataReady, safeViewLifecycleOwner) { if (it == true) refreshController() }
        observe(referralViewModel.referralRewardLiveData, safeViewLifecycleOwner) { if (it?.isLoaded() == true) refreshController() }
        observe(referralViewModel.referralSummaryLiveData, safeViewLifecycleOwner) { if (it?.isLoaded() == true) refreshController() }
        observe(referralViewModel.referralEntryLiveData, safeViewLifecycleOwner) { if (it?.isLoaded() == true) refreshController() }
    }

    /**
     * Launches independent work per section in server order, so responses can arrive in any order.
     * The INVITATION and grouped branches refresh on their own; the PYMK and discover branches do
     * not call refreshController themselves.
     */
    private fun loadSections() {
        val sections = connectViewModel.getLayoutSections()
        // With null sections, only the referral fetch at the end runs.
        sections?.forEach { section ->
            when (section.type) {
                Type.INVITATION -> viewLifecycleScope?.launch {
                    connectViewModel.fetchFriendRequests(onSuccess = { refreshController() })
                }

                Type.GROUPED_SUGGESTIONS -> loadGroupedSuggestions()
                Type.PEOPLE_YOU_MAY_KNOW -> viewLifecycleScope?.launch {
                    val response = connectViewModel.onGetPeopleKnowSuggestions()
                    if (response.isSuccess()) {
                        // The FAB stays visible until a suggestion fetch succeeds. The logged
                        // count is 0 when the data or its entries are null.
                        binding.setShowFab(false)
                        SocialAnalytics.logPymkSuggestionsFetched(response.data?.entries?.size ?: 0)
                    } else if (response.isError()) Logger.e(response.TAG, "GetPYMK error: ${response.message}", response.exception)
                }

                // A null limit becomes -1 inside loadFriends.
                Type.ALL_FRIENDS -> loadFriends(section.limit)
                Type.DISCOVER_NEW_FRIENDS -> viewLifecycleScope?.launch {
                    // Looks the section up again by type. A missing section or limit sends 0 as
                    // the requested size.
                    val discoverSection = connectViewModel.getLayoutSection(Type.DISCOVER_NEW_FRIENDS)
                    val response = connectViewModel.onGetDiscoverNewSuggestions(discoverSection?.limit ?: 0)
                    if (response.isSuccess()) {
                        binding.setShowFab(false)
                        SocialAnalytics.logDiscoverPeopleSuggestionsFetched(response.data?.entries?.size ?: 0)
                    } else if (response.isError()) Logger.e(response.TAG, "GetDiscoverNewFriends error: ${response.message}", response.exception)
                }

                else -> Unit
            }
        }
        // Runs whatever the layout holds. The referral observers in setupObservers rebuild the
        // list once each result is loaded.
        viewLifecycleScope?.launch {
            referralViewModel.fetchReferralInfo("FRIENDS_TAB")
        }
    }

    /**
     * Stores entityId as the chat being opened before creating the group, and clears it in the
     * completion callback. The refresh then rebuilds with the cleared value. The entity type is
     * logged as the entry point.
     */
    internal fun onChatClick(entityId: String, entityType: String) {
        SocialAnalytics.logPlayerIdentifierClicked(entityId, entryPoint = entityType)
        viewLifecycleScope?.launch {
            connectViewModel.openingChatEntityId().value = entityId
            createPrivateMessagingGroup(entityId, entityType, R.id.connectScreen) {
                connectViewModel.openingChatEntityId().value = null
                refreshController()
            }
        }
    }

    /**
     * Moves friendRequestState through LOADING, then SUCCESS or NONE. On success,
     * connectScreenDelayedRefresh runs on the view model's scope, so its delay is not tied to the
     * view lifecycle. On failure, the state resets to NONE and a toast is shown.
     */
    private fun onClickAddFriendsGroupSuggestions(playerList: List<SuggestionPlayer>) {
        connectViewModel.friendRequestState.postValue(ConnectViewModel.FriendRequestState.LOADING)
        connectViewModel.onAcceptFriendSuggestions(
            {
                connectViewModel.friendRequestState.postValue(ConnectViewModel.FriendRequestState.SUCCESS)
                connectViewModel.viewModelScope.launch { connectScreenDelayedRefresh() }
            },
            {
                connectViewModel.friendRequestState.postValue(ConnectViewModel.FriendRequestState.NONE)
                showToast(getString(R.string.label_oops_something_went_wrong))
            },
            playerList,
            FriendRequestEntrySection.GROUPED_SUGGESTIONS,
            getString(R.string.add_friends),
            mapOf(
                "suggestion_id" to connectViewModel.groupedSuggestions.value?.suggestionId,
                "suggestions_count" to playerList.size,
            ),
        )
    }

    /**
     * Logs the dismissal with the title and description of the group at the current index, then
     * rejects the entry. After one second it advances the index and decides between rebuilding and
     * refetching.
     */
    private fun onClickCloseGroupSuggestions(entryId: String) {
        val currentSectionInfo = EntrySection.GROUPED_SUGGESTIONS
        val currentSuggestionGroup = connectViewModel.getGroupedSuggestions()?.getOrNull(connectViewModel.currentSuggestionIndex())
        val info = currentSuggestionGroup?.cardTitle
        val desc = currentSuggestionGroup?.cardDescription
        SocialAnalytics.logRemoveSuggestionClicked(entryId, info, desc, currentSectionInfo.name)

        // Dismissing from the grouped card passes no player name.
        connectViewModel.rejectSuggestion(entryId, FriendRequestEntrySection.GROUPED_SUGGESTIONS, null)

        connectViewModel.viewModelScope.launch {
            delay(1000)
            // Example: with three groups and an index of 0, the index becomes 1, and
            // nextSuggestionGroup is groups[2], one past the new current group.
            connectViewModel.updateCurGroupIndex(connectViewModel.currentSuggestionIndex().plus(1))
            val nextSuggestionGroup = connectViewModel.getGroupedSuggestions()?.getOrNull(connectViewModel.currentSuggestionIndex() + 1)
            if (connectViewModel.checkGroupedSuggestionEntryExists()) {
                // Continuing the example: 3 > 2, so the list is rebuilt unless groups[2] was
                // already offered. Had the index become 2, 3 > 3 fails and suggestions are
                // refetched.
                if ((connectViewModel.getGroupedSuggestions()?.size ?: 0) > connectViewModel.currentSuggestionIndex() + 1) {
                    // A null offered-ID set counts as not offered and leads to a plain rebuild.
                    if (connectViewModel.offeredGroupedSuggestionIds.value?.contains(nextSuggestionGroup?.entryId) != true) {
                        refreshController()
                    } else {
                        loadGroupedSuggestions()
                    }
                } else {
                    loadGroupedSuggestions()
                }
            } else {
                loadGroupedSuggestions()
            }
        }
    }

    /**
     * Logs accept or reject with FRIEND_INVITATIONS as the entry section. friendRequestId is used
     * only for analytics; the view model acts on playerId. A null id from the controller arrives
     * here as an empty string.
     */
    private fun onFriendRequestActionClicked(playerId: String, isAccepted: Boolean, friendRequestId: String) {
        val defaultProviderEntrySection = FriendRequestEntrySection.FRIEND_INVITATIONS
        if (isAccepted) {
            SocialEventLogger.logAcceptFriendRequestClicked(
                entryPoint = "Accept",
                entrySection = defaultProviderEntrySection.name,
                friendRequestId = friendRequestId,
                playerUserId = playerId
            )
        } else {
            SocialEventLogger.logRejectFriendRequestClicked(
                friendUserId = playerId,
                entryPoint = "Reject",
                friendRequestId = friendRequestId,
                entrySection = defaultProviderEntrySection.name
            )
        }
        connectViewModel.onFriendRequestAction(
            viewLifecycleScope,
            playerId,
            isAccepted,
            defaultProviderEntrySection,
            {
                val invitations = connectViewModel.getFriendRequestList()
                // A null list counts as 0. With one invitation left the list is refetched and
                // rebuilt; with two or more, nothing more happens.
                if ((invitations?.size ?: 0) < 2) {
                    viewLifecycleScope?.launch {
                        connectViewModel.fetchFriendRequests(onSuccess = { refreshController() })
                    }
                }
            },
        )
    }

    /**
     * Opens the mini profile with the GROUPED_SUGGESTIONS name as entry point after logging the
     * name tap.
     */
    private fun onGroupedPlayerClick(player: SuggestionPlayer, entryId: String?) {
        val section = EntrySection.GROUPED_SUGGESTIONS
        SocialAnalytics.logPlayerIdentifierClicked(
            player.playerId,
            section = section.name,
            type = "PLAYER_NAME",
        )
        navigateSafelyWithDirections(
            R.id.connectScreen,
            ConnectNavDirections.toMiniProfileBS(
                player.playerId,
                entryPoint = section.name,
            ),
        )
    }

    /**
     * Always logs first, then routes by section type. Types other than the four listed only log
     * and do not navigate.
     */
    private fun onViewAllClick(section: LayoutSection) {
        SocialAnalytics.logViewAllClicked(
            entrySection = section.friendRequestEntrySection.name,
            section = section.type?.name,
            entryPoint = "View All"
        )
        when (section.type) {
            Type.PEOPLE_YOU_MAY_KNOW,
            Type.DISCOVER_NEW_FRIENDS,
            -> {
                // PYMK and discover share one destination, told apart by the type name. A null
                // type or heading is sent as an empty string.
                navigateSafelyWithDirections(
                    R.id.connectScreen,
                    ConnectNavDirections.toAllSuggestionScreen(
                        section.type?.name ?: "",
                        section.heading ?: ""
                    )
                )
            }

            Type.INVITATION -> {
                navigateSafelyWithDirections(
                    R.id.connectScreen,
                    ConnectNavDirections.toAllInvitationScreen(FriendRequestEntrySection.FRIEND_INVITATIONS.name)
                )
            }

            Type.ALL_FRIENDS -> {
                navigateSafelyWithDirections(
                    R.id.connectScreen,
                    ConnectNavDirections.toAllFriendsScreen()
                )
            }

            else -> Unit
        }
    }

    /**
     * Navigates only when entryId is non-null; otherwise the tap has no effect. Only playerId,
     * entryId and entryPoint reach the destination.
     */
    internal fun openMiniProfileBS(
        playerId: String,
        entryPoint: String,
        entryId: String?,
        isNonMega: Boolean,
        contactName: String?,
        contactImageUri: String?,
        contactNumber: String?,
    ) {
        if (entryId != null) {
            navigateSafelyWithDirections(
                R.id.connectScreen,
                ConnectNavDirections.toMiniProfileBS(playerId, entryId, entryPoint)
            )
        }
    }

    private fun referAndEarnActionClickListener() {
        // Null when the reward data has not loaded yet; the event is still sent with a null title.
        val referralMessage =
            referralViewModel.referralRewardLiveData.value?.data?.referralRewardCard?.title
        ReferralEvents.trackReferAndEarnDetailsShown(
            entryPoint = TAG,
            title = referralMessage,
            textShown = null,
            status = "SHOWN",
        )
        navigateSafelyWithDirections(
            R.id.connectScreen,
            ConnectNavDirections.toReferAndEarnFragment(
                entryPoint = TAG
            )
        )
    }

    /**
     * The view model receives TAG as entry point. Fragment.getString needs an attached context, so
     * the error toast is skipped once context is null.
     */
    private fun sendFriendRequest(playerId: String, entryId: String, section: FriendRequestEntrySection) {
        connectViewModel.onSendFriendRequest(
            onError = {
                val context = context
                if (context != null) {
                    context.showLongToast(getString(R.string.label_oops_something_went_wrong))
                }
            },
            playerId = playerId,
            entryId = entryId,
            entrySection = section,
            entryPoint = TAG,
        )
    }

    private fun sendReferralRequest(
        playerId: String,
        contactName: String,
        contactNumber: String,
        intent: ReferralIntent,
    ) {
        // playerId is the dedup key. After a successful invite it sits in invitedContactIds, so a
        // repeated tap returns here.
        if (connectViewModel.invitedContactIds().contains(playerId)) return
        // Marks the contact as in progress for the duration of the invite; onFinish clears it
        // whether or not the invite succeeded.
        connectViewModel.invitingContactId().value = playerId
        inviteContact(
            referAndEarnViewModel = referralViewModel,
            contactName = contactName,
            contactNumber = contactNumber,
            intent = intent,
            onSuccess = { connectViewModel.invitedContactIds().add(playerId) },
            onFinish = { connectViewModel.invitingContactId().value = null },
        )
    }

    /**
     * Shows the full-screen error in the compose view and hides the FAB. Retry re-runs
     * setupObservers, which tries the layout fetch again.
     */
    private fun showRetryState() {
        with(binding) {
            setShowLoader(true)
            setShowFab(false)
            mComposeView.setThemedContent {
                showFullScreenError(onRetry = { setupObservers() })
            }
        }
    }

    /**
     * The FAB starts visible and is hidden by the first successful suggestion fetch. A click logs
     * the FAB source and opens refer-and-earn with TAG as entry point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.apply {
            setShowFab(true)
            setFabClickListener {
                SocialAnalytics.logReferralButtonClicked("FAB")
                navigateSafelyWithDirections(
                    R.id.connectScreen,
                    ConnectNavDirections.toReferAndEarnFragment(
                        entryPoint = TAG
                    )
                )
            }
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads friends on every resume, but only once the cached layout has an ALL_FRIENDS
        // section. On a first visit the layout may not be cached yet, and then the section is
        // null.
        val section = connectViewModel.getLayoutSection(Type.ALL_FRIENDS)
        section?.let { loadFriends(it.limit) }
        // Stored with the clock-sync corrected time, not the raw device clock.
        UserPrefs.lastFriendsTabVisitTimeInMillis = ClockSync.getCorrectedTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so index is null only when the fragment has
        // no arguments at all.
        NavigationEvents.trackTabScreenViewed(
            referrerScreen = arguments?.getString("referrerScreen"),
            entryPoint = arguments?.getString("entryPoint") ?: TAG,
            index = arguments?.getInt("index"),
            tabName = getCurrentDestinationName()
        )

        setupController()   // this sets the controller and triggers the first build!
        setupObservers()    // sets up observers, triggers more builds

        (activity as? MainActivity)?.setNavBadgeVisible(9, false)
    }

    /**
     * -1 is sent when the section has no limit. The uid is null when no user is signed in.
     */
    private fun loadFriends(size: Int?) {
        viewLifecycleScope?.launch {
            connectViewModel.getFriendsList(
                identityProvider!!()?.uid,
                Intent.CONNECT,
                size ?: -1,
            )
        }
    }

    /**
     * On success, hides the FAB and rebuilds, then logs the size and player IDs of the first
     * group, regardless of the current index. IDs "a" and "b" are logged as "a,b"; a null ID
     * contributes an empty string.
     */
    private fun loadGroupedSuggestions() {
        viewLifecycleScope?.launch {
            val section = connectViewModel.getLayoutSection(Type.GROUPED_SUGGESTIONS)
            // A missing section or limit requests 0 suggestions.
            val response = connectViewModel.onGetGroupedSuggestion(section?.limit ?: 0)
            if (response.isSuccess()) {
                binding.setShowFab(false)
                refreshController()
                SocialAnalytics.logGroupedSuggestionFetched(
                    entrySection = EntrySection.GROUPED_SUGGESTIONS.name,
                    suggestionsCount = connectViewModel.getGroupedSuggestions()?.getOrNull(0)?.players?.size,
                    playerUserIds = connectViewModel.getGroupedSuggestions()
                        ?.getOrNull(0)?.players?.joinToString(",", transform = ConnectScreenPlayerIdMapper)
                )
            } else if (response.isError()) {
                Logger.e(response.TAG, "GetGroupedSuggestion error: ${response.message}", response.exception)
            }
        }
    }

    /**
     * Hands both view models to the controller, which builds from their current values.
     */
    private fun refreshController() {
        controller.setData(connectViewModel, referralViewModel)
    }

    /**
     * Reads the signed-in user each time it is invoked.
     */
    class ConnectScreenIdentityProvider() : () -> AuthUser? {
        override operator fun invoke() = MegaIdentity.getInstance().getCurrentUser()
    }
    /**
     * Returns the same fragment on every call.
     */
    class ConnectScreenFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override operator fun invoke() = fragment
    }
    /**
     * Creates a new tracker on every call.
     */
    object ConnectScreenEpoxyControllerFactory : () -> EpoxyVisibilityTracker {
        override operator fun invoke() = EpoxyVisibilityTracker()
    }
    /**
     * Resolves the activity's store at call time, so it requires an attached fragment.
     */
    class ConnectScreenActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override operator fun invoke() = fragment.requireActivity().viewModelStore
    }
    /**
     * Falls back to the activity's default extras only when no factory is supplied.
     */
    class ConnectScreenCreationExtrasFallback(private val extrasFactory: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
        override operator fun invoke() = extrasFactory?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
    /**
     * Like ConnectScreenActivityStoreProvider, returns the activity's store at call time.
     */
    class ConnectScreenViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override operator fun invoke() = fragment.requireActivity().viewModelStore
    }
    /**
     * Uses the factory's extras when one is given, else the activity's defaults.
     */
    class ConnectScreenCreationExtrasProvider(private val extrasFactory: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
        override operator fun invoke() = extrasFactory?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
    /**
     * The second argument is forwarded as entryId to onGroupedPlayerClick.
     */
    class ConnectScreenGroupedPlayerClickRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (SuggestionPlayer, kotlin.String?) -> kotlin.Unit {
        override operator fun invoke(player: SuggestionPlayer, entryPoint: kotlin.String?) = receiver.onGroupedPlayerClick(player, entryPoint)
    }
    object ConnectScreenPlayerIdMapper : (SuggestionPlayer) -> kotlin.CharSequence {
        /**
         * A null playerId becomes an empty string, leaving an empty slot in the joined list.
         */
        override operator fun invoke(it: SuggestionPlayer) = it.playerId.orEmpty()
    }
    /**
     * Forwards the three arguments in order to sendFriendRequest.
     */
    class ConnectScreenSendFriendRequestRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.String, com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection) -> kotlin.Unit {
        override operator fun invoke(playerId: kotlin.String, entryId: kotlin.String, entryPoint: com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection) = receiver.sendFriendRequest(playerId, entryId, entryPoint)
    }
    /**
     * Positional forwarding: p1 becomes playerId, p2 becomes contactName, and playerName becomes
     * contactNumber.
     */
    class ConnectScreenSendReferralRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.String, kotlin.String, com.pribenia.app.datalayer.model.request.ReferralIntent) -> kotlin.Unit {
        override operator fun invoke(p1: kotlin.String, p2: kotlin.String, playerName: kotlin.String, intent: com.pribenia.app.datalayer.model.request.ReferralIntent) = receiver.sendReferralRequest(p1, p2, playerName, intent)
    }
    /**
     * Forwards to goToPlayerProfileScreen, which uses only playerId and section.
     */
    class ConnectScreenPlayerProfileRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.String, kotlin.String) -> kotlin.Unit {
        override operator fun invoke(playerId: kotlin.String, section: kotlin.String, type: kotlin.String) = receiver.goToPlayerProfileScreen(playerId, section, type)
    }
    /**
     * Suspends until the view model has loaded chat friend suggestions.
     */
    suspend fun connectScreenLoadSuggestions() {
        connectViewModel.loadChatFriendSuggestions()
    }
    /**
     * Shows the loader and re-runs setupObservers, re-attempting the layout fetch.
     */
    class ConnectScreenShowRequestAction(private val screen: ConnectScreen) : () -> Unit {
        override operator fun invoke() {
            screen.apply {
                binding.setShowLoader(true)
                setupObservers()
            }
        }
    }
    /**
     * Triggers a fresh grouped-suggestion fetch.
     */
    class ConnectScreenGroupedSuggestionsRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : () -> kotlin.Unit {
        override operator fun invoke() = receiver.loadGroupedSuggestions()
    }
    /**
     * The third argument is forwarded as the friend request id.
     */
    class ConnectScreenFriendRequestActionRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String, kotlin.Boolean, kotlin.String) -> kotlin.Unit {
        override operator fun invoke(playerId: kotlin.String, isAccepted: kotlin.Boolean, entryPoint: kotlin.String) = receiver.onFriendRequestActionClicked(playerId, isAccepted, entryPoint)
    }
    /**
     * Forwards the dismissed entry id.
     */
    class ConnectScreenCloseGroupRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.String) -> kotlin.Unit {
        override operator fun invoke(it: kotlin.String) = receiver.onClickCloseGroupSuggestions(it)
    }
    /**
     * Hides the loader only; data is left untouched.
     */
    class ConnectScreenHideRequestAction(private val screen: ConnectScreen) : () -> Unit {
        override operator fun invoke() {
            screen.apply {
                binding.setShowLoader(false)
            }
        }
    }
    /**
     * Forwards the whole player list of the group being accepted.
     */
    class ConnectScreenAddFriendsGroupRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (kotlin.collections.List<SuggestionPlayer>) -> kotlin.Unit {
        override operator fun invoke(it: kotlin.collections.List<SuggestionPlayer>) = receiver.onClickAddFriendsGroupSuggestions(it)
    }
    /**
     * Resets friendRequestState to NONE.
     */
    class ConnectScreenDismissAction(private val screen: ConnectScreen) : () -> Unit {
        override operator fun invoke() {
            screen.connectViewModel.friendRequestState.postValue(ConnectViewModel.FriendRequestState.NONE)
        }
    }
    /**
     * Forwards to the refer-and-earn handler.
     */
    class ConnectScreenReferAndEarnRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : () -> kotlin.Unit {
        override operator fun invoke() = receiver.referAndEarnActionClickListener()
    }
    /**
     * Forwards the tapped layout section.
     */
    class ConnectScreenViewAllRef(private val receiver: com.pribenia.app.ui.connect.ConnectScreen) : (com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection) -> kotlin.Unit {
        override operator fun invoke(it: com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection) = receiver.onViewAllClick(it)
    }
    /**
     * Bound to the view model rather than the fragment.
     */
    class ConnectScreenHidePymkRef(private val receiver: com.pribenia.app.ui.connect.ConnectViewModel) : (kotlin.String, com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection, kotlin.String?) -> kotlin.Unit {
        override operator fun invoke(entryId: kotlin.String, section: com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection, playerName: kotlin.String?) = receiver.rejectSuggestion(entryId, section, playerName)
    }
    // Moves on to the next suggestion group once the request feedback has been shown,
    // reloading the grouped suggestions when there is no further group.
    suspend fun connectScreenDelayedRefresh() {
        // SUCCESS stays posted for two seconds before it is reset.
        delay(2000L)
        connectViewModel.friendRequestState.postValue(ConnectViewModel.FriendRequestState.NONE)
        // Example: with three groups and an index of 0, the index becomes 1, and the check reads
        // groups[2]. That group exists, so the list is rebuilt; with only two groups it is null,
        // and suggestions are refetched.
        connectViewModel.updateCurGroupIndex(connectViewModel.currentSuggestionIndex() + 1)
        if (connectViewModel.checkGroupedSuggestionEntryExists()) {
            if (connectViewModel.getGroupedSuggestions()?.getOrNull(connectViewModel.currentSuggestionIndex() + 1) != null) {
                refreshController()
            } else {
                loadGroupedSuggestions()
            }
        } else {
            loadGroupedSuggestions()
        }
    }
}
