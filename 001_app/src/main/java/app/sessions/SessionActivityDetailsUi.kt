/*
 * Renders a session's activity details screen from the state of SessionActivityDetailsViewModel.
 * The public composable starts a fetch, then routes the state to a loaded page, a loading skeleton
 * or a full-screen error with retry. The loaded page is a title bar over a lazy list: a game
 * header with summaries, a row of column captions, and one clickable card per activity row. While
 * loading, the same layout is drawn from built-in sample data, with every text and image passed
 * isLoading = true for placeholderDefaultShape. Card clicks reach the caller with the row's list
 * index and the row itself.
 */
package app.sessions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics2.SocialEventLogger
import app.compose.components.AppText
import app.compose.components.columnFillSpacer
import app.compose.components.AppDivider
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.compose.components.spacer24
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.colors.MegaTheme
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.colors.summaryBackground
import app.compose.emptyAction
import app.migration.handler
import app.ui7.ImageFromUrlHelper
import app.ui7.TableFormat
import app.ui7.placeholderDefaultShape
import com.pribenia.app.ui.ugc.parseColorOr
import game.history.SessionDetailsPage
import game.history.SessionDetailsPage.ActivityDetailRow
import game.history.SessionDetailsPage.GameDetails
import game.history.SessionDetailsPage.SummaryItem
import kotlinx.coroutines.launch

/**
 * Entry point. Callers supply the reference to load and the callbacks for back and card clicks,
 * and the analytics map is merged into the viewed event.
 */
@Composable
fun PlayerActivityDetailsUiWithActionBar(
    sessionActivityRef: String,
    viewModel: SessionActivityDetailsViewModel,
    analytics: Map<String, String>,
    onBackClick: () -> Unit,
    onActivityDetailsCardClick: (Int, ActivityDetailRow) -> Unit
) {
    // Keyed on Unit, so the first fetch runs once when this composable enters composition, not on
    // each recomposition; a different sessionActivityRef passed later does not restart it.
    LaunchedEffect(Unit) {
        viewModel.fetchSessionActivity(sessionActivityRef)
    }
    // The retry callback runs outside composition and cannot use LaunchedEffect, so it launches in
    // this scope, which is tied to the composition.
    val coroutineScope = rememberCoroutineScope()

    // A null success result renders nothing, because apply only runs on a non-null page.
    viewModel.state.handler(
        success = { result ->
            result?.apply {
                // Keyed on Unit, so recompositions of this branch do not log again. The page's own
                // analytics come first in the sum, so on a duplicate key the caller's value wins:
                // {source=a} + {source=b} gives {source=b}.
                LaunchedEffect(Unit) {
                    SocialEventLogger.logSessionDetailsViewed("PlayerProfile_PastActivity", this@apply.analytics + analytics)
                }
                // Resolves to the private overload that takes a SessionDetailsPage, with isLoading
                // false so the real values show without placeholders.
                PlayerActivityDetailsUiWithActionBar(this, false, onBackClick, onActivityDetailsCardClick)
            }
        },
        loading = {
            PlayerActivityDetailsUiWithActionBarPreview(true)
        },
        error = {
            showFullScreenError(onRetry = {
                coroutineScope.launch {
                    // Repeats the same fetch, flagged with retry = true.
                    viewModel.fetchSessionActivity(sessionActivityRef, retry = true)
                }
            })
        })

}

/**
 * Shared by the loaded and loading paths. The title comes from the page, so the loading skeleton
 * shows the sample title.
 */
@Composable
private fun PlayerActivityDetailsUiWithActionBar(page: SessionDetailsPage,
                                                 isLoading: Boolean = false,
                                                 onBackClick: () -> Unit,
                                                 onActivityDetailsCardClick: (Int, ActivityDetailRow) -> Unit) {
    Column {
        actionBarWithTitleAtCenter(title = page.pageTitle, onBackClick = onBackClick)
        PlayerActivityDetailsUi(page, isLoading, onActivityDetailsCardClick)
    }

}

@Composable
private fun PlayerActivityDetailsUi(page: SessionDetailsPage,
                                    isLoading: Boolean,
                                    onActivityDetailsCardClick: (Int, ActivityDetailRow) -> Unit) {
    // The 12.dp horizontal inset applies to every item, so the header, captions and cards share
    // the same edges.
    LazyColumn(modifier = Modifier.padding(horizontal = 12.dp)) {
        item {
            GameDetails(page.gameDetails, page.sessionDateTimeString, page.sessionSummaries, isLoading)
        }
        item {
            spacer24()
            ActivityDetailsHeader(page.actionsHeader, page.winLossHeader, page.balanceHeader, isLoading)
        }
        // A null activityDetails list gives no cards. The index from itemsIndexed is handed to the
        // click callback, so the first card reports 0.
        itemsIndexed(page.activityDetails ?: listOf(), itemContent = { index, row ->
            spacer8()
            ActivityDetailsCard(row, isLoading) { onActivityDetailsCardClick(index, row) }
        })
        item { Column { columnFillSpacer() } }
    }
}

/**
 * Builds a fixed sample page with three identical BUY-IN summaries and seven rows, each picked by
 * random() from two sample rows. Nothing is remembered, so the row order can change between calls.
 */
@Composable
private fun PlayerActivityDetailsUiWithActionBarPreview(isLoading: Boolean = false) {
    val firstRow = ActivityDetailRow(activityDetailsRef = "", action = "Left table", "+₹120", "₹790", "#FBD058")
    val secondRow = ActivityDetailRow(activityDetailsRef = "", action = "Round 4", "+₹150", "₹660", "#3CC5A2")
    val gameDetails = GameDetails(
        imageUrl = "",
        name = "Hold’em Poker",
        details = listOf("Big Blind ₹60", "Minimum Buy-in ₹600")
    )
    val sessionDetails = SessionDetailsPage(
        pageTitle = "Activity Details",
        gameDetails = gameDetails,
        sessionDateTimeString = "22 Nov 10:20 AM",
        sessionSummaries = List(3) {
            SummaryItem("BUY-IN", "₹600", "BUY_IN")
        },
        actionsHeader = "Activity",
        winLossHeader = "Won/Loss",
        balanceHeader = "Balance",
        activityDetails = List(7) {
            listOf(firstRow, secondRow).random()
        }
    )
    MegaTheme {
        // Back and card clicks do nothing in this sample.
        PlayerActivityDetailsUiWithActionBar(sessionDetails, isLoading, emptyAction, { _, _ -> })
    }
}

/**
 * Column captions above the cards. They use the same Arrangement.TableFormat and 20.dp horizontal
 * padding as ActivityDetailsCard, so each caption lines up over its card column.
 */
@Composable
private fun ActivityDetailsHeader(actionsHeader: String,
                                  winLossHeader: String,
                                  balanceHeader: String,
                                  isLoading: Boolean) {
    Row(Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.TableFormat) {
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = actionsHeader,
            color = ThemeState.colors.textSecondary,
            style = Typography.hintMedium)
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = winLossHeader,
            color = ThemeState.colors.textSecondary,
            style = Typography.hintMedium)

        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = balanceHeader,
            color = ThemeState.colors.textSecondary,
            style = Typography.hintMedium)
    }
}

@Composable
private fun ActivityDetailsCard(row: ActivityDetailRow,
                                isLoading: Boolean,
                                onClick: () -> Unit) {
    // Modifier order matters here. clip comes before background and clickable, so the fill and the
    // ripple follow the rounded corners. clickable comes before padding, so the padded area can
    // also be tapped.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(ThemeState.colors.cardBackground)
        .clickable(
            onClick = onClick,
        )
        .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.TableFormat) {
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = row.action,
            color = ThemeState.colors.textPrimary,
            style = Typography.titleMedium)
        // Only the win/loss column takes its color from the row. remember is keyed on the color
        // string, so the string is parsed again only when it changes.
        AppText(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = row.winLossStr,
            // Falls back to white (-1) when the color string cannot be parsed
            color = remember(row.winLossColor) { Color(row.winLossColor.parseColorOr(-1)) },
            style = Typography.titleMedium)
        AppText(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = row.balanceStr,
            color = ThemeState.colors.textPrimary,
            style = Typography.titleMedium)
    }
}

/**
 * Header block: a circular 64.dp game image, the name, the details line, the session time, then a
 * rounded strip of summaries with vertical dividers between them.
 */
@Composable
private fun GameDetails(gameDetails: GameDetails,
                        sessionDateTimeString: String,
                        sessionSummaries: List<SummaryItem>?,
                        isLoading: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppDivider()
        ImageFromUrlHelper.imageFromUrl(
            gameDetails.imageUrl,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .placeholderDefaultShape(isLoading)
        )

        spacer8()
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = gameDetails.name,
            color = ThemeState.colors.textPrimary,
            style = Typography.headlineSmall)
        spacer4()
        // Null details give an empty line. For example, [Big Blind ₹60, Minimum Buy-in ₹600]
        // becomes "Big Blind ₹60 • Minimum Buy-in ₹600".
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = gameDetails.details?.joinToString(" • ") ?: "",
            color = ThemeState.colors.textSecondary,
            style = Typography.hintMedium)
        spacer4()
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = sessionDateTimeString,
            color = ThemeState.colors.textSecondary,
            style = Typography.hintMedium)
        spacer4()

        Divider(color = Color(0xFF444444))
        spacer12()
        // IntrinsicSize.Max makes the row as tall as its tallest summary. The dividers'
        // fillMaxHeight then spans the whole strip.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(summaryBackground)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // A null list leaves the strip empty. Dividers go only between items, so three
            // summaries give two dividers.
            sessionSummaries?.forEachIndexed { index, sessionSummary ->
                SessionSummary(sessionSummary, isLoading)
                if (index != sessionSummaries.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight(),
                        color = Color(0xFF444444)
                    )
                }
            }
        }
    }
}

/**
 * One centered summary cell, with the title above the value.
 */
@Composable
private fun SessionSummary(sessionSummary: SummaryItem,
                           isLoading: Boolean) {
    Column(modifier = Modifier.padding(vertical = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = sessionSummary.title,
            color = ThemeState.colors.textSecondary,
            style = Typography.hintLarge)
        spacer4()
        Text(
            modifier = Modifier.placeholderDefaultShape(isLoading),
            text = sessionSummary.value,
            color = ThemeState.colors.textPrimary,
            style = Typography.hintMedium)
    }
}
