/*
 * Builds the Epoxy model list for the connect screen from two view models. It adds a
 * refer-and-earn card first, then one block per layout section in the order the layout list gives,
 * then a bottom spacer. Each section type goes to a render helper that adds spacers, a header,
 * rows or a grid, and sometimes a view-all row. Every user action is forwarded to a constructor
 * lambda rather than handled here. State is read from view model getters and LiveData values at
 * build time, so the screen only changes when the controller is given data again and rebuilds.
 */
package com.pribenia.app.ui.connect

import androidx.lifecycle.LifecycleCoroutineScope
import app.compose.setComposeContent
import app.connect.FriendRequestList
import app.connect.FriendSection
import app.connect.GroupedSuggestions
import app.databinding.MaterialCardBinding2
import app.analytics2.SocialAnalytics
import app.epoxy.models.ConnectSuggestionModel
import app.epoxy.models.ConnectionSuggestionModel
import app.epoxy.models.Header14Model
import app.epoxy.models.Header18Model
import app.epoxy.models.RowLoadMoreModel
import app.lobby.ReferralLeaderboard
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse.LayoutSection
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import com.pribenia.app.ui.ugc.refer.buildReferralCard
import java.util.HashSet
import kotlin.math.min

/**
 * Typed2EpoxyController whose two data arguments are the connect view model and the refer-and-earn
 * view model. The constructor lambdas are navigation and action callbacks supplied by the host;
 * this class only wires them into model click listeners.
 */
class ConnectController(
    private val gotoPlayerProfile: (playerId: String, jid: String, username: String) -> Unit,
    private val addFriendClickListener: (entryId: String, playerId: String, placement: FriendRequestEntrySection) -> Unit,
    private val sendReferralClickListener: (entryId: String, jid: String, phoneNumber: String, inviteType: ReferralIntent) -> Unit,
    private val hideSuggestionEntryClickListener: (entryId: String, placement: FriendRequestEntrySection, identifier: String?) -> Unit,
    private val onFriendRequestActionClicked: (entryId: String, isAccepted: Boolean, identifier: String?) -> Unit,
    private val onViewAllClick: (layoutSection: ConnectLayoutResponse.LayoutSection) -> Unit,
    private val referAndEarnActionClickListener: () -> Unit,
    private val onChatClick: (playerId: String, entryId: String) -> Unit,
    private val openMiniProfileBS: (
        playerId: String,
        jid: String,
        entryId: String?,
        isNonMega: Boolean,
        username: String?,
        imageUrl: String?,
        phoneNumber: String?,
    ) -> Unit,
    private val onTopReferrerClick: (
        topReferrer: ReferralLeaderboard.ReferrerEntry,
        activeParticipants: Int,
        endTime: String,
    ) -> Unit,
    private val onReferralsCountClick: (
        topReferrer: ReferralLeaderboard.ReferrerEntry,
        rewardCoins: Int,
        referralsCompleted: Int,
    ) -> Unit,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val onRequestGroupedSuggestions: () -> Unit,
    private val onClickAddFriendsGroupSuggestions: (List<GroupedSuggestions.SuggestionGroup.SuggestionPlayer>) -> Unit,
    private val onClickCloseGroupSuggestions: (String) -> Unit,
    private val onClickGroupedPlayerName: (GroupedSuggestions.SuggestionGroup.SuggestionPlayer, String?) -> Unit,
) : Typed2EpoxyController<ConnectViewModel, ReferAndEarnViewModel>() {

    companion object {
        /**
         * Number of invitation rows shown on top of those already accepted; see the take() call in
         * the INVITATION branch.
         */
        const val VISIBLE_INVITATIONS_LIMIT = 2
        /**
         * A suggestion section gets a view-all row only when its full entry list has more items
         * than this.
         */
        const val SUGGESTIONS_THRESHOLD_ITEMS_FOR_VIEW_ALL = 3
        const val SUGGESTIONS_MAX_ITEMS_DEFAULT = 5
    }

    // Models are added in the order they should appear on screen, so the refer card always comes
    // before the layout sections and the spacer always comes last.
    override fun buildModels(
        viewModel: ConnectViewModel,
        referAndEarnViewModel: ReferAndEarnViewModel,
    ) {

        renderReferAndEarnCard(referAndEarnViewModel)

        // A null section list skips every section but still adds the refer card and the bottom
        // spacer.
        viewModel.getLayoutSections()
            ?.forEach { section ->
                when (section.type) {

                    LayoutSection.Type.INVITATION -> {
                        // Shows every accepted request plus two more. For example, 3 accepted
                        // requests give take(5), so up to five rows. A shorter list is returned
                        // whole, and a null list skips the section.
                        viewModel.getFriendRequestList()?.take(
                            viewModel.getAcceptedFriendRequestCount() + VISIBLE_INVITATIONS_LIMIT,
                        )?.apply {
                            // An empty slice adds nothing, not even the header.
                            if (isNotEmpty()) {
                                renderInvitationSection(
                                    invitations = this,
                                    section = section,
                                    viewModel = viewModel,
                                )
                            }
                        }
                    }

                    LayoutSection.Type.PEOPLE_YOU_MAY_KNOW -> {
                        // The !! on the next getter relies on this check returning true only when
                        // that getter's list is non-null; the DISCOVER_NEW_FRIENDS branch has the
                        // same pairing.
                        if (viewModel.checkPeopleYouMayKnowEntryExists()) {
                            renderSuggestions(
                                section = section,
                                entries = viewModel.getPeopleKnowSuggestions()!!,
                                loadingEntryId = viewModel.fetchPeopleKnowStatus.value,
                                requestSentSet = viewModel.requestSentIds(FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW),
                            )
                        }
                    }

                    LayoutSection.Type.ALL_FRIENDS -> {
                        // renderFriends also returns early on a null or empty friends list, so
                        // both checks must pass for the block to appear.
                        if (viewModel.checkFriendSummariesEntryExists()) {
                            renderFriends(
                                section = section,
                                loadingEntryId = viewModel.openingChatEntityId().value,
                                friendsResponse = viewModel.getFriendSummary(),
                            )
                        }
                    }

                    LayoutSection.Type.DISCOVER_NEW_FRIENDS -> {
                        if (viewModel.checkDiscoverNewFriendsEntryExists()) {
                            renderSuggestions(
                                section = section,
                                entries = viewModel.getDiscoverNewSuggestions()!!,
                                loadingEntryId = viewModel.fetchDiscoverNewStatus.value,
                                requestSentSet = viewModel.requestSentIds(FriendRequestEntrySection.DISCOVER_NEW_FRIENDS),
                            )
                        }
                    }
                    // No existence check here; renderGroupSuggestion decides for itself whether to
                    // add the card.
                    LayoutSection.Type.GROUPED_SUGGESTIONS -> {
                        renderGroupSuggestion(viewModel)
                    }
                    else -> {
                    }
                }
            }
        // Added unconditionally, so the list always ends with this spacer even when no section
        // renders.
        addBlankSpace(
            "connect screen bottom",
            R.dimen.margin_normal,
        )
    }

    // Adds at most one card for grouped suggestions, drawn with Compose inside an Epoxy
    // data-binding model.
    private fun renderGroupSuggestion(
        connectViewModel: ConnectViewModel,
    ) {
        val groupedSuggestions = connectViewModel.getGroupedSuggestions()
        // getOrNull gives null when the index is past the end or the list is null, instead of
        // throwing.
        val currentGroup = groupedSuggestions?.getOrNull(connectViewModel.currentSuggestionIndex())
        // Skips the card only when the offered-id set exists and contains the current group's id.
        // A null set makes the comparison false, so the card is still added.
        if (connectViewModel.offeredGroupedSuggestionIds.value?.contains(currentGroup?.entryId) == true) {
            return
        }

        ConnectionSuggestionModel().apply {
            // Fixed id, which holds only because this method runs at most once per build for the
            // single GROUPED_SUGGESTIONS branch.
            id("composeContent")
            // The Compose content is set each time the model is bound. GroupedSuggestionContent
            // gets the view model itself, while the name-click lambda keeps the group entry id
            // captured during this build.
            withOnModelBoundListener { _, holder, _ ->
                val binding = holder.dataBinding as MaterialCardBinding2
                val composeView = binding.composeView
                composeView.setComposeContent {
                    GroupedSuggestionContent(
                        viewModel = connectViewModel,
                        onClickAddFriends = onClickAddFriendsGroupSuggestions,
                        onClickClose = onClickCloseGroupSuggestions,
                        onClickName = { player ->
                            onClickGroupedPlayerName(player, currentGroup?.entryId)
                        },
                    )
                }
            }
        }.run {
            this@ConnectController.add(this)
        }
    }

    // Renders the invitations block: spacer, header, one row per request, and a view-all row when
    // pending requests remain.
    private fun renderInvitationSection(
        invitations: List<FriendRequestList.FriendRequest>,
        section: LayoutSection,
        viewModel: ConnectViewModel,
    ) {

        addBlankSpace(
            "verticalBlankSpaceAboveInvitationsSectionHeader",
            R.dimen.margin_normal,
        )
        // The header id is fixed, so only one invitations section can be rendered per build.
        Header18Model().apply {
            id18(
                "invitationsSectionHeader",
            )
            textSize(R.dimen.margin_small_header)
            text(section.heading)
            textColor(R.color.white)
        }.run {
            this@ConnectController.add(this)
        }

        // Only the first player of each request is shown. Requests with no entry or players are
        // skipped, but the index still counts them, so the indexes passed on can have gaps.
        invitations.forEachIndexed { index, friendRequest ->
            friendRequest.entry?.players?.firstOrNull()?.apply {
                this@ConnectController.addFriendRequestRow(
                    index = index,
                    friendRequest = friendRequest,
                    player = this,
                    isRequestAccepted = viewModel.isFriendRequestAccepted(playerId),
                    onFriendRequestActionClicked = onFriendRequestActionClicked,
                    onProfileClick = gotoPlayerProfile,
                )
            }
        }
        // The view-all row depends on the pending list, not on how many rows were shown above.
        viewModel.getPendingFriendRequests()?.let {
            if (it.isNotEmpty()) {
                addBlankSpace(
                    "verticalBlankSpaceAboveInvitationsSectionViewAll",
                    R.dimen.margin_normal,
                )
                RowLoadMoreModel().apply {
                    id("InvitationsViewAll")
                    text(formatString(R.string.view_all))
                    clickListener { _ -> onViewAllClick.invoke(section) }
                }.run {
                    this@ConnectController.add(this)
                }
            }
        }
    }

    // Draws the referral card only when the reward data says it is visible. A null LiveData value
    // or null data hides it.
    private fun renderReferAndEarnCard(referAndEarnViewModel: ReferAndEarnViewModel) {
        if (referAndEarnViewModel.referralRewardLiveData.value?.data?.isReferralCardVisible != true) {
            return
        }
        addBlankSpace("connect refer card top", R.dimen.margin_normal)
        val rewardData = referAndEarnViewModel.referralRewardLiveData.value?.data
        // A null loading value counts as not loading.
        val isSummaryLoading = referAndEarnViewModel.summaryLoadingLiveData.value == true
        val summaryData = referAndEarnViewModel.referralSummaryLiveData.value?.data
        val isEntryLoading = referAndEarnViewModel.entryLoadingLiveData.value == true
        val entryData = referAndEarnViewModel.referralEntryLiveData.value?.data

        // The card's own tap is a no-op here; only the CTA, top-referrer and referrals-count
        // callbacks do anything.
        buildReferralCard(
            id = "connect_referralSummaryReferAndEarn",
            referralRewardAndProgramInfoResponse = rewardData,
            isSummaryLoading = isSummaryLoading,
            myReferralsSummaryResponse = summaryData,
            areTopReferrersLoading = isEntryLoading,
            topReferrerResponse = entryData,
            lifecycleCoroutineScope = lifecycleCoroutineScope,
            cardBg = R.color.bg_bottom_sheet,
            buttonBg = R.color.fab_blue,
            ctaClickListener = referAndEarnActionClickListener,
            onCardClick = {},
            onTopReferrerClick = onTopReferrerClick,
            onReferralsCountClick = onReferralsCountClick,
        )
    }

    // Shared by both suggestion sections. Every model id is prefixed with section.type, so the two
    // sections never produce clashing ids in the same build.
    private fun renderSuggestions(
        section: LayoutSection,
        entries: List<SuggestionsResponse.SuggestionEntry>,
        loadingEntryId: String?,
        requestSentSet: Set<String>,
    ) {
        addBlankSpace(
            "${section.type}__verticalBlankSpace",
            R.dimen.margin_medium,
        )
        Header18Model().apply {
            id18("${section.type}__header18")
            textSize(R.dimen.margin_small_header)
            text(section.heading)
            textColor(R.color.white)
        }.run {
            this@ConnectController.add(this)
        }

        addBlankSpace(
            "${section.type}__verticalBlankSpace2",
            R.dimen.margin_normal,
        )
        VerticalGrid2SpanModel().apply {
            withId(
                "${section.type}__verticalGridCarousel",
            )
            padding(Carousel.Padding.dp(16, 0, 16, 0, 16))
            // Shows at most section.limit cards, or 4 when the limit is null, and never more than
            // the list holds. For example, limit 6 with 3 entries gives subList(0, 3).
            val list = entries.subList(
                0,
                min(
                    section.limit ?: 4,
                    entries.size,
                ),
            )
            models(
                list.mapIndexed { position, it ->
                    ConnectSuggestionModel().apply {
                        id(
                            "${section.type}__item__${it.entryId}",
                        )
                        setImageUrl(it.imageUrl)
                        setName(it.displayName)
                        setLabel1(it.shortView.label_1)
                        setLabel2(it.shortView.label_2)
                        // The entry whose request is in flight shows a loader with its CTA
                        // disabled; its CTA text and color are left unset.
                        setIsLoading(it.entryId == loadingEntryId)

                        if (it.entryId == loadingEntryId) {
                            setCtaEnabled(false)
                        } else {
                            // Entries already in the request-sent set show a disabled "sent" CTA.
                            // All others get an enabled "add" CTA.
                            if (requestSentSet.contains(it.entryId)) {
                                setCtaEnabled(false)
                                setCtaText(formatString(R.string.label_sent))
                                setCtaTextColor(R.color.color_roboto_light_gray)
                            } else {
                                setCtaEnabled(true)
                                setCtaText(formatString(R.string.label_add))
                                setCtaTextColor(R.color.white)
                            }
                        }
                        // Icon, name and mutual-friends taps all open the same mini profile with
                        // an empty jid. Nothing opens when playerId is null.
                        setOnPlayerIconClickListener { _ ->
                            it.playerId?.apply {
                                openMiniProfileBS(
                                    this,
                                    "",
                                    it.entryId,
                                    it.entryType == SuggestionsResponse.EntryType.NON_MEGA,
                                    it.displayName,
                                    it.imageUrl,
                                    it.phoneNumber,
                                )
                            }
                        }
                        setOnPlayerNameClickListener { _ ->
                            it.playerId?.apply {
                                openMiniProfileBS(
                                    this,
                                    "",
                                    it.entryId,
                                    it.entryType == SuggestionsResponse.EntryType.NON_MEGA,
                                    it.displayName,
                                    it.imageUrl,
                                    it.phoneNumber,
                                )
                            }
                        }
                        setOnPlayerMutualFriendsClickListener { _ ->
                            it.playerId?.apply {
                                openMiniProfileBS(
                                    this,
                                    "",
                                    it.entryId,
                                    it.entryType == SuggestionsResponse.EntryType.NON_MEGA,
                                    it.displayName,
                                    it.imageUrl,
                                    it.phoneNumber,
                                )
                            }
                        }
                        // Mega contacts with a player id send a friend request. Non-mega contacts
                        // with a contact id send a social referral, with the contact id in the jid
                        // slot. An entry that matches neither does nothing.
                        setOnCtaClickListener { _ ->
                            if (it.isMegaContact && it.playerId != null) {
                                addFriendClickListener(
                                    it.playerId!!,
                                    it.entryId,
                                    section.friendRequestEntrySection,
                                )
                            } else if (it.isNonMegaContact && it.contactId != null) {
                                sendReferralClickListener(
                                    it.entryId,
                                    it.contactId!!,
                                    it.phoneNumber,
                                    ReferralIntent.SOCIAL,
                                )
                            }
                        }
                        // The hide identifier is the player id for mega contacts and the phone
                        // number otherwise.
                        setOnHideClickListener { _ ->
                            hideSuggestionEntryClickListener(
                                it.entryId,
                                section.friendRequestEntrySection,
                                if (it.isMegaContact) it.playerId else it.phoneNumber,
                            )
                        }
                        // Card-viewed events are logged only for FULL_IMPRESSION_VISIBLE. Every other
                        // state returns without logging.
                        setOnVisibilityStateChangedListener { _, _, visibilityState ->
                            if (visibilityState != VisibilityState.FULL_IMPRESSION_VISIBLE) {
                                return@setOnVisibilityStateChangedListener
                            }
                            // The position logged is the index within the shown slice. Section
                            // types other than the two suggestion types log nothing.
                            when (section.type) {
                                LayoutSection.Type.PEOPLE_YOU_MAY_KNOW -> {
                                    SocialAnalytics.logPymkSuggestionCardViewed(
                                        suggestionId = it.entryId,
                                        playerUserId = it.playerId,
                                        position,
                                    )
                                }
                                LayoutSection.Type.DISCOVER_NEW_FRIENDS -> {
                                    SocialAnalytics.logDiscoverPeopleSuggestionCardViewed(
                                        suggestionId = it.entryId,
                                        playerUserId = it.playerId,
                                        position,
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                    }
                },
            )
        }.also {
            this@ConnectController.add(it)
        }
        addBlankSpace(
            "${section.type}__verticalBlankSpace3",
            R.dimen.margin_normal,
        )

        // Counted on the full list, not the slice. For example, 5 entries with limit 4 show 4
        // cards plus view-all, while 3 entries show no view-all.
        if (entries.size > SUGGESTIONS_THRESHOLD_ITEMS_FOR_VIEW_ALL) {
            RowLoadMoreModel().apply {
                id("${section.type}__loadMore")
                text(formatString(R.string.view_all))

                clickListener { _ ->
                    section.type?.let {
                        onViewAllClick.invoke(section)
                    }
                }
            }.run {
                this@ConnectController.add(this)
            }
        }
    }

    // Renders the friends block: spacers, two headers, one row per friend and an unconditional
    // view-all row.
    private fun renderFriends(
        section: LayoutSection,
        loadingEntryId: String?,
        friendsResponse: FriendSection?,
    ) {
        // True for both a null response and an empty friends list, and in that case nothing is
        // added.
        if (friendsResponse?.friends.isNullOrEmpty()) {
            return
        }
        addBlankSpace(
            "connectFriends__verticalBlankSpace",
            R.dimen.margin_medium,
        )
        Header18Model().apply {
            id18("connectFriends__header18")
            textSize(R.dimen.margin_small_header)
            text(section.heading)
            textColor(R.color.white)
        }.run {
            this@ConnectController.add(this)
        }
        addBlankSpace(
            "connectFriends__verticalBlankSpace belowTitle",
            R.dimen.margin_tiny,
        )
        Header14Model().apply {
            id5("connectFriends__header14")
            setMaxCount(R.dimen.margin_small_header)
            text(friendsResponse?.title)
            setCount(R.color.groups_accent_medium)
        }.run {
            this@ConnectController.add(this)
        }

        // Each row receives the entry id of the chat being opened, so that row can show its
        // loading state.
        friendsResponse?.friends?.forEachIndexed { index, friend ->
            this@ConnectController.addFriendRow(
                index = index,
                friend = friend,
                loadingEntryId = loadingEntryId,
                onProfileClick = gotoPlayerProfile,
                onChatClick = onChatClick,
            )
        }
        addBlankSpace(
            "connectAllFriends__verticalBlankSpace3",
            R.dimen.margin_normal,
        )
        // Unlike the suggestion sections, this view-all row has no item-count threshold.
        RowLoadMoreModel().apply {
            id("connectAllFriends__loadMore")
            text(formatString(R.string.view_all))

            clickListener { _ ->
                onViewAllClick.invoke(section)
            }
        }.run {
            this@ConnectController.add(this)
        }
    }
}
