/*
 * Shows the full list of received friend requests, with a header, a back control, an accept-all
 * footer button and a full-screen retry view when loading fails. The list data comes from the
 * activity-scoped ConnectViewModel, which is handed straight to an AllInvitationController bound
 * to the recycler view. After the view is created the screen logs a view event, builds the
 * controller and then starts the fetch. The controller is filled right away and again whenever
 * isAllDataReady emits true. The entry section parsed from the navigation arguments sets the
 * analytics entry points and the section passed to accept-all.
 */
package com.pribenia.app.ui.connect.invitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics2.SocialAnalytics
import app.analytics2.SocialEventLogger
import app.compose.components.showFullScreenError
import app.compose.setComposeContent
import app.databinding.ComposeListBinding
import livedata.observe
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ui.connect.ConnectViewModel
import logging.Logger
import kotlinx.coroutines.launch

class AllInvitationScreen : Fragment() {
    private val binding by dataBindingLazy<ComposeListBinding>(R.layout.fragment_all_invitation_screen)

    private val args: AllInvitationScreenArgs by navArgs()
    private val dependencies by lazy { Injector.getInjector(requireContext()) }

    /**
     * Scoped to the activity, so this instance and the friend request data it holds are shared
     * with other fragments of the same activity.
     */
    private val viewModel: ConnectViewModel by activityViewModels { dependencies.viewModelFactory() }

    private lateinit var controller: AllInvitationController

    /**
     * Lazy, so it is parsed once on first use. A name such as "FRIEND_INVITATIONS" maps to its
     * constant, while any string that matches no constant is logged and becomes UNKNOWN instead of
     * crashing.
     */
    private val entrySection: FriendRequestEntrySection by lazy {
        try {
            FriendRequestEntrySection.valueOf(args.friendRequestEntrySectionStr)
        } catch (e: IllegalArgumentException) {
            Logger.e(getFragmentTag(), "Invalid friend request entry section passed: ${e.message}")
            FriendRequestEntrySection.UNKNOWN
        }
    }

    // The "view all" counterpart of the section this screen was opened from.
    private val allEntrySection: FriendRequestEntrySection by lazy {
        // Only the four sections listed have a counterpart. For example,
        // PLAY_TAB_FRIEND_REQUESTS_CARD maps to PLAY_TAB_FRIEND_REQUESTS_CARD_ALL, and UNKNOWN or
        // an "_ALL" value maps to UNKNOWN.
        when (entrySection) {
            FriendRequestEntrySection.NOTIF_FRIEND_REQ_WIDGET -> FriendRequestEntrySection.NOTIF_FRIEND_REQ_WIDGET_ALL
            FriendRequestEntrySection.PLAY_TAB_FRIEND_REQUESTS_CARD -> FriendRequestEntrySection.PLAY_TAB_FRIEND_REQUESTS_CARD_ALL
            FriendRequestEntrySection.FRIEND_INVITATIONS -> FriendRequestEntrySection.FRIEND_INVITATIONS_ALL
            FriendRequestEntrySection.BULK_FRIEND_REQUESTS_PROMPT -> FriendRequestEntrySection.BULK_FRIEND_REQUESTS_PROMPT_ALL
            else -> FriendRequestEntrySection.UNKNOWN
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.apply {
            headerText = getString(R.string.label_invitations)
            setVisible(true)
            // These starting values are the ones the retry callback restores, while setupRetryView
            // flips both of them.
            setExpanded(false)
            clickHandler = View.OnClickListener { navigateBack(it) }
            composeFooter.setComposeContent {
                // Accept-all is reported under the "all" section rather than the entry section.
                // The trailing lambda shows the accept-all error toast.
                AcceptAllButton(viewModel, allEntrySection) {
                    showToast(formatString(R.string.error_accept_all))
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The default tab is always reported as "RECEIVED".
        SocialAnalytics.logAllInvitesScreenViewed(entryPoint = entrySection.name, defaultTab = "RECEIVED")
        // This must run before loadInvitations, because loadInvitations calls setData on the
        // lateinit controller.
        setupController()
        loadInvitations()
    }

    private fun onRefreshRequested(refresh: Boolean?) {
        // Only a true value redraws, and null or false emissions are ignored.
        if (refresh == true) controller.setData(viewModel)
    }

    private fun navigateBack(view: View) {
        popBackStackSafely(R.id.allInvitationScreen)
    }

    private fun onProfileClick(playerId: String, source: String, type: String) {
        SocialAnalytics.logPlayerIdentifierClicked(
            playerUserId = playerId,
            section = source,
            entryPoint = "${getFragmentTag()} $source $type",
            type = type,
        )
        // The player id and the source section are passed to the invitation destination, and the
        // navigation starts from this screen's destination id.
        navigateSafelyWithDirections(
            R.id.allInvitationScreen,
            InvitationScreenDirections.toInvitation(playerId, source),
        )
    }

    /**
     * Replaces the list state with a full-screen error. Retry restores the flags and runs the
     * whole load again.
     */
    private fun setupRetryView() {
        binding.setExpanded(true)
        binding.setVisible(false)
        binding.composeView.setComposeContent {
            showFullScreenError(
                onRetry = {
                    binding.setExpanded(false)
                    binding.setVisible(true)
                    loadInvitations()
                },
            )
        }
    }

    private fun setupController() {
        controller = AllInvitationController(
            onFriendRequestActionClicked = { playerId, accepted, friendRequestId ->
                if (accepted) {
                    SocialEventLogger.logAcceptFriendRequestClicked(
                        entryPoint = entrySection.name,
                        friendRequestId = friendRequestId,
                        playerUserId = playerId,
                    )
                } else {
                    SocialEventLogger.logRejectFriendRequestClicked(
                        friendUserId = playerId,
                        friendRequestId = friendRequestId,
                        entryPoint = entrySection.name,
                    )
                }
                viewModel.onFriendRequestAction(viewLifecycleScope, playerId, accepted, entrySection)
            },
            onProfileClick = this::onProfileClick,
        )
        binding.recyclerView.setController(controller)
        controller.setData(viewModel)
    }

    private fun loadInvitations() {
        // When there is no view lifecycle scope, no fetch is started, but the controller is still
        // filled and the observer is still registered below.
        viewLifecycleScope?.launch {
            viewModel.fetchFriendRequests(
                limit = -1,
                onSuccess = {
                    binding.setVisible(false)
                },
                onError = {
                    setupRetryView()
                },
            )
        }
        // This fills the list at once from whatever the view model already holds, before the fetch
        // finishes.
        controller.setData(viewModel)
        viewModel.isAllDataReady.observe(viewLifecycleOwnerOrNull) { onRefreshRequested(it) }
    }
}
