/*
 * Renders a full-screen "Arena" list of arena entries from the view model's feed.
 * ArenaSeeAllScreen puts the content under a centered top bar. ArenaExpandedTilesContent starts
 * feed collection and chooses what to show from the feed state: the tile list, placeholder rows
 * while loading, or a full-screen error whose retry collects again. ArenaExpandedTilesList builds
 * one tile per entry. Each tile's title carries tagged text ranges, and those tags decide which
 * passed-in callback a tap on the text fires.
 */
package app.arena.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pribenia.app.datalayer.mapi.components.ComponentsV2
import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc
import com.pribenia.app.ui.playtab.ClickTarget
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.ArenaExpandedTiles
import app.arena.ui.ListItemComposables.itemBlankLambda
import app.arena.ui.ListItemComposables.itemEmptyLambda
import app.arena.ui.ListItemComposables.itemFooterLambda
import app.arena.ui.ListItemComposables.itemSpacerLambda
import app.arena.ui.ListItemComposables.itemsLambda
import app.compose.components.showFullScreenError
import app.grpc.ApiResult
import kotlinx.coroutines.launch
import app.compose.colors.ThemeState

@Composable
private fun ArenaExpandedTilesContent(
    viewModel: PlayViewModel,
    onClickableTextClick: (UnifiedArenaSvc.ArenaEntry) -> Unit,
    onArenaItemClick: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit,
    onPlayerIconClick: (ComponentsV2.PlayerInfo?, UnifiedArenaSvc.ArenaEntry, ClickTarget) -> Unit,
    logConnectionsImpression: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit
) {
    // The effect key is a constant, so collection starts once when this content enters composition
    // and is not restarted by recomposition.
    LaunchedEffect("ArenaExpandedTilesContent") { viewModel.collectFeed() }
    val arenaResponse by viewModel.feedState
    val scope = rememberCoroutineScope()

    when {
        // The Success value holds the ArenaResponse, whose entriesList becomes the tiles.
        arenaResponse.isSuccess -> ArenaExpandedTilesList(
            entries = (arenaResponse as ApiResult.Success<ArenaResponse>).value.entriesList,
            onClickableTextClick = onClickableTextClick,
            onArenaItemClick = onArenaItemClick,
            onPlayerIconClick = onPlayerIconClick,
            logConnectionsImpression = logConnectionsImpression
        )
        // If none of the three state checks holds, the when draws nothing.
        arenaResponse.isLoading -> {
            // Placeholder rows while the feed is loading
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item { itemEmptyLambda() }
                // The skeleton has one empty header row, then 19 placeholder rows indexed 0 to 18,
                // then a trailing spacer.
                items(19) { itemsLambda(it) }
                item { itemSpacerLambda() }
            }
        }
        // Retry runs in a scope tied to this composable and passes true to collectFeed.
        arenaResponse.isError -> showFullScreenError { scope.launch { viewModel.collectFeed(true) } }
    }
}

@Composable
private fun ArenaExpandedTilesList(
    modifier: Modifier = Modifier,
    entries: List<UnifiedArenaSvc.ArenaEntry>,
    onClickableTextClick: (UnifiedArenaSvc.ArenaEntry) -> Unit,
    onArenaItemClick: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit,
    onPlayerIconClick: (ComponentsV2.PlayerInfo?, UnifiedArenaSvc.ArenaEntry, ClickTarget) -> Unit,
    logConnectionsImpression: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A blank row comes before the entries and a footer row after them. The index given to
        // callbacks is the position in entries, not the LazyColumn position.
        item { itemBlankLambda() }

        items(entries.size) { index ->
            val entry = entries[index]
            // Competitive entries leave player names out of the title and show only the summaries.
            val isCompetitive = entry.category == UnifiedArenaSvc.ArenaEntry.Category.COMPETITIVE
            val game = entry.detailedView.suggestion.gameInfo
            val activity = entry.detailedView.suggestion.activityInfo

            val players = activity.preferredPlayersList
            // getOrNull yields null when fewer than two players are listed. A null player has no
            // name span, and its avatar URL is null.
            val p1 = players?.getOrNull(0)
            val p2 = players?.getOrNull(1)

            // Color and bold styles are stacked. Player names and the clickable summary are bold
            // and in the primary text color.
            val annotatedString = buildAnnotatedString {
                pushStyle(SpanStyle(color = ThemeState.colors.textPrimary))
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))

                if (!isCompetitive) {
                    if (!p1?.displayName.isNullOrBlank()) {
                        pushStringAnnotation("PLAYER0", "${p1?.displayName}")
                        append("${p1?.displayName}")
                        pop()
                    }

                    if (!p2?.displayName.isNullOrBlank()) {
                        // The tagged range includes the leading ", ", so a tap on the comma also
                        // counts as a tap on the second player.
                        pushStringAnnotation("PLAYER1", ", ${p2?.displayName}")
                        append(", ${p2?.displayName}")
                        pop()
                    }
                }

                pushStringAnnotation("CLICKABLE_SUMMARY", activity.clickableSummary)
                append(activity.clickableSummary)
                pop()
                // The first pop closes the summary annotation and this one closes bold. The text
                // color stays in force to the end.
                pop()
                pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
                append(" ")

                // This annotation and the normal-weight style are never popped, so they run to the
                // end of the text.
                pushStringAnnotation("NON_CLICKABLE_SUMMARY", activity.nonClickableSummary)
                append(activity.nonClickableSummary)
            }
            // Tour details are joined with " • ", so ["Ranked", "5v5"] becomes "Ranked • 5v5". An
            // empty list gives an empty subtitle.
            val annotatedDecorations = entry.detailedView.suggestion.tourInfo.detailsList.joinToString(" • ")


            // A text tap is matched against each tag at its offset. The name and summary ranges do
            // not overlap, so a tap fires at most one callback. A tap on the non-clickable summary
            // fires none. Tapping an avatar reports AVATAR, and tapping a name reports
            // PLAYER_NAME.
            ArenaExpandedTiles(
                imageUrl = game.icon,
                gameTitle = game.name,
                gameSubtitle = annotatedDecorations,
                player0ImageUrl = p1?.avatar,
                player1ImageUrl = p2?.avatar,
                onPlayerImage0Click = { onPlayerIconClick(p1, entry, ClickTarget.AVATAR) },
                onPlayerImage1Click = { onPlayerIconClick(p2, entry, ClickTarget.AVATAR) },
                annotatedTitle = annotatedString,
                onClickableTextClick = { offset ->
                    val player1Clicked = annotatedString.getStringAnnotations(
                        "PLAYER0", offset, offset
                    ).firstOrNull()
                    if (player1Clicked != null) {
                        onPlayerIconClick(p1, entry, ClickTarget.PLAYER_NAME)
                    }
                    val player2Clicked = annotatedString.getStringAnnotations(
                        "PLAYER1", offset, offset
                    ).firstOrNull()
                    if (player2Clicked != null) {
                        onPlayerIconClick(p2, entry, ClickTarget.PLAYER_NAME)
                    }

                    val actionText = annotatedString.getStringAnnotations(
                        "CLICKABLE_SUMMARY", offset, offset
                    ).firstOrNull()
                    if (actionText != null) onClickableTextClick(entry)
                },
                onClick = { onArenaItemClick(index, entry) }
            )
            // This runs every time the item composes. An entry that scrolls back into view or
            // recomposes is logged again.
            logConnectionsImpression(index, entry)
        }
        item { itemFooterLambda() }
    }
}

/**
 * The public entry point. onBackClick is used only by the top bar, and every other callback is
 * passed unchanged down to the list.
 */
@Composable
fun ArenaSeeAllScreen(
    viewModel: PlayViewModel,
    onClickableTextClick: (UnifiedArenaSvc.ArenaEntry) -> Unit,
    onArenaItemClick: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit,
    onPlayerIconClick: (ComponentsV2.PlayerInfo?, UnifiedArenaSvc.ArenaEntry, ClickTarget) -> Unit,
    onBackClick: () -> Unit,
    logConnectionsImpression: (Int, UnifiedArenaSvc.ArenaEntry) -> Unit
) {
    Scaffold(
        topBar = { actionBarWithTitleAtCenter("Arena", onBackClick = onBackClick) },
        backgroundColor = ThemeState.colors.background
    ) {
        ArenaExpandedTilesContent(
            viewModel = viewModel,
            onClickableTextClick = onClickableTextClick,
            onArenaItemClick = onArenaItemClick,
            onPlayerIconClick = onPlayerIconClick,
            logConnectionsImpression = logConnectionsImpression,
        )
    }
}
