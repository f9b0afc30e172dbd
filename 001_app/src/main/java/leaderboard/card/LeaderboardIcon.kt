/*
 * Draws a circular game image with a smaller circular reward badge overlapping its bottom-end
 * corner, both loaded from URLs. The 36dp box holds the 32dp game image at top-start and the 20dp
 * badge at bottom-end, so they overlap by 16dp on each axis (32 + 20 - 36). The badge's padding
 * comes after its clip and background, so its image fills only the inner 10dp of a tinted 20dp
 * circle.
 */
package leaderboard.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.compose.colors.BrandColors
import app.compose.image.NetworkImage

/**
 * Both images pass a null contentDescription.
 */
@Composable
fun LeaderboardIcon(
    gameImageUrl: String,
    rewardImageUrl: String,
) {
    Box(
        modifier = Modifier.size(36.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the circle, trimming any image that is not square.
        NetworkImage(
            url = gameImageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .align(alignment = Alignment.TopStart),
            contentScale = ContentScale.Crop,
        )
        // Reward badge sits on the bottom-end corner of the game image
        NetworkImage(
            url = rewardImageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(BrandColors.swatch12)
                .padding(5.dp)
                .align(alignment = Alignment.BottomEnd),
            contentScale = ContentScale.Crop,
        )
    }
}
