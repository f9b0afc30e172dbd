/*
 * Shows player summaries in a horizontal pager that pages by itself, with swiping turned off, one
 * tile per player. Each tile is a round avatar and a description, and tapping the avatar passes
 * the player id and the fragment "Avatar" to onPlayerClick. The auto-advance effect and
 * HorizontalPager share one pager state, and HorizontalPager sets the page count that the effect
 * wraps around.
 */
package app.compose.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.clickable.singleClickable
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.game.PlayerSummary
import app.compose.utils.AutoSizedNetworkImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

@Composable
private fun CarouselTile(
    player: PlayerSummary,
    onPlayerClick: (playerId: String, fragment: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the avatar takes taps, through singleClickable; the description text does not.
        AutoSizedNetworkImage(
            player.avatarUrl,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .singleClickable { onPlayerClick(player.playerId, "Avatar") }
        )

        spacer16()

        Text(
            text = player.description,
            color = ThemeState.colors.onSurface,
            style = Typography.tooltipSmall
        )

        spacer16()
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ReferAndEarnCarousel(
    items: List<PlayerSummary>,
    onPlayerClick: (playerId: String, fragment: String) -> Unit,
    modifier: Modifier = Modifier
    ) {
    // items.size becomes pageCount, which is the modulus below. An empty list makes it zero, so
    // the loop skips that step instead of computing Int % 0.
    val pagerState = rememberPagerState()

    // Advances to the next page every two seconds while the effect is active
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it is not restarted when items changes and reads the
        // current count from pagerState on each pass.
        while (isActive) {
            yield()
            delay(2000)
            if (pagerState.pageCount == 0) continue
            // With 3 items on page 2, (2 + 1) % 3 = 0 wraps back to the first page.
            val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
            // animateScrollToPage suspends until the 600 ms animation ends, so one cycle lasts
            // about 2600 ms.
            pagerState.animateScrollToPage(nextPage, animationSpec = tween(durationMillis = 600))
        }
    }

    // userScrollEnabled is false, so only the effect above changes pages.
    HorizontalPager(
        count = items.size,
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false,
    ) { page->
        val player = items[page]
        // Indexing items directly needs the pager count to equal items.size.
        CarouselTile(player, onPlayerClick, Modifier.padding(16.dp))
    }
}
