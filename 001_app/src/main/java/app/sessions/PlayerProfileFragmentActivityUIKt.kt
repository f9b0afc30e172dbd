/*
 * Builds the activity section of a player profile inside a lazy list. buildActivityList is the
 * entry point. It adds a sticky header that only logs an analytics event, then the live sessions
 * from the view model's events resource, then the paged past sessions and a trailing row for their
 * load state. Every list item goes through RenderActivity, which picks a live tile, a past tile or
 * a date header. A live item counts as selected when its id equals the view model's joining id,
 * which turns its call-to-action button into a disabled loading button.
 */
package app.sessions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.analytics2.SocialEventLogger
import com.pribenia.app.R
import app.compose.components.HtmlText
import app.compose.components.buttonPrimary
import app.compose.components.showSectionError
import app.compose.components.spacer12
import app.compose.components.spacer20
import app.compose.components.spacer8
import game.history.ActivityItem
import game.history.ActivityList
import app.ui7.ImageFromUrlHelper
import app.ui7.placeholderDefaultShape
import app.players.PlayerWithPrivateInfo
import profile.ProfileViewModel
import resource.Resource
import app.compose.colors.AppTheme
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.emptyAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Section title for date separator rows, inset 12dp to line up with the tiles' horizontal padding.
 */
@Composable
private fun Header(text:String,modifier: Modifier = Modifier){
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 12.dp),
        color = ThemeState.colors.textPrimary,
        style = Typography.titleMedium,
    )
}

/**
 * Card for a live session. The top row holds the icon, title, subtitle and call-to-action button,
 * and a divider separates it from the status row below. The whole card calls onClick, while the
 * button calls onCtaClick. selected sets the button's loading state and is also passed to
 * placeholderDefaultShape on the icon and texts.
 */
@Composable
private fun LiveActivityTile(
    title: String,
    subtitle: String,
    iconUrl: String,
    ctaText: String,
    liveIconUrl: String,
    statusLabel: String,
    timeLeft: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    selected:Boolean = false,
    onCtaClick: () -> Unit,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeState.colors.surface)
            .clickable(onClick = onClick)
    ) {
        spacer12()
        // The fixed 40dp height matches the icon, so the text column that fills it can put the
        // title at the top and the subtitle at the bottom through SpaceBetween.
        Row(modifier = Modifier.height(40.dp).padding(horizontal = 12.dp)) {
            ImageFromUrlHelper.imageFromUrlSquare(
                iconUrl,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).placeholderDefaultShape(selected)
            )
            spacer12()
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    modifier = Modifier.placeholderDefaultShape(selected),
                    color = ThemeState.colors.textPrimary,
                    style = Typography.bodyLarge
                )
                HtmlText(
                    html = subtitle,
                    modifier = Modifier.placeholderDefaultShape(selected),
                    color = ThemeState.colors.textSecondary,
                    style = Typography.captionSmall
                )
            }
            spacer12()
            // Loading follows selected, while enabled is passed in separately;
            // RenderLiveActivityTile passes enabled as the inverse of selected, so a tile that is
            // joining cannot be tapped again.
            buttonPrimary(
                text = ctaText,
                isLoading = selected,
                enabled = enabled,
                onClick = onCtaClick
            )
        }
        spacer12()
        Divider(color = ThemeState.colors.divider)
        spacer8()
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = statusLabel,
                modifier = Modifier.placeholderDefaultShape(selected),
                color = ThemeState.colors.textSecondary,
                style = Typography.captionSmall
            )
            // weight(1f) lets the time text take the free width, which pushes the live icon to the
            // end of the row.
            Text(
                text= timeLeft,
                modifier = Modifier.weight(1f),
                color = ThemeState.colors.textWarning,
                style = Typography.captionSmall
            )
            ImageFromUrlHelper.imageFromUrl(
                liveIconUrl,
                modifier = Modifier.height(20.dp).padding(horizontal = 4.dp, vertical = 1.dp)
            )
        }
        spacer8()
    }
}

/**
 * Design-time preview filled with sample values; timeLeft is blanked when selected.
 */
@Preview
@Composable
private fun LiveActivityTilePreview(modifier: Modifier = Modifier, selected:Boolean = false) {
    AppTheme {
        LiveActivityTile(
            modifier = modifier,
            selected = selected,
            title = "Hold’em Poker",
            subtitle = "BB ₹10 • Stack ₹23.35",
            iconUrl = "",
            ctaText = "Re Join",
            liveIconUrl = "it.liveIconUrl",
            statusLabel = "Sitting out • ",
            timeLeft = if(selected) "" else "Leaving table in 24s",
            enabled = false,
            onCtaClick = emptyAction,
            onClick = emptyAction
        )
    }
}

/**
 * Card for a finished session. IntrinsicSize.Max sizes the row to its tallest child, the 40dp
 * icon, so the fillMaxHeight column can spread the title and subtitle line with SpaceBetween.
 */
@Composable
private fun PastActivityTile(
    modifier: Modifier = Modifier,
    selected:Boolean = false,
    title: String,
    subtitle: String,
    iconUrl:String,
    timeString:String,
    onClick: () -> Unit){
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeState.colors.surface)
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        ImageFromUrlHelper.imageFromUrlSquare(
            iconUrl,
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).placeholderDefaultShape(selected)
        )
        spacer12()
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                modifier = Modifier.placeholderDefaultShape(selected),
                color = ThemeState.colors.textPrimary,
                style = Typography.bodyLarge
            )
            Row {
                HtmlText(
                    html = subtitle,
                    modifier = Modifier.placeholderDefaultShape(selected),
                    color = ThemeState.colors.textSecondary,
                    style = Typography.captionSmall
                )
                // The weighted spacer pushes the time string to the right edge whatever the
                // subtitle's width.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = timeString,
                    modifier = Modifier.placeholderDefaultShape(selected),
                    color = ThemeState.colors.textSecondary,
                    style = Typography.captionSmall
                )
            }
        }
    }
}

/**
 * Used both as a preview and as the loading placeholder in addPastActivityStates, which calls it
 * with selected set to true and its sample text.
 */
@Preview
@Composable
private fun PastActivityTilePreview(modifier: Modifier = Modifier,selected:Boolean = false) {
    AppTheme {
        PastActivityTile(
            modifier = modifier,
            selected = selected,
            title = "Hold’em Poker",
            subtitle = "BB ₹10 • Played 3 rounds",
            iconUrl = "",
            timeString = "9:30 PM",
            onClick = emptyAction
        )
    }
}

/**
 * Picks a rendering by checking the item kinds in order: live, past, then date separator. If a
 * flag matches but its payload is null, or no flag matches, nothing is drawn. Each branch emits
 * its own leading spacer (12dp for tiles, 20dp before a date header), so items space themselves.
 * The action callback is nullable and only live tiles use it.
 */
@Composable
private fun RenderActivity(activity: ActivityItem,selected: Boolean,onActivityActionClick:(()->Unit)?,onActivityClick:()->Unit){
    if (activity.isLiveSession()) {
        activity.liveSessionActivity?.let { RenderLiveActivityTile(it,selected,onActivityActionClick,onActivityClick)}
    }else if (activity.isPastSession()) {
        activity.pastSessionActivity?.let {
            spacer12()
            PastActivityTile(
                modifier = Modifier.padding(horizontal = 12.dp),
                title = it.title,
                subtitle =  it.subtitle,
                iconUrl =  it.iconUrl,
                timeString =  it.timeString,
                onClick = onActivityClick
            )
        }
    }else if (activity.isDateSeparator()){
        activity.date?.let {
            spacer20()
            Header(it.dateString)
        }
    }
}

/**
 * The status label always comes from the sitting_out string and timeLeft is always empty. A null
 * onCtaClick turns the button into a no-op instead of failing.
 */
@Composable
private fun RenderLiveActivityTile(activity: ActivityItem.LiveSessionActivity, selected: Boolean,  onCtaClick: (() -> Unit)?, onClick: () -> Unit
) {
    spacer12()
    val sittingOutLabel = stringResource(R.string.sitting_out)
    LiveActivityTile(
        title = activity.title,
        subtitle = activity.subtitle,
        iconUrl = activity.iconUrl,
        ctaText = activity.ctaText,
        liveIconUrl = activity.liveIconUrl,
        statusLabel = sittingOutLabel,
        timeLeft = "",
        enabled = !selected,
        modifier = Modifier.padding(horizontal = 12.dp),
        onCtaClick = { onCtaClick?.invoke() },
        onClick = onClick
    )
}

/**
 * Appends the sections to the caller's lazy list. It reads the joining id and events state from
 * the view model when the list content is built. Both callbacks get the index within their own
 * section: the filtered live list position or the paging position, not a position in the whole
 * list.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.buildActivityList(
    viewModel: ProfileViewModel,
    scope: CoroutineScope,
    pastActivities: LazyPagingItems<ActivityItem>,
    onActivityActionClick: (Int,ActivityItem)->Unit,
    onActivityClick: (Int,ActivityItem)->Unit
){
    // The sticky header shows no visible content. Its LaunchedEffect(Unit) runs while the header
    // is in composition. It logs only when the profile data casts to PlayerWithPrivateInfo and
    // otherwise returns without logging. The activity count is null if events have not loaded, and
    // associate keeps the last value for duplicate stat keys.
    stickyHeader("instrumentation") {
        LaunchedEffect(Unit){
            with(((viewModel.profileState.value.data)as?PlayerWithPrivateInfo)?:return@LaunchedEffect){
                SocialEventLogger.logProfileActivityTabViewedDetailed(
                    "PlayerProfile",
                    publicInfo.displayName,
                    publicInfo.verified,
                    playerPrivateInfo.handle,
                    viewModel.eventsState.value.data?.activities?.size,
                    playerPublicInfo.infoStats.associate{it.key to it.value}
                )
            }
        }
    }
    // A null joining id becomes an empty string before being compared with item ids. loadEvents is
    // passed as the retry action for the error row.
    addLiveActivities(scope,viewModel.joiningActivityId.value.orEmpty(),viewModel.eventsState.value,onActivityActionClick,onActivityClick,viewModel::loadEvents)
    addPastActivities(pastActivities,onActivityClick)
}

/**
 * The userId parameter receives the joining activity id, and each item's selected flag comes from
 * comparing it with item.id. The when checks success, loading and error in that order, and any
 * other state adds no rows.
 */
private fun LazyListScope.addLiveActivities(scope: CoroutineScope,userId:String,liveActivities:Resource<ActivityList>,onActivityActionClick: (Int,ActivityItem)->Unit,onActivityClick: (Int,ActivityItem)->Unit,getLiveActivities:suspend (Boolean)->Unit){
    when {
        liveActivities.isSuccess() -> {
            liveActivities.data?.let { activityList -> // Activity Header
                if(!activityList.activities.isNullOrEmpty()) item(key = "LiveGameListHeader") { }
                itemsIndexed(
                    items = activityList.activities?.filterNotNull() ?: emptyList(),
                    key = { _, item -> "LiveActivity-${item.id}" }
                ) { index, item -> // Show activity
                    LaunchedEffect(Unit){ SocialEventLogger.logRejoinCardShown("PlayerProfile",item.liveSessionActivity?.analytics)}
                    // The action callback logs the rejoin click before handing off to the caller,
                    // so the event is recorded even if the caller's handler fails.
                    RenderActivity(
                        activity = item,
                        selected = userId == item.id,
                        onActivityActionClick = {
                            SocialEventLogger.logRejoinClicked("PlayerProfile",item.liveSessionActivity?.analytics)
                            onActivityActionClick(index, item)
                                          },
                        onActivityClick = { onActivityClick(index, item) }
                    )
                }
            }
        }

        // While live sessions load, a single empty row is added in their place.
        liveActivities.isLoading() -> {
            item {
                // Loading state header
            }
        }

        liveActivities.isError() -> {
            // A load failure shows one error row; retry launches getLiveActivities(true) in the
            // caller's scope.
            item {
                // Error Header
                spacer12()
                showSectionError(
                    title = stringResource(R.string.label_error_loading_live_activities),
                    onRetry = { scope.launch { getLiveActivities(true) } }
                )
            }
        }
    }
}

/**
 * Rows are unkeyed and follow the paging positions. Reading pastActivities[index] lets paging
 * fetch further pages as rows appear, and a null slot renders nothing. Past tiles are never
 * selected, and their click logs a session tile event before calling back. The state row is
 * appended after the items.
 */
private fun LazyListScope.addPastActivities(pastActivities:LazyPagingItems<ActivityItem>,onActivityClick: (Int,ActivityItem)->Unit){
    items(pastActivities.itemCount) { index -> // Show list of past activities
        pastActivities[index]?.let {
            RenderActivity(
                activity = it,
                selected = false,
                onActivityActionClick = null,
                onActivityClick = {
                    SocialEventLogger.logSessionTileClicked("PlayerProfile", it.pastSessionActivity?.analytics)
                    onActivityClick(index, it)
                }
            )
        }
    }
    addPastActivityStates(pastActivities,false)
}

/**
 * One trailing row whose content depends on the paging load state. Branches are checked in order:
 * a first-page load shows placeholders, a next-page load shows one, either kind of error shows a
 * retry row, and the last branch shows a text message. For example, a refresh in progress with
 * selected false draws 10 placeholder tiles, and with selected true draws 2.
 */
private fun <T : Any> LazyListScope.addPastActivityStates(pastActivities:LazyPagingItems<T>,selected:Boolean){
    // More activity content - loading, error, empty
    item {
        val modifier = Modifier.padding(horizontal = 12.dp)
        when {
            pastActivities.loadState.refresh is LoadState.Loading -> {
                // Placeholder tiles while the first page loads
                repeat(if(selected) 2 else 10){
                    spacer12()
                    PastActivityTilePreview(modifier, true)
                }
            }

            pastActivities.loadState.append is LoadState.Loading -> {
                spacer12()
                PastActivityTilePreview(modifier, true)
            }

            // retry() reruns the failed load, which can be the first page or the next one.
            pastActivities.loadState.append is LoadState.Error || pastActivities.loadState.refresh is LoadState.Error -> {

                spacer12()
                // Failed state for event loading
                showSectionError(
                    title = stringResource(R.string.label_error_loading_past_activities),
                    onRetry = { pastActivities.retry() }
                )
            }

            pastActivities.loadState.refresh is LoadState.NotLoading && !pastActivities.loadState.refresh.endOfPaginationReached && pastActivities.itemCount == 0 -> {
                spacer12()
                // Empty state
                Text(
                    text = stringResource(R.string.label_no_past_activities),
                    modifier = modifier,
                    color = ThemeState.colors.textSecondary,
                    style = Typography.subtitleLarge
                )
            }
        }
    }
}
