package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.image.NetworkImage

/** A round avatar with the first letter of [name], for a player with no picture. */
@Composable
fun InitialsAvatar(name: String?, size: Dp) {
    Box(Modifier.size(size).background(BrandColors.swatch19, CircleShape), contentAlignment = Alignment.Center) {
        Text(text = name.orEmpty().take(1).uppercase(), color = ThemeState.colors.textPrimary, style = Typography.labelLarge)
    }
}

/** A player's round picture from [url]; a tap goes to [onClick]. */
@Composable
fun UrlAvatar(size: Dp, url: String, onClick: () -> Unit) {
    NetworkImage(url = url, modifier = Modifier.size(size).clip(CircleShape).clickable(onClick = onClick))
}

/** A player's name over the [subtitle] and the [detail] line when there is one, each at most [maxLines] long; a tap goes to [onClick]. */
@Composable
fun PlayerInfo(
    title: String?,
    subtitle: String?,
    detail: String,
    maxLines: Int,
    onClick: () -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) {
    Column(Modifier.clickable(onClick = onClick), verticalArrangement = verticalArrangement) {
        Text(text = title.orEmpty(), color = ThemeState.colors.textPrimary, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = Typography.labelLarge)
        Text(text = subtitle.orEmpty(), color = ThemeState.colors.textSecondary, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = Typography.labelSmall)
        if (detail.isNotBlank()) {
            Text(text = detail, color = ThemeState.colors.textSecondary, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = Typography.labelSmall)
        }
    }
}
