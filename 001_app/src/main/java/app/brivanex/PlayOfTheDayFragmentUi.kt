/*
 * Shows the play-of-the-day screen as a lazy list under a toolbar whose height follows the list's
 * scrolling. PlayOfTheDayScreen reads the view model's state and hands the Screen value to
 * PlayOfTheDayContent, which shows an error, a loading animation or the list. In the success case,
 * CollapsingToolbar turns the scroll the list consumed into a pixel height in offsetY, and Toolbar
 * lays out its image, mascot, back icon and title for that height. One-shot events from the view
 * model are handled one at a time and each is then dismissed, so the next one can appear.
 */
package app.brivanex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import com.pribenia.app.ktextensions.mapRange
import com.pribenia.app.ui.ugc.parseColor
import app.analytics.AnalyticsTracker
import app.analytics2.HomeScreenEventTracker
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import app.compose.dpToPx
import app.compose.pxToDp
import app.compose.components.HtmlText
import app.compose.components.ShowLottieAnimation
import app.compose.components.getScreenWidth
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.clickable.singleClickable
import app.compose.image.NetworkImage
import leaderboard.card.LeaderboardCardActive
import leaderboard.card.LeaderboardCardCompleted
import leaderboard.card.LeaderboardCardMissed
import leaderboard.card.LeaderboardCardPartialCompleted
import app.brivanex.PlayerOfTheDayViewModelState.Screen
import app.brivanex.PlayOfTheDayViewModel.Event
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Collapsed and expanded toolbar heights; their difference is the range over which the toolbar
 * height moves and that the fade and title motion are spread across.
 */
private val MinToolbarHeight = 48.dp
private val MaxToolbarHeight = 240.dp

@Composable
private fun CollapsingToolbar(
    toolbar: Screen.Success.Toolbar2,
    onBackClick: () -> Unit,
    listItems: LazyListScope.() -> Unit
) {
    // Both limits are in pixels, because offsetY and the scroll offsets are pixel values.
    val minOffset = MinToolbarHeight.dpToPx()
    val maxOffset = MaxToolbarHeight.dpToPx()

    // The toolbar starts fully expanded, at the maximum height.
    val offsetY = remember { mutableStateOf(maxOffset) }

    // total scroll consumed by the list; the toolbar only grows back while it is within the collapsible range
    var currentContentScrollDirection by remember { mutableStateOf(0f) }

    // nested scroll connection that resizes the toolbar by the scroll the list consumed
    var nestedScrollConnection = remember {
        // It works in onPostScroll, so only scroll the list actually consumed moves the toolbar.
        // Example at density 1 (range 192): from 240, consumed -50 gives 190; then -200 clamps to
        // 48 with a running total of -250. A later +100 brings the total to -150, which is inside
        // the range, so the height grows to 148.
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                currentContentScrollDirection += consumed.y

                // Negative consumed scroll always shrinks the toolbar; positive scroll grows it
                // only while the running total is inside the collapsible range.
                if (consumed.y < 0 || currentContentScrollDirection.absoluteValue < maxOffset - minOffset) {
                    offsetY.value = (offsetY.value + consumed.y).coerceIn(minOffset, maxOffset)
                }
                // Returns zero, so the toolbar never takes scroll away from the list.
                return Offset.Zero
            }
        }
    }

    Box(Modifier.fillMaxSize().nestedScroll(nestedScrollConnection)) {

        // The top padding equals the expanded toolbar height, so the first item starts below a
        // fully expanded toolbar and stays reachable.
        LazyColumn(
            Modifier.fillMaxSize().background(BrandColors.background),
            contentPadding = PaddingValues(top = MaxToolbarHeight),
            content = listItems
        )

        val offset = offsetY.value.roundToInt()

        // Drawn after the list inside the Box, so the toolbar sits on top of the list content.
        Toolbar(offset, toolbar, onBackClick)
    }
}

@Composable
internal fun PlayOfTheDayScreen(
    viewModel: PlayOfTheDayViewModel,
    onLeaderboardClick: (GetPlayOfTheDayResponse.LeaderboardItem) -> Unit,
    onLeaderboardActionClick: (GetPlayOfTheDayResponse.LeaderboardItem, GetPlayOfTheDayResponse.LeaderboardItem.Action) -> Unit,
    onBackClick: () -> Unit
) {
    // Every new uiState value recomposes the screen.
    val viewState = viewModel.uiState.collectAsState().value
    PlayOfTheDayContent(
        viewState.screen,
        viewModel.onItemClick,
        viewModel.onItemAction,
        viewModel.onRetry,
        viewModel.onRefresh
    )

    if (viewState.events.isNotEmpty()) {
        // Only the head of the queue is handled. It is remembered against the current list, so a
        // new list gives a new key.
        val event = remember(viewState.events) { viewState.events[0] }
        // Keyed on the event, so the effect runs once per distinct head event and not on every
        // recomposition.
        LaunchedEffect(event) {
            when (event) {
                Event.Refresh -> {
                    AnalyticsTracker.logPlayOfTheDayEvent()
                    onBackClick()
                }

                is Event.ItemClicked -> {
                    // Tracks the click with the item's title, subtitle and state before
                    // navigating.
                    HomeScreenEventTracker.trackLeaderboardItemClicked(
                        event.item.title, event.item.subtitle, event.item.state,
                    )
                    onLeaderboardClick(event.item)
                }

                is Event.ItemActionClicked -> {
                    HomeScreenEventTracker.trackLeaderboardItemActionClicked(
                        event.item.title, event.item.subtitle, event.item.state,
                        event.action.buttonText
                    )

                    onLeaderboardActionClick(event.item, event.action)
                }
            }
            // Dismissing after the callback lets the view model drop this event, which exposes the
            // next one.
            viewModel.onEventDismissed(event.eventId)
        }
    }

    // The constant key makes this run once each time the screen enters composition.
    LaunchedEffect(true) {
        HomeScreenEventTracker.trackPlayOfTheDayScreenViewed()
    }
}


@Composable
private fun PlayOfTheDayContent(
    viewState: Screen,
    onLeaderboardClick: (GetPlayOfTheDayResponse.LeaderboardItem) -> Unit,
    onLeaderboardActionClick: (GetPlayOfTheDayResponse.LeaderboardItem, GetPlayOfTheDayResponse.LeaderboardItem.Action) -> Unit,
    onRetry: () -> Unit,
    onBackClick: () -> Unit
) {
    // Each Screen state shows one full-screen body; only Success builds the list and toolbar.
    when (viewState) {
        Screen.Error -> {
            showFullScreenError(onRetry = onRetry)
        }

        Screen.Loading -> {
            ShowLottieAnimation()
        }

        is Screen.Success -> {
            CollapsingToolbar(viewState.toolbar, onBackClick = onBackClick) {
                item {
                    // Modifier order matters here. The gradient is drawn first, then the clip
                    // rounds the later white background, so the gradient shows in the rounded
                    // corners and matches the toolbar's colours.
                    Text(
                        text = viewState.listHeader,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Brush.verticalGradient(viewState.toolbar.gradientColors.map { Color(it.parseColor()) }))
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                            .background(BrandColors.background)
                            .padding(16.dp),
                        color = BrandColors.swatch38
                    )
                }
                // An empty result still shows the header, followed by the empty-state content.
                if (viewState.listItems.isEmpty()) {
                    item(content = EmptyStateComposables.rewardsEmptyContent)
                }
                // Only the "Leaderboard" type with a non-null leaderboardItem shows a card. Any
                // other type shows nothing, but still gets the spacer.
                items(viewState.listItems) { item ->
                    when (item.itemType) {
                        "Leaderboard" -> {
                            item.leaderboardItem?.let {
                                RenderLeaderboardItem(
                                    item = it,
                                    onClick = {
                                        onLeaderboardClick(it)
                                    },
                                    onAction = onLeaderboardActionClick
                                )
                            }
                        }
                    }
                    spacer12()
                }
                // Always placed after the items, whether or not the list is empty.
                item(content = EmptyStateComposables.placeholderContent)
            }
        }
    }
}

@Composable
private fun RenderLeaderboardItem(
    item: GetPlayOfTheDayResponse.LeaderboardItem,
    onClick: () -> Unit,
    onAction: (GetPlayOfTheDayResponse.LeaderboardItem, GetPlayOfTheDayResponse.LeaderboardItem.Action) -> Unit
) {
    // The state string picks the card; a state outside these four shows nothing. Only the Active
    // card is given a primary-action callback.
    when (item.state) {
        "Missed" -> {
            LeaderboardCardMissed(
                gameImageUrl = item.gameImage,
                rewardImageUrl = item.rewardImage,
                title = item.title,
                subtitle = item.subtitle,
                body = item.body,
                primaryAction = item.primaryAction,
                onClick = onClick
            )
        }

        "PartialCompleted" -> {
            LeaderboardCardPartialCompleted(
                gameImageUrl = item.gameImage,
                rewardImageUrl = item.rewardImage,
                title = item.title,
                subtitle = item.subtitle,
                body = item.body,
                primaryAction = item.primaryAction,
                onClick = onClick
            )
        }

        "Completed" -> {
            LeaderboardCardCompleted(
                gameImageUrl = item.gameImage,
                rewardImageUrl = item.rewardImage,
                title = item.title,
                subtitle = item.subtitle,
                body = item.body,
                primaryAction = item.primaryAction,
                onClick = onClick
            )
        }

        "Active" -> {
            LeaderboardCardActive(
                gameImageUrl = item.gameImage,
                rewardImageUrl = item.rewardImage,
                title = item.title,
                subtitle = item.subtitle,
                body = item.body,
                progress = item.progress,
                primaryAction = item.primaryAction,
                pills = item.pills,
                onPrimaryActionClick = {
                    onAction(item, item.primaryAction)
                },
                onClick = onClick
            )
        }
    }
}

@Composable
private fun Toolbar(
    offset: Int,
    toolbar: Screen.Success.Toolbar2,
    onBackClick: () -> Unit
) {
    // extra is how far the toolbar is above its collapsed height, and diff is the full range, both
    // in pixels.
    val width = getScreenWidth()
    val extra = offset - MinToolbarHeight.dpToPx()
    val diff = (MaxToolbarHeight - MinToolbarHeight).dpToPx()

    // 0 when fully collapsed, 1 when fully expanded
    val alpha = (extra / diff)

    // The same colour list the list header uses, so the two gradients line up.
    val bgColors = toolbar.gradientColors.map { Color(it.parseColor()) }

    Layout(
        modifier = Modifier.background(Brush.verticalGradient(bgColors)),
        content = {
            NetworkImage(
                url = toolbar.bgImage,
                modifier = Modifier
                    .layoutId("TOOLBAR_BG_IMAGE_ID")
                    .width(320.dp)
                    .alpha(alpha.mapRange(0f, 1f, 0f, 0.08f)),
                contentScale = ContentScale.Crop
            )
            NetworkImage(
                url = toolbar.bgMascot,
                modifier = Modifier
                    .layoutId("TOOLBAR_BG_MASCOT_ID")
                    .width(104.dp)
                    .alpha(alpha),
                contentScale = ContentScale.Crop
            )
            Icon(
                painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .singleClickable(onClick = onBackClick)
                    .padding(14.dp)
                    .layoutId("TOOLBAR_ICON_ID"),
                tint = BrandColors.swatch38
            )
            HtmlText(
                html = toolbar.title,
                modifier = Modifier
                    .layoutId("TOOLBAR_TITLE_ID")
                    .width(
                        pxToDp(alpha.mapRange(
                            0f, 1f,
                            (width - 48.dp - 16.dp).dpToPx(),
                            (width - 136.dp).dpToPx()
                        ))
                    ),
                color = BrandColors.swatch38,
                style = Typography.headlineLarge.copy(fontWeight = FontWeight.Bold)
            )
        }
    ) { measurables, constraints ->
        val iconPlaceable = measurables.first { it.layoutId == "TOOLBAR_ICON_ID" }.measure(constraints)
        val titlePlaceable = measurables.first { it.layoutId == "TOOLBAR_TITLE_ID" }.measure(constraints)
        // The background image may be at most as tall as the current toolbar, so it never
        // overflows the layout.
        val bgImagePlaceable = measurables.first { it.layoutId == "TOOLBAR_BG_IMAGE_ID" }
            .measure(constraints.copy(maxHeight = offset))
        val mascotPlaceable = measurables.first { it.layoutId == "TOOLBAR_BG_MASCOT_ID" }.measure(constraints)

        // the title slides from beside the back icon down below it as the toolbar expands
        val titleX = iconPlaceable.width - alpha * iconPlaceable.width + 16.dp.toPx()
        // The title's centre line goes from 24dp when collapsed, halfway down the 48dp bar, to
        // 168dp when expanded (48 × 1 × 3 + 24).
        val titleY = MinToolbarHeight * alpha * 3 + MinToolbarHeight / 2

        // The layout is exactly offset pixels tall, so the toolbar's height follows offsetY.
        layout(constraints.maxWidth, offset) {
            // Bottom-aligned, and pushed 28dp past the left edge.
            bgImagePlaceable.placeRelative(-28.dp.toPx().toInt(), offset - bgImagePlaceable.height)
            // The back icon stays in the top-left corner at every height.
            iconPlaceable.placeRelative(0, 0)
            // titleX slides from beside the icon (a 48px icon gives 64px at alpha 0) to 16px at
            // alpha 1. The title is centred on titleY by subtracting half its height.
            titlePlaceable.placeRelative(
                titleX.roundToInt(),
                titleY.toPx().roundToInt() - titlePlaceable.height / 2
            )
            // The mascot is pinned to the bottom-right corner with a 12dp right margin, so it
            // rises and falls with the toolbar's bottom edge.
            mascotPlaceable.placeRelative(
                constraints.maxWidth - mascotPlaceable.width - 12.dp.toPx().roundToInt(),
                offset - mascotPlaceable.height
            )
        }
    }
}
