/*
 * Collects viewModel.pagingFlow as lazy paging items and lays them out in a full-size LazyColumn
 * padded by 16.dp. A leading spacer item comes first, then one TournamentTile per index, each
 * followed by spacer12. isPractice is passed on as the tile's isBonus flag, and clicks hand the
 * index and summary back to the caller.
 */
package app.contest.viewall

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.components.spacer12
import app.home.feed.TournamentSummary
import com.pribenia.app.ui.gamedetail.GameDetailViewModel
import play.TournamentTile

@Composable
fun ViewAllContestScreen(
    isPractice: Boolean,
    viewModel: GameDetailViewModel,
    onTournamentClick: (index: Int, data: TournamentSummary) -> Unit
) {
    val lazyItems = viewModel.pagingFlow.collectAsLazyPagingItems()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        item(content = ViewAllComposables.content)
        // itemCount comes from the paging items, so the list grows as pages load.
        items(lazyItems.itemCount) { index: Int ->
            val item: TournamentSummary = lazyItems[index] ?: return@items
            TournamentTile(
                isBonus = isPractice,
                index = index,
                tournament = item,
                onClick = onTournamentClick
            )
            spacer12()
        }
    }
}
