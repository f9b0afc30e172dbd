/*
 * Renders the screen listing a player's game wins or winnings from an already loaded response. A
 * centered action bar always comes first. Below it is either a full-screen error when there are no
 * games, or the first game as a large card followed by the remaining games in a three-column grid.
 * All cards share one text color parsed from the response.
 */
package ui.profile.wins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.sectionHeader
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer20
import app.compose.components.spacer24
import app.ui7.composedWithTheme
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse
import com.pribenia.app.ui.ugc.parseColorOr

@Composable
fun WinsWinningsViewAllFragmentUI(response: WinsWinningsResponse, onBackClick: () -> Unit) {
    // remember has no key, so the color is parsed on first composition and reused on every
    // recomposition.
    val color = remember { Color(response.winsStringColor.parseColorOr()) }
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        actionBarWithTitleAtCenter(response.heading, Modifier.composedWithTheme(), onBackClick = onBackClick)
        val gameWinsList = response.gameWinsWinnings
        // A null or empty list leaves nothing to show, and the error's retry action simply leaves
        // the screen through onBackClick.
        if (gameWinsList.isNullOrEmpty())
            showFullScreenError(onRetry = onBackClick)
        else {
            gameWinsList.firstOrNull()?.let {
                spacer12()
                sectionHeader("Top Game")
                spacer16()
                GameCardLarge(it.image, it.name, it.winsWinnings, gameWinsColor = color)
            }
            // Only entries after the first go into the grid. For example, 7 games give 1 large
            // card plus 6 small cards in 2 rows of 3.
            if (gameWinsList.size > 1) {
                spacer24()
                sectionHeader("Others")
                spacer20()
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Every game after the top one
                    val list = gameWinsList.let { it.subList(1, it.size) }
                    // Small cards use the thumbnail, while the top card uses the full image.
                    items(list) { item ->
                        GameCardSmall(
                            item.thumbnail,
                            item.name,
                            item.winsWinnings,
                            gameWinsColor = color
                        )
                    }
                }
                spacer24()
            }
        }
    }
}
