/*
 * Adds one keyed header item to a lazy list and picks its content from the state of a loaded
 * player resource. While loading, it draws the header layout with fixed sample stats and the
 * loading flag set. On error, it shows a section error whose retry runs the profile request again
 * in the caller's scope. On success, it logs a screen-view event and draws the real avatar, stats
 * and display name. renderState picks the branch, renderHeader draws the layout, and renderPreview
 * supplies the sample values for the loading case.
 */
package app.profile2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics2.SocialEventLogger
import app.compose.colors.MegaTheme
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.PlayerIcons
import app.compose.components.showSectionError
import app.compose.components.spacer16
import app.compose.components.spacer20
import app.compose.components.spacer4
import app.compose.emptyAction
import app.players.MutualPlayerEntry
import app.players.PlayerEntry
import app.players.PlayerPublicInfo
import app.players.PlayerWithPrivateInfo
import app.ui7.placeholderDefaultShape
import com.pribenia.app.async.ResultState
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resource.Resource

/**
 * As a LazyListScope extension, this can only be called while building a lazy list's content; the
 * caller supplies both the coroutine scope and the reload function.
 */
fun LazyListScope.addProfileHeader(
    scope: CoroutineScope,
    showPlaceholder: Boolean,
    profileData: Resource<PlayerEntry>,
    getUserProfile: suspend () -> Unit,
    onInfoStatsClick: (PlayerPublicInfo.StatItem) -> Unit
) {
    // The fixed key keeps the header's identity stable when items around it change, so a second
    // item with this key in the same list would clash.
    item(key = "ProfileHeader") {
        spacer16()
        renderState(scope, showPlaceholder, profileData, getUserProfile, onInfoStatsClick)
    }
}

@Composable
private fun renderState(
    scope: CoroutineScope,
    showPlaceholder: Boolean,
    profileData: Resource<PlayerEntry>,
    getUserProfile: suspend () -> Unit,
    onInfoStatsClick: (PlayerPublicInfo.StatItem) -> Unit
) {
    // Any other state draws nothing, so the item holds only the top spacer.
    when (profileData.state) {
        ResultState.IN_PROGRESS -> {
            renderPreview(isLoading = true, showPlaceholder = showPlaceholder)
        }

        ResultState.ERROR -> {
            showSectionError(onRetry = {
                scope.launch {
                    getUserProfile()
                }
            })
        }

        ResultState.SUCCESS -> {
            // A success with null data returns early and leaves only the spacer showing.
            val data = profileData.data ?: return
            // The match is exact and case-sensitive, so any other spelling or state counts as
            // offline.
            val isOnline = data.publicInfo.state == "ONLINE"
            // Logs the profile view once per player id.
            LaunchedEffect(data.playerId) {
                // The player's own profile and another player's profile send different events, and
                // an entry of neither type logs nothing; in both events the stats become a
                // key-to-value map, where a repeated key keeps its last value.
                if (data is PlayerWithPrivateInfo) {
                    SocialEventLogger.logSelfProfileScreenViewed(
                        entryPoint = "PlayerProfile",
                        profileName = data.publicInfo.displayName,
                        isVerified = data.publicInfo.verified,
                        meta = data.playerPublicInfo.infoStats.associate { it.key to it.value },
                        playerHandle = data.handle
                    )
                } else if (data is MutualPlayerEntry) {
                    SocialEventLogger.logUserProfileScreenViewed(
                        entryPoint = "PlayerProfile",
                        profileUserId = data.publicInfo.pid,
                        profileName = data.publicInfo.displayName,
                        profileUserPillText = data.publicInfo.pill.text,
                        isVerified = data.publicInfo.verified,
                        meta = data.playerPublicInfo.infoStats.associate { it.key to it.value },
                        requestStatus = data.mutualInfo.friendshipStatus,
                        onlineStatus = data.publicInfo.state
                    )
                }
            }
            // isLoading is false here, so every placeholderDefaultShape call in the header gets
            // false.
            renderHeader(
                isLoading = false,
                imageUrl = data.publicInfo.imgUrl,
                displayName = data.publicInfo.displayName,
                isOnline = isOnline,
                infoStats = data.publicInfo.infoStats,
                onInfoStatClick = onInfoStatsClick,
            )
        }

        else -> {}
    }
}

@Composable
private fun renderHeader(
    isLoading: Boolean = false,
    imageUrl: String,
    displayName: String,
    isOnline: Boolean,
    infoStats: List<PlayerPublicInfo.StatItem>?,
    onInfoStatClick: (PlayerPublicInfo.StatItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first image slot gets a URL, and taps on either image do nothing.
            PlayerIcons(
                modifier = Modifier.size(64.dp),
                isPlaceHolder = isLoading,
                image0Url = imageUrl,
                image1Url = null,
                onPlayerImage0Click = emptyAction,
                onPlayerImage1Click = emptyAction,
            )
            spacer20()
            // Each stat column has weight 1f, so all stats share the row's leftover width equally:
            // with three stats, each gets a third of what remains after the 32dp of padding, the
            // 64dp icon and the 20dp spacer. A null list leaves only the icon and spacer in the
            // row.
            infoStats?.forEach { infoStat ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onInfoStatClick(infoStat) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The value sits above its key, and both texts pass isLoading to the
                    // placeholder modifier.
                    Text(
                        text = infoStat.value,
                        modifier = Modifier.placeholderDefaultShape(isLoading),
                        color = ThemeState.colors.textPrimary,
                        style = Typography.valueMedium
                    )
                    spacer4()
                    Text(
                        text = infoStat.key,
                        modifier = Modifier.placeholderDefaultShape(isLoading),
                        color = ThemeState.colors.secondaryText,
                        style = Typography.hintLarge
                    )
                }
            }
        }
        spacer20()
        // The name sits below the row and uses the same 16dp side padding as the row.
        Text(
            text = displayName,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .placeholderDefaultShape(isLoading),
            color = ThemeState.colors.textPrimary,
            style = Typography.metricLarge
        )
    }
}

/**
 * Supplies the loading header with three identical sample stats, so it has the same row structure
 * as a loaded header with three stats.
 */
@Composable
private fun renderPreview(
    isLoading: Boolean = false,
    showPlaceholder: Boolean = true
) {
    MegaTheme {
        Column {
            val isOnline = Random.nextBoolean()
            val infoStats = List(3) {
                PlayerPublicInfo.StatItem("", "Winnings", "\u20b9 5")
            }
            // The image URL is empty and the text is fixed, and isLoading is forwarded to every
            // placeholder modifier in the header.
            renderHeader(
                isLoading = isLoading,
                imageUrl = "",
                displayName = "Ananya Rao",
                isOnline = isOnline,
                infoStats = infoStats,
                onInfoStatClick = {}
            )
        }
    }
}
