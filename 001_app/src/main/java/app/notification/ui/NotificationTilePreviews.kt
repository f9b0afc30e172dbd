package app.notification.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.components.spacer16
import app.compose.emptyAction
import app.players.FriendRequestInfo
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.firebase.Timestamp

/**
 * Preview slots stored as composable lambda values so they can be handed straight to list or
 * refresh parameters. The repeated loading item emits five loading tiles inside one lazy item
 * rather than five separate items. The single-button preview builds a FriendRequestInfo from empty
 * strings, a Firebase Timestamp of 100 seconds plus 100 nanoseconds, and two image paths, so the
 * header can render without live data.
 */
object NotificationTilePreviews {
    /**
     * Swipe-refresh indicator drawn with the app's brand colors.
     *
     * @param s The swipe-refresh state the indicator reflects.
     * @param trigger The distance that triggers a refresh.
     */
    val notificationTilePreview: @Composable (SwipeRefreshState, Dp) -> Unit = { s, trigger ->
        SwipeRefreshIndicator(
            state = s,
            refreshTriggerDistance = trigger,
            backgroundColor = BrandColors.swatch6,
            contentColor = BrandColors.swatch32
        )
    }
    /**
     * Lazy list item that shows a spacer.
     */
    val loadingItemPreview: @Composable LazyItemScope.() -> Unit = {
        spacer16()
    }
    /**
     * Lazy list item that shows a divider.
     *
     * This composable is used to display a divider with a specific color and thickness.
     */
    val dividerPreview: @Composable LazyItemScope.() -> Unit = {
        Divider(modifier = Modifier.padding(bottom = 12.dp), color = BrandColors.swatch19, thickness = 1.dp)
    }
    /**
     * Lazy list item shown while a page is loading.
     *
     * This composable is used to display a loading state during paging.
     */
    val pagingLoadingPreview: @Composable LazyItemScope.() -> Unit = {
        CommonNotificationTilePreview(enableLoading = true)
    }
    /**
     * Lazy list item shown while a page is loading, repeated five times.
     *
     * This composable is used to display multiple loading items during paging.
     */
    val repeatedPagingLoadingPreview: @Composable LazyItemScope.() -> Unit = {
        repeat(5) { CommonNotificationTilePreview(enableLoading = true) }
    }
    /**
     * Preview composable for friendRequestsHeaderEntry.
     *
     * This composable is used to display a preview of the friend requests header
     * with a test FriendRequestInfo.
     */
    val singleButtonTilePreview: @Composable () -> Unit = {
        friendRequestsHeaderEntry(
            friendRequestInfo = FriendRequestInfo("", "", Timestamp(100, 100), 12, listOf("/image/facebook/100000000000001.webp", "/image/facebook/100000000000002.webp"), null),
            onClick = emptyAction
        )
    }
}
