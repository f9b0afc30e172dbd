/*
 * Shows banners as a horizontally scrolling row of rounded, clickable network images sized from
 * the screen width, items per page and aspect ratio. Taps go to onClick with the index, and each
 * banner id's first appearance is reported once to logBannerImpression through a set remembered
 * for the current list.
 */
package app.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.utils.NetworkImage
import app.game.Banner

@Composable
fun Banner(
    modifier: Modifier,
    banners: List<Banner>,
    itemsPerPage: Float,
    aspectRatio: Float = 2.2f,
    horizontalPadding: Dp = 16.dp,
    itemSpacing: Dp = 16.dp,
    logBannerImpression: (index: Int, banner: Banner) -> Unit,
    onClick: (Int, Banner) -> Unit
) {
    val screenWidth = getScreenWidth()
    // The set is keyed on the list, so passing a new banners instance clears it and impressions
    // are logged again.
    val loggedBannerIds = remember(banners) { mutableSetOf<Any?>() }
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Banner ids serve as item keys, so two banners sharing an id make LazyRow fail.
        itemsIndexed(banners, key = { index, banner -> banner.bannerId }) { index, banner ->
            // Item width is the screen share per page minus the padding on both sides.
            val itemWidth = screenWidth / itemsPerPage
            // Example with a 360dp screen, 1.5 items per page and 16dp padding: 360 / 1.5 = 240,
            // minus 32 gives 208dp wide, and 208 / 2.2 gives about 94.5dp tall.
            val width = itemWidth - horizontalPadding * 2
            val height = width / aspectRatio

            NetworkImage(
                url = banner.imageUrl,
                width = width,
                height = height,
                modifier = Modifier
                    .size(width = width, height = height)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { onClick(index, banner) }
            )

            // Logged once per banner for this list, not again when the item
            // recomposes or scrolls back into view.
            LaunchedEffect(banner.bannerId) {
                // add returns false for an id already in the set, which skips the logging call.
                if (loggedBannerIds.add(banner.bannerId)) logBannerImpression(index, banner)
            }

        }
    }


}
