/*
 * Renders a player's mini profile in a bottom sheet. The public entry point starts a profile load
 * through the view model, logs a view event once data arrives, and draws the shared MiniProfile
 * layout. For a non-retryable error, the preview function reuses that layout with sample data and
 * placeholders on. A retryable error instead gets a full-screen error whose retry reloads the
 * profile.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.analytics2.SocialEventLogger
import app.compose.components.StyledText
import app.compose.components.columnFillSpacer
import app.compose.components.AppDivider
import app.compose.components.showFullScreenError
import app.compose.components.spacer10
import app.compose.components.spacer16
import app.compose.components.spacer6
import app.compose.colors.AppTheme
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.emptyAction
import app.lobby.isRetryAbleError
import app.players.MutualPlayerEntry
import app.ui7.ImageFromUrlHelper
import app.compose.utils.placeholder
import profile.toFriendshipMap
import profile.toInfoStatsMap
import kotlinx.coroutines.launch

/**
 * Stacks the avatar, name and an optional stats row in a column, with the close button overlaid in
 * the Box's top-end corner; showPlaceholder goes to the placeholder modifier on the avatar, the
 * name and every stat.
 */
@Composable
private fun MiniProfile(
    imgUrl: String,
    displayName: String,
    stats: List<Pair<String, String>>,
    showPlaceholder: Boolean = false,
    onClick: () -> Unit,
) {
    Box {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            spacer16()
            ImageFromUrlHelper.imageFromUrl(
                imgUrl,
                Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .placeholder(showPlaceholder),
            )
            spacer10()
            Text(
                text = displayName,
                modifier = Modifier.placeholder(showPlaceholder),
                color = ThemeState.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.headlineSmall,
            )
            columnFillSpacer()

            // An empty list drops both the divider and the stats row, leaving the fixed bottom
            // spacer directly after the fill spacer.
            if (!stats.isNullOrEmpty()) {
                AppDivider()
                spacer10()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    stats.forEach {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Each pair shows its second element as the prominent value above its
                            // first element as a dimmed label, e.g. Pair("Winnings", "₹ 5") draws
                            // ₹ 5 over Winnings.
                            StyledText(
                                text = it.second,
                                modifier = Modifier.placeholder(showPlaceholder, RoundedCornerShape(50)),
                                color = ThemeState.colors.textPrimary,
                                style = Typography.labelLarge,
                            )
                            spacer6()
                            Text(
                                text = it.first,
                                modifier = Modifier.placeholder(showPlaceholder, RoundedCornerShape(50)),
                                color = ThemeState.colors.textPrimary.copy(alpha = 0.6f),
                                style = Typography.bodySmall,
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(62.dp))
        }
        // Declared after the Column, so it draws on top of it; the caller decides what a tap does.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(top = 8.dp, end = 4.dp)
                .align(Alignment.TopEnd),
        ) {
            ProfileComposables.closeIconContent()
        }
    }
}

@Composable
fun MiniProfileBottomSheetUi(
    args: MiniProfileBottomSheetArgs,
    viewModel: PlayerProfileViewModel,
) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the load starts once when this screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) { viewModel.loadProfile() }
    // Only the three branches below draw anything; any other state, or success with null data,
    // renders nothing.
    val state = viewModel.state.value
    if (state.isSuccess) {
        state.data?.let {
            // Inside the success branch, the event fires when data first shows and again only if
            // this branch leaves and re-enters composition; the friendship part comes from the
            // safe cast, which yields null unless the entry is a MutualPlayerEntry.
            LaunchedEffect(Unit) {
                SocialEventLogger.logMiniProfileBottomSheetViewed(
                    args.entryId,
                    viewModel.playerId,
                    it.publicInfo.handle,
                    null,
                    it.publicInfo.toInfoStatsMap() + (it as? MutualPlayerEntry)?.mutualInfo.toFriendshipMap(),
                )
            }
            MiniProfile(
                imgUrl = it.publicInfo.imgUrl,
                displayName = it.publicInfo.displayName,
                stats = it.publicInfo.infoStats.map { stat -> Pair(stat.key, stat.value) },
                onClick = { scope.launch { viewModel.sendRefresh() } })
        }
    } else if (state.isError && !state.isRetryAbleError()) {
        // An error state that is also retryable skips this placeholder skeleton and reaches the
        // full-screen retry screen below.
        MiniProfilePreview(true) { scope.launch { viewModel.sendRefresh() } }
    } else if (state.isRetryAbleError()) {
        // The retry passes true to loadProfile, unlike the initial load above, which uses the
        // default.
        showFullScreenError { scope.launch { viewModel.loadProfile(true) } }
    }
}

/**
 * Besides the IDE preview, this is called at runtime as the error skeleton, drawing its sample
 * name and stats under the placeholder modifier.
 */
@Preview
@Composable
private fun MiniProfilePreview(
    showPlaceholder: Boolean = false,
    onClick: () -> Unit = emptyAction,
) {
    AppTheme {
        MiniProfile(
            imgUrl = "",
            displayName = "Asha Verma",
            stats =
                listOf(
                    Pair("Winnings", "₹ 5"),
                    Pair("Winnings", "₹ 5"),
                    Pair("Winnings", "₹ 5"),
                ),
            onClick = onClick, showPlaceholder = showPlaceholder
        )
    }
}
