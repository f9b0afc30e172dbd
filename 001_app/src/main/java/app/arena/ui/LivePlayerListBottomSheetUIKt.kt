/*
 * Shows a bottom sheet with a header and close button above a paged list of live players drawn
 * from the view model's player flow. Each loaded item becomes a PlayerTile, with loading rows
 * added after the items, and a failed refresh shows an error view with a retry action under the
 * list.
 */
package app.arena.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playtab.PlayersListResponse
import com.pribenia.app.ktextensions.addPagingItems
import app.compose.colors.ThemeState
import app.compose.components.bottomSheetHeader
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.compose.components.spacer8
import app.compose.components.PlayerTile
import app.compose.emptyAction
import app.arena.ui.PagingStateComposables.loadingLambda
import app.arena.ui.PagingStateComposables.repeatedLoadingLambda

@Composable
fun LivePlayerListBottomSheetUI(
    viewModel: PlayersViewModel,
    onPlayerIconClick: (Int, PlayersListResponse.PlayerInfo) -> Unit,
    onCloseClick: () -> Unit
) {
    Column {
        bottomSheetHeader(
            header = stringResource(id = R.string.label_all_players),
            onCloseClick = onCloseClick
        )
        spacer8()
        showPlayerList(viewModel, onPlayerIconClick)
    }
}

@Composable
private fun showPlayerList(
    viewModel: PlayersViewModel,
    onPlayerIconClick: (Int, PlayersListResponse.PlayerInfo) -> Unit
) {
    val players = viewModel.players.collectAsLazyPagingItems()
    LazyColumn {
        // Items not yet loaded come back as null and render nothing for that slot.
        items(players.itemCount) { index ->
            val player = players[index] ?: return@items
            // separator between consecutive players
            if (index != 0) {
                Divider(color = ThemeState.colors.divider)
                spacer12()
            }
            PlayerTile(
                imageUrl = player.imgUrl,
                name = player.displayName,
                subtitle = player.subTitle ?: "",
                relevanceInfo = player.relevanceInfo,
                showRelevance = true,
                actionText = "",
                onClick = { onPlayerIconClick(index, player) },
                onActionClick = emptyAction
            )
            spacer12()
        }
        populateLazyItems(playerListItems = players)
    }
    // Only a failed refresh triggers this view; append failures do not reach it.
    if (players.loadState.refresh is LoadState.Error) {
        Divider(color = ThemeState.colors.divider)
        // retry() asks the paging source to repeat the failed load.
        showFullScreenError(color = ThemeState.colors.background) { players.retry() }
    }
}

private fun LazyListScope.populateLazyItems(
    playerListItems: LazyPagingItems<PlayersListResponse.PlayerInfo>
) {
    // The refresh slot shows the first-load indicator, while the append slot adds a spacer before
    // the repeated indicator at the list end.
    addPagingItems(
        pagingItems = playerListItems,
        refreshLoading = {
            loadingLambda()
        },
        appendLoading = {
            spacer12()
            repeatedLoadingLambda()
        }
    )
}
