/*
 * Shows the notification screen as a swipe-to-refresh lazy list. The public composable reads the
 * view model's state, wraps the caller's callbacks with analytics events and view-model calls, and
 * hands everything to the private overload. That overload lays out, in order, a heading, the
 * action cards, one tile per loaded and valid notification group with optional friend suggestions
 * and a divider, and then the paging load indicators. Two collections are shared with the view
 * model: `similarEntries`, keyed by group id, and `expandedIds`. A group's suggestions appear only
 * when its id is in both, and the view-profile action adds or removes its id in `expandedIds`.
 */
package app.notification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pribenia.app.datalayer.model.notificationTab.NotificationType
import com.pribenia.app.ktextensions.addPagingItems
import com.pribenia.app.R
import app.analytics2.NotificationEvents
import app.clickable.singleClickable
import app.compose.components.PlayerIcons
import app.compose.components.buttonPrimary
import app.compose.components.spacer8 as smallSpacer
import app.compose.components.spacer16
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.emptyAction
import androidx.compose.foundation.layout.size
import app.data.Resource
import app.notification.NotificationGroup
import app.notification.NotificationTab.ActionCard
import app.notification.PhotoPost
import app.notification.friendsuggestions.addFriendSuggestions
import app.notifications2.NotificationTabViewModel
import app.notifications2.SuggestionEntry
import app.players.FriendRequestInfo
import kotlinx.coroutines.launch

/**
 * Background for groups whose `isRead` is true; the list picks between this and `unreadCardColor`
 * each time a tile recomposes.
 */
private val readCardColor: Color = BrandColors.swatch11

private val unreadCardColor: Color = BrandColors.swatch37

/**
 * Builds a two-row header: a row with up to two sender avatars and a pluralised pending-request
 * count, then an indented "view all" button that calls `onViewAllClick`.
 */
@Composable
private fun FriendRequestsHeader(
    modifier: Modifier = Modifier,
    friendRequestInfo: FriendRequestInfo,
    onViewAllClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            spacer16()
            // `getOrNull` yields a null URL when the icon list is null or has fewer than two
            // entries; both avatar clicks are `emptyAction`, so the icons do not react to taps.
            PlayerIcons(
                modifier = Modifier.size(40.dp),
                image0Url = friendRequestInfo.sendersIconUrl?.getOrNull(0),
                image1Url = friendRequestInfo.sendersIconUrl?.getOrNull(1),
                onPlayerImage0Click = emptyAction,
                onPlayerImage1Click = emptyAction
            )
            smallSpacer()
            val context = LocalContext.current
            // The count is passed twice: the first picks the plural form and the second fills the
            // format argument, so a count of 3 selects the plural entry and inserts 3.
            Text(
                text = context.resources.getQuantityString(
                    R.plurals.friends_requests_text,
                    friendRequestInfo.pendingRequestsCount,
                    friendRequestInfo.pendingRequestsCount
                ),
                color = BrandColors.swatch6,
                style = Typography.codeSmall
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 70dp indent, set on its own and not computed from the 16 + 40 + 8 dp of the
            // first row; change the two together if the button must line up with the text.
            Spacer(modifier = Modifier.width(70.dp))
            buttonPrimary(
                text = stringResource(R.string.view_all),
                trailingIconRes = R.drawable.ic_chevron_right_grey,
                onClick = onViewAllClick
            )
        }
    }
}

/**
 * Entry point that takes a view model and the screen's navigation callbacks, and adds tracking and
 * state changes around some of them before delegating.
 */
@Composable
fun NotificationFragmentUi(
    viewModel: NotificationTabViewModel,
    onNotificationClick: (position: Int, group: NotificationGroup) -> Unit,
    onFriendRequestsViewAllClick: () -> Unit,
    onProfileViewersCardClick: (friendRequestInfo: PhotoPost?) -> Unit,
    onNotificationAvatarClick: (notification: NotificationGroup) -> Unit,
    onNotificationAcceptClick: (position: Int, notification: NotificationGroup) -> Unit,
    onNotificationRejectClick: (position: Int, notification: NotificationGroup) -> Unit,
    onSuggestionPlayerIconClick: (SuggestionEntry) -> Unit,
    onChainedSuggestionsViewAllClick: () -> Unit,
    onDefaultNotificationSingleButtonClick: (position: Int, notification: NotificationGroup) -> Unit,
    onHandleDeeplinkClick: (action: String, group: NotificationGroup, position: Int, actionId: String) -> Unit,
    onNotificationTabActionCardClick: (actionCard: ActionCard) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // These values are read during composition, so the screen is rebuilt from the view model's
    // current state on each recomposition.
    val expanded = viewModel.expanded.value
    val mitraState = viewModel.mitraState.value
    val notifications = viewModel.pagingData.collectAsLazyPagingItems()
    // `data` may be null before suggestions load; the heading and action cards below fall back to
    // a string resource and an empty list in that case.
    val notificationTab = viewModel.suggestionsState.value.data
    val notificationFragmentHeading = notificationTab?.notificationFragmentHeading
    val heading = notificationFragmentHeading ?: stringResource(R.string.label_all_notifications)

    // Keyed on the status, so the block reruns only when the status changes, and it sends the
    // profile-viewers-card-seen event only if that new state is loading.
    LaunchedEffect(mitraState.status) {
        if (mitraState.isLoading) NotificationEvents.trackProfileViewersCardSeen()
    }

    // `onNotificationClick` calls the caller's callback, then tracks the click using the first
    // activity's id, type and sender, with placeholder strings when `activities` is empty. It
    // launches `dismissSuggestion` for the group id and sets `isRead` on the group object itself,
    // so its background changes once the list recomposes. It then toggles `expanded`. "View all"
    // launches `refreshMitraList` in the remembered scope, which is cancelled when this composable
    // leaves composition. Pull-to-refresh calls `refresh()` on the paging items. Adding a
    // suggested friend calls `loadSimilarProfiles`.
    NotificationFragmentUi(
        expanded = expanded,
        heading = heading,
        actionCards = notificationTab?.notificationTabActionCards.orEmpty(),
        onFriendRequestsViewAllClick = onFriendRequestsViewAllClick,
        mitraState = mitraState,
        pagingItems = notifications,
        similarEntries = viewModel.similarEntries,
        expandedIds = viewModel.sentRequestIds,
        onViewAllClick = { coroutineScope.launch { viewModel.refreshMitraList() } },
        onRefresh = { notifications.refresh() },
        onProfileViewersCardClick = onProfileViewersCardClick,
        onNotificationAvatarClick = onNotificationAvatarClick,
        onNotificationAcceptClick = { position, group ->
            onNotificationAcceptClick(position, group)
        },
        onNotificationRejectClick = onNotificationRejectClick,
        onSuggestionDismiss = { entry ->
            viewModel.loadSimilarProfiles(entry)
        },
        onSuggestionPlayerIconClick = onSuggestionPlayerIconClick,
        onChainedSuggestionsViewAllClick = onChainedSuggestionsViewAllClick,
        onDefaultNotificationSingleButtonClick = onDefaultNotificationSingleButtonClick,
        onHandleDeeplinkClick = onHandleDeeplinkClick,
        onNotificationTabActionCardClick = onNotificationTabActionCardClick,
        onNotificationClick = { position, group ->
            onNotificationClick(position, group)
            NotificationEvents.trackInAppNotifCardClicked(
                entryPoint = "NOTIFICATION_SCREEN",
                index = position,
                notificationId = group.id,
                activityId = group.activities.firstOrNull()?.id ?: "no-id",
                notificationCategory = group.activities.firstOrNull()?.type ?: "no-category",
                initiatorUserId = group.activities.firstOrNull()?.getSenderUserId() ?: "no-sender-id",
                option_selected = "null"
            )
            coroutineScope.launch { viewModel.dismissSuggestion(group.id) }
            group.isRead = true
            viewModel.toggleExpanded()
        },
        onNotificationSeen = { position, notification ->
            NotificationEvents.trackInAppNotifCardSeen(
                entryPoint = "NOTIFICATION_SCREEN",
                index = position,
                notificationId = notification.id,
                activityId = notification.activities.firstOrNull()?.id ?: "no-id",
                notificationCategory = notification.activities.firstOrNull()?.type ?: "no-category",
                initiatorUserId = notification.activities.firstOrNull()?.getSenderUserId() ?: "no-sender-id"
            )
        }
    )
}

/**
 * Holds the layout itself: it reads only its parameters and, apart from adding or removing ids in
 * `expandedIds`, reports every action through the callbacks.
 */
@Composable
private fun NotificationFragmentUi(
    expanded: Boolean,
    heading: String,
    actionCards: List<ActionCard>,
    onFriendRequestsViewAllClick: () -> Unit,
    mitraState: Resource<PhotoPost>,
    pagingItems: LazyPagingItems<NotificationGroup>,
    similarEntries: SnapshotStateMap<String, List<SuggestionEntry>>,
    expandedIds: SnapshotStateList<String>,
    onViewAllClick: () -> Unit,
    onRefresh: () -> Unit,
    onProfileViewersCardClick: (PhotoPost?) -> Unit,
    onNotificationClick: (position: Int, group: NotificationGroup) -> Unit,
    onNotificationSeen: (position: Int, notification: NotificationGroup) -> Unit,
    onNotificationAvatarClick: (NotificationGroup) -> Unit,
    onNotificationAcceptClick: (position: Int, notification: NotificationGroup) -> Unit,
    onNotificationRejectClick: (position: Int, notification: NotificationGroup) -> Unit,
    onSuggestionDismiss: (SuggestionEntry) -> Unit,
    onSuggestionPlayerIconClick: (SuggestionEntry) -> Unit,
    onChainedSuggestionsViewAllClick: () -> Unit,
    onDefaultNotificationSingleButtonClick: (position: Int, notification: NotificationGroup) -> Unit,
    onHandleDeeplinkClick: (action: String, group: NotificationGroup, position: Int, actionId: String) -> Unit,
    onNotificationTabActionCardClick: (actionCard: ActionCard) -> Unit
) {
    // The indicator shows only while a refresh runs with items already present or the end already reached.
    val isRefreshing = pagingItems.loadState.refresh == LoadState.Loading &&
        (pagingItems.itemCount != 0 || pagingItems.loadState.refresh.endOfPaginationReached)
    // The remembered state is given the current `isRefreshing` on each recomposition, and a pull
    // calls `onRefresh`, which reloads the paging data.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing),
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        indicator = { state, refreshTrigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = refreshTrigger)
        },
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
        ) {
            // The heading and the action cards always come before the paged groups, so they stay
            // at the top through a refresh.
            sectionHeader(heading)
            actionCardItems(actionCards = actionCards, onCardClick = onNotificationTabActionCardClick)

            // `i` is the paging index, not the lazy-list index. Each group adds several list
            // items, and skipped groups still use up an index, so every position passed to a
            // callback is `i`.
            for (i in 0 until pagingItems.itemCount) {
                // A null placeholder adds nothing, not even a divider.
                val group = pagingItems[i] ?: continue
                // A group whose flavour check fails is dropped completely, including its divider.
                if (!group.isFlavourValid()) continue
                item {
                    // null when the group has no suggestions, otherwise whether they are shown
                    val isFriendRequestAccepted =
                        if (similarEntries[group.id] == null) null else expandedIds.contains(group.id)
                    // The background is applied before the padding, so the read or unread colour
                    // also fills the padded area, and the single click covers the whole tile.
                    RenderNotifications(
                        notification = group,
                        onClick = { onNotificationAvatarClick(group) },
                        onAcceptClick = { onNotificationAcceptClick(i, group) },
                        onRejectClick = { onNotificationRejectClick(i, group) },
                        modifier = Modifier
                            .background(if (group.isRead) readCardColor else unreadCardColor)
                            .singleClickable { onNotificationClick(i, group) }
                            .padding(horizontal = 16.dp, vertical = 24.dp),
                        isFriendRequestAccepted = isFriendRequestAccepted,
                        onViewProfileClick = {
                            if (expandedIds.contains(group.id)) {
                                // Removing the id hides this group's suggestions and turns
                                // `isFriendRequestAccepted` false, provided suggestions exist for
                                // the group.
                                expandedIds.remove(group.id)
                            } else {
                                // Adding the id shows the suggestions below the tile if
                                // `similarEntries` has any for this group; with no entry, the tile
                                // still gets null.
                                expandedIds.add(group.id)
                            }
                        },
                        onActionClick = { onDefaultNotificationSingleButtonClick(i, group) },
                        onDeeplinkClick = { link, item, option -> onHandleDeeplinkClick(link, item, i, option) }
                    )
                    // Reports the item once when it enters the composition.
                    LaunchedEffect(true) {
                        // The key is the constant `true`, so this fires when the item enters
                        // composition and not on later recompositions; it reports the paging index
                        // `i`.
                        onNotificationSeen(i, group)
                    }
                }
                // Both conditions are needed: for example, an id present in `similarEntries` but
                // missing from `expandedIds` shows no suggestions, and the tile receives false.
                val similarGroups = similarEntries[group.id]
                if (similarGroups != null && group.id in expandedIds) {
                    // Adds the suggestion items straight into this list after the group's tile;
                    // adding a friend goes through `onSuggestionDismiss`, which the entry point
                    // maps to `loadSimilarProfiles`.
                    addFriendSuggestions(
                        similarGroups,
                        onAddFriendClick = onSuggestionDismiss,
                        onPlayerIconClick = onSuggestionPlayerIconClick,
                        onViewAllClick = onChainedSuggestionsViewAllClick,
                    )
                    // Adds space between the last suggestion and the divider only when suggestions
                    // were added.
                    item {
                        spacer16()
                    }
                }
                // Every group that was rendered ends with a divider, whether or not suggestions
                // follow it.
                item {
                    Divider()
                }
            }
            // Adds spinners after all groups, one for an append load and one for a refresh load.
            addPagingItems(
                pagingItems,
                appendLoading = { CircularProgressIndicator() },
                refreshLoading = { CircularProgressIndicator() },
            )
        }
    }
}

/**
 * Chooses the tile by notification type. The `else` branch draws nothing, so those groups show
 * only their divider, and the modifier with its background, click and padding is never applied to
 * them.
 */
@Composable
private fun RenderNotifications(
    notification: NotificationGroup,
    onClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit,
    modifier: Modifier = Modifier,
    isFriendRequestAccepted: Boolean?,
    onViewProfileClick: () -> Unit,
    onActionClick: () -> Unit,
    onDeeplinkClick: (action: String, notification: NotificationGroup, actionId: String) -> Unit
) {
    when (notification.notificationType) {
        NotificationType.DEFAULT -> DefaultNotificationTile(
            notification,
            onClick,
            modifier,
            handleDeeplinkClick = onDeeplinkClick
        )
        NotificationType.GAME_INVITE -> GameInviteNotificationTile(
            notification,
            onClick,
            onAcceptClick,
            onRejectClick,
            modifier
        )
        // Only this tile receives `isFriendRequestAccepted` and the view-profile callback, which
        // control the suggestions toggle.
        NotificationType.FRIEND_REQUEST -> FriendRequestNotificationTile(
            notification,
            isFriendRequestAccepted,
            onClick,
            onAcceptClick,
            onRejectClick,
            onViewProfileClick,
            modifier
        )
        // This tile is given neither the modifier nor the deeplink callback, so the list's
        // background, card click and padding do not reach it; its button calls `onActionClick`.
        NotificationType.DEFAULT_WITH_SINGLE_BUTTON -> DefaultNotificationTileWithSingleButton(
            notification,
            onClick,
            onActionClick
        )
        else -> {}
    }
}

/**
 * Adds the title as a single lazy item using the theme's primary text colour.
 */
private fun LazyListScope.sectionHeader(title: String) {
    item {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            color = ThemeState.colors.textPrimary,
            style = Typography.labelLarge,
        )
    }
}

private fun LazyListScope.actionCardItems(
    actionCards: List<ActionCard>,
    onCardClick: (ActionCard) -> Unit
) {
    // Items are addressed by index without keys, and each one adds its tile plus a 16dp spacer, so
    // the gap also follows the last card before the groups.
    items(actionCards.size) { index ->
        val actionCard = actionCards[index]
        // The card's progress and gradient colours are passed through unchanged, and tapping it
        // reports the same `ActionCard` instance to `onCardClick`.
        PlayOfTheDayNotificationTile(
            title = actionCard.title,
            subtitle = actionCard.description,
            imageUrl = actionCard.leftImageUrl,
            secondImageUrl = actionCard.rightImageUrl,
            progress = actionCard.progressInfo,
            gradientColors = actionCard.gradientColors,
            onClick = { onCardClick(actionCard) },
            modifier = Modifier.padding(horizontal = 8.dp),
        )
        spacer16()
    }
}
