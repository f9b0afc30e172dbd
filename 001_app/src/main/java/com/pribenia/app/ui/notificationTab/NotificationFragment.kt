/*
 * Runs the notification tab as a Compose screen. onCreateView hands the activity-scoped
 * NotificationTabViewModel and a set of handler lambdas to NotificationFragmentUi, which calls
 * them back on user actions. Most handlers log analytics and then navigate by deeplink or by
 * navigation directions. Accept and reject first change the first activity's button props before
 * the server answers, then await the view model's updateNotification; they keep that state on
 * success or restore the saved props on failure, calling toggleExpanded before and after.
 * onViewCreated starts two refreshes, logs the screen view, and clears the unread count and nav
 * badge.
 */
package com.pribenia.app.ui.notificationTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.HomeScreenEventTracker
import app.analytics2.NavigationEvents
import app.analytics2.NotificationEvents
import app.analytics2.SocialAnalytics
import app.clock.ClockSync
import app.compose.composeViewWithMegaSurface
import app.notification.NotificationGroup
import app.notification.NotificationTab
import app.notification.PhotoPost
import app.notification.ui.NotificationFragmentUi
import app.notifications2.NotificationDirections
import app.notifications2.NotificationTabViewModel
import app.notifications2.SuggestionEntry
import app.prefs.UserPrefs
import app.tournament.create.CreateGameViewModel
import app.ui4.ProfileUrls
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.datalayer.model.notificationTab.NotificationType
import com.pribenia.app.datalayer.model.notificationTab.UpdateNotificationRequest
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Handlers are stored as property values rather than methods, so every call to onCreateView passes
 * the same lambda instances to NotificationFragmentUi.
 */
class NotificationFragment : Fragment() {

    companion object {
        /**
         * Tab position given to MainActivity.setNavBadgeVisible when this screen's view is
         * created, to hide the badge on this tab.
         */
        const val NOTIFICATION_TAB_INDEX = 8
    }

    /**
     * Scoped to the activity, so the notification state outlives this fragment's view and is
     * shared with any other fragment of the same activity that asks for it.
     */
    private val viewModel: NotificationTabViewModel by activityViewModels {
        Injector.getInjector(requireContext()).notificationTabFactory()
    }

    private val connectViewModel: CreateGameViewModel by viewModels {
        Injector.getInjector(requireContext()).createGameViewModelFactory()
    }

    /**
     * Stores the post's entryHash in UserPrefs before navigating, or null when no post is given;
     * navigation is issued with notification_fragment as the source destination.
     */
    private val onConnectResponse: (PhotoPost?) -> Unit = { post ->
        NotificationEvents.trackProfileViewersCardClicked()
        UserPrefs.profileViewedNotifHash = post?.entryHash
        viewModel.toggleExpanded()
        navigateSafelyWithDirections(
            R.id.notification_fragment,
            NotificationDirections.toVelviRa()
        )
    }

    /**
     * Runs in the activity's lifecycleScope rather than the view's, so leaving this tab while
     * updateNotification is suspended does not by itself end the coroutine.
     */
    private val onAcceptClick: (Int, NotificationGroup) -> Unit = { position, nItem ->
        activity?.lifecycleScope?.launch {
            // also only binds the first activity, which may be null; each missing field falls back
            // to a placeholder string such as "no-id", so the event is sent either way.
            nItem.activities.firstOrNull().also { activity ->
                NotificationEvents.trackInAppNotifCardClicked(
                    entryPoint = "NOTIFICATION_SCREEN",
                    index = position,
                    notificationId = nItem.id,
                    activityId = activity?.id ?: "no-id",
                    notificationCategory = activity?.type ?: "no-category",
                    initiatorUserId = activity?.getSenderUserId() ?: "no-sender-id",
                    option_selected = nItem.acceptButtonTitle
                )
            }
            val updateNotifRequest = nItem.getUpdateNotificationRequest(UpdateNotificationRequest.UserAction.ACCEPTED)

            // The original props are kept so they can be restored if the update fails
            val buttonProps = nItem.activities.first().uiProps.buttonProps
            // first() throws NoSuchElementException on an empty activities list, unlike the
            // firstOrNull calls above, so this path requires at least one activity.
            val uiProps = nItem.activities.first().uiProps
            // The proceed button is enabled and reject disabled before the server answers; copy
            // builds new props, so the saved buttonProps stays intact for the rollback.
            uiProps.setButtonProps(buttonProps.copy(
                proceedButton = buttonProps.proceedButton?.copy(isEnabled = true),
                rejectButton = buttonProps.rejectButton?.copy(isEnabled = false)
            ))

            // toggleExpanded is called once here, before the update, and once more after the
            // result has been applied, bracketing the in-place edits to nItem.
            viewModel.toggleExpanded()
            // Type-specific work happens before the server call: friend requests log an extra
            // event, DEFAULT items open the accept button's deeplink, and other types add nothing.
            when (nItem.notificationType) {
                NotificationType.FRIEND_REQUEST -> {
                    val friendRequestIdTmp = nItem.activities.firstOrNull()?.eventProps?.friendRequestId
                    NotificationEvents.trackAcceptFriendRequestClicked(
                        entrySection = null,
                        entryPoint = "NOTIFICATIONS",
                        friendRequestId = friendRequestIdTmp,
                        index = position,
                        notificationId = nItem.id,
                        activityId = nItem.activities.firstOrNull()?.id ?: "no-id",
                        notificationCategory = nItem.activities.firstOrNull()?.type ?: "no-category",
                        playerUserId = nItem.activities.firstOrNull()?.target ?: "no-id"
                    )
                }
                NotificationType.DEFAULT -> {
                    navigateToDeeplink(nItem.acceptButton?.getButtonDeeplink())
                }
                else -> {}
            }
            // This suspends; the success or rollback below runs only when the result arrives. If
            // the activity is null, none of this handler runs, analytics included.
            val result = viewModel.updateNotification(updateNotifRequest, nItem.senderPid)
            // On success the original props are copied with isEnabled = false, the server's
            // details replace the card text only when present, and the item is marked read.
            if (result.isSuccess()) {
                nItem.activities.first().uiProps.setButtonProps(buttonProps.copy(isEnabled = false))
                val infoDetails = result.data?.details
                if (infoDetails != null) {
                    nItem.activities.first().uiProps.details = infoDetails
                }
                nItem.isRead = true
            } else {
                // On failure the exact props saved before the optimistic change are put back,
                // undoing the enabled/disabled state set above.
                nItem.activities.first().uiProps.apply {
                    setButtonProps(buttonProps)
                }
            }
            viewModel.toggleExpanded()
        }
    }

    /**
     * Mirrors onAcceptClick with REJECTED and the opposite button state: proceed disabled, reject
     * enabled. It adds a game invite branch, and DEFAULT items use the reject button's deeplink.
     */
    private val onRejectClick: (Int, NotificationGroup) -> Unit = { position, nItem ->
        activity?.lifecycleScope?.launch {
            nItem.activities.firstOrNull().also { activity ->
                NotificationEvents.trackInAppNotifCardClicked(
                    entryPoint = "NOTIFICATION_SCREEN",
                    index = position,
                    notificationId = nItem.id,
                    activityId = activity?.id ?: "no-id",
                    notificationCategory = activity?.type ?: "no-category",
                    initiatorUserId = activity?.getSenderUserId() ?: "no-sender-id",
                    option_selected = nItem.rejectButtonTitle
                )
            }

            val updateNotifRequest = nItem.getUpdateNotificationRequest(UpdateNotificationRequest.UserAction.REJECTED)

            // The original props are kept so they can be restored if the update fails
            val buttonProps = nItem.activities.first().uiProps.buttonProps
            val uiProps = nItem.activities.first().uiProps
            uiProps.setButtonProps(buttonProps.copy(
                proceedButton = buttonProps.proceedButton?.copy(isEnabled = false),
                rejectButton = buttonProps.rejectButton?.copy(isEnabled = true)
            ))

            viewModel.toggleExpanded()
            when (nItem.notificationType) {
                NotificationType.FRIEND_REQUEST -> {
                    NotificationEvents.trackRejectFriendRequestClicked(
                        entrySection = null,
                        entryPoint = "NOTIFICATIONS",
                        index = position,
                        notificationId = nItem.id,
                        activityId = nItem.activities.firstOrNull()?.id ?: "no-id",
                        notificationCategory = nItem.activities.firstOrNull()?.type ?: "no-category",
                        playerUserId = nItem.activities.firstOrNull()?.target ?: "no-id",
                    )
                }
                // Game invite analytics read table and instrumentation fields that may each be
                // null, and take the creator id from the built request's notificationInfo.actor.
                NotificationType.GAME_INVITE -> {
                    val joinTableInfo = nItem.joinTableInfo
                    val eventProps = nItem.eventInstrumentationProps
                    NotificationEvents.trackRejectGameInviteClicked(
                        entryPoint = "NOTIFICATION_SCREEN",
                        minBuyIn = eventProps?.minBuyIn,
                        bigBlind = eventProps?.bigBlind,
                        pointRate = eventProps?.pointRate,
                        creatorUserId = updateNotifRequest.notificationInfo.actor,
                        tournamentId = joinTableInfo?.tourId,
                        tableId = joinTableInfo?.tableId,
                        gameName = eventProps?.gameName,
                        notificationId = nItem.id,
                        activityId = nItem.activities.firstOrNull()?.id ?: "no-id",
                        notificationCategory = nItem.activities.firstOrNull()?.type ?: "no-category"
                    )
                }
                NotificationType.DEFAULT -> {
                    navigateToDeeplink(nItem.rejectButton?.getButtonDeeplink())
                }
                else -> {}
            }

            // As in onAcceptClick, this result decides between keeping the optimistic state and
            // restoring the saved props, followed by the second toggleExpanded.
            val result = viewModel.updateNotification(updateNotifRequest, nItem.senderPid)
            if (result.isSuccess()) {
                nItem.activities.first().uiProps.setButtonProps(buttonProps.copy(isEnabled = false))
                val infoDetails = result.data?.details
                if (infoDetails != null) {
                    nItem.activities.first().uiProps.details = infoDetails
                }
                nItem.isRead = true
            } else {
                nItem.activities.first().uiProps.apply {
                    setButtonProps(buttonProps)
                }
            }
            viewModel.toggleExpanded()
        }
    }

    /**
     * Opens the suggested player's mini profile, whose URL ProfileUrls builds from the player id
     * and the fixed entry point "chained suggestion".
     */
    private val onChainedSuggestionClick: (SuggestionEntry) -> Unit = { suggestionEntry ->
        val miniPlayerprofileurl = ProfileUrls.miniProfileUrl(
            playerId = suggestionEntry.playerId,
            entryPoint = "chained suggestion"
        )
        navigateToDeeplink(deeplink = miniPlayerprofileurl)
    }

    /**
     * Opens the full suggestion list, passing the section type's enum name and the display title
     * "Suggested Friends" as navigation arguments.
     */
    private val onSuggestedFriendsClick: () -> Unit = {
        navigateSafelyWithDirections(
            R.id.notification_fragment,
            NotificationDirections.toAllSuggestion(
                ConnectLayoutResponse.LayoutSection.Type.SIMILAR_FRIEND_SUGGESTIONS.name,
                "Suggested Friends"
            )
        )
    }

    /**
     * Navigation runs before the analytics event; the deeplink and option title come from the
     * tapped option, not from nItem's own buttons.
     */
    private val onOptionClick: (String, NotificationGroup, Int, String) -> Unit = { deeplink, nItem, position, buttonTitle ->
        navigateToDeeplink(deeplink)
        nItem.activities.firstOrNull().also { activity ->
            NotificationEvents.trackInAppNotifCardClicked(
                entryPoint = "NOTIFICATION_SCREEN",
                index = position,
                notificationId = nItem.id,
                activityId = activity?.id ?: "no-id",
                notificationCategory = activity?.type ?: "no-category",
                initiatorUserId = activity?.getSenderUserId() ?: "no-sender-id",
                option_selected = buttonTitle
            )
        }
    }

    /**
     * Logs the tap with nItem.senderPid as the player id and type "AVATAR", then follows the
     * group's avatar deeplink.
     */
    private val onAvatarClick: (NotificationGroup) -> Unit = { nItem ->
        nItem.activities.firstOrNull().also { activity ->
            NotificationEvents.trackPlayerIdentifierClicked(
                entryPoint = "NOTIFICATION_SCREEN",
                playerUserId = nItem.senderPid,
                type = "AVATAR",
                notificationId = nItem.id,
                activityId = activity?.id ?: "no-id",
                notificationCategory = activity?.type ?: "no-category",
            )
        }
        navigateToDeeplink(deeplink = nItem.avatarDeepLink)
    }
    /**
     * The position argument is ignored; only the group's own deeplink is used.
     */
    private val onNotifClick: (Int, NotificationGroup) -> Unit = { _, nItem ->
        navigateToDeeplink(deeplink = nItem.notifDeeplink)
    }

    /**
     * defaultButton may be null, and in that case a null deeplink is passed on to
     * navigateToDeeplink.
     */
    private val onDefaultButtonClick: (Int, NotificationGroup) -> Unit = { _: Int, nItem: NotificationGroup ->
        navigateToDeeplink(
            deeplink = nItem.defaultButton?.getButtonDeeplink()
        )
    }

    /**
     * The event records the card's title and description as title and subtitle before the card's
     * deeplink is followed.
     */
    private val onCardClick: (NotificationTab.ActionCard) -> Unit = { actionCard ->
        HomeScreenEventTracker.trackNotificationTabActionCardClicked(
            title = actionCard.title,
            subtitle = actionCard.description
        )

        navigateToDeeplink(actionCard.deeplink)
    }

    /**
     * Stores the time in seconds: for example 90_500 ms becomes 90 under integer division, with
     * the remainder dropped.
     */
    private val onViewAllClick: () -> Unit = {
        UserPrefs.lastSeenFriendRequestTime = ClockSync.correctedTimeMillis / 1_000
        viewModel.toggleExpanded()
        SocialAnalytics.logViewAllClicked(
            entryPoint = "NOTIF_FRIEND_REQ_WIDGET",
            section = "VIEW ALL"
        )
        navigateSafelyWithDirections(
            R.id.notification_fragment,
            NotificationDirections.notificationToAllInvitation(
                FriendRequestEntrySection.NOTIF_FRIEND_REQ_WIDGET.name
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two child launches let refreshSuggestions and refreshMitraList run at the same time
        // instead of one after the other; if viewLifecycleScope is null, neither starts.
        viewLifecycleScope?.launch {
            launch { viewModel.refreshSuggestions() }
            launch { viewModel.refreshMitraList() }
        }
        val referrerScreen = arguments?.getString("referrerScreen")
        val entryPoint =
            arguments?.getString("entryPoint") ?: "NOTIFICATION_SCREEN"
        // Bundle.getInt returns 0 for a missing key, so index is null only when arguments itself
        // is null.
        val index = arguments?.getInt("index")
        NavigationEvents.trackTabScreenViewed(
            referrerScreen = referrerScreen,
            entryPoint = entryPoint,
            index = index,
            tabName = getCurrentDestinationName()
        )
        // Opening the tab resets the stored new-notification count; the as? cast yields null under
        // any other host activity, so the badge step is skipped there.
        UserPrefs.newNotificationCount = 0
        (activity as? MainActivity)?.setNavBadgeVisible(NOTIFICATION_TAB_INDEX, false)
    }

    /**
     * NotificationFragmentUi takes the handlers by position, and several share the type (Int,
     * NotificationGroup) -> Unit, so swapping them would still compile while wiring the wrong
     * actions.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeViewWithMegaSurface {
        NotificationFragmentUi(
            viewModel,
            onNotifClick,
            onViewAllClick,
            onConnectResponse,
            onAvatarClick,
            onAcceptClick,
            onRejectClick,
            onChainedSuggestionClick,
            onSuggestedFriendsClick,
            onDefaultButtonClick,
            onOptionClick,
            onCardClick
        )
    }
}
