/*
 * Lays out one player row in Compose: an optional avatar box, a text column that takes the spare
 * width, and trailing actions supplied by the caller. Colours come from ThemeState and text styles
 * from Typography, and the avatar is loaded through AutoSizedNetworkImage.
 */
package app.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.clickable.singleClickable
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.utils.AutoSizedNetworkImage

/**
 * A player's row: the round avatar (when [showAvatar]; ringed when [isSelected], with a dot when
 * [showBadge]; a tap calls [onIconCustomButton]), the title, the subtitle and description lines
 * (at most [subtitleMaxLines] lines each), and [actionContent] at the row's end.
 */
@Composable
fun GenericPlayerTileActions(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
    showAvatar: Boolean,
    isSelected: Boolean,
    title: String,
    subtitle: String?,
    description: String?,
    subtitleMaxLines: Int = 2,
    showBadge: Boolean,
    imageSize: Dp,
    horizontalArrangement: Arrangement.Horizontal,
    actionContent: @Composable RowScope.() -> Unit,
    onIconCustomButton: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), horizontalArrangement, Alignment.CenterVertically) {
        if (showAvatar) {
            // The click handler is on the box, so a tap on the avatar or on its badge calls
            // onIconCustomButton.
            Box(Modifier.size(imageSize).singleClickable(onClick = onIconCustomButton)) {
                val ring = if (isSelected) Modifier.border(2.dp, ThemeState.colors.selected, CircleShape) else Modifier
                // The selection ring is chained after the circular clip and uses the same
                // CircleShape, so the border follows the avatar's round edge.
                AutoSizedNetworkImage(avatarUrl, Modifier.size(imageSize).clip(CircleShape).then(ring))
                if (showBadge) {
                    // The badge is a 10dp dot in the progress-indicator colour, placed in the
                    // box's top-end corner over the image.
                    Box(Modifier.size(10.dp).align(Alignment.TopEnd).background(ThemeState.colors.progressIndicator, CircleShape))
                }
            }
            IconSpacer()
        }
        // weight(1f) gives the text column all the width the avatar and actions leave, which
        // pushes actionContent to the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, color = ThemeState.colors.textPrimary, style = Typography.valueMedium, maxLines = 1)
            // Null and blank lines are dropped, so a missing line leaves no spacer. For example, a
            // null subtitle and a description of "Online" give one spacer and one line.
            listOfNotNull(subtitle, description).filter { it.isNotBlank() }.forEach {
                TextSpacer()
                Text(it, color = ThemeState.colors.textSecondary, style = Typography.hintSmall, maxLines = subtitleMaxLines)
            }
        }
        // This spacer is drawn even when actionContent emits nothing.
        IconSpacer()
        actionContent()
    }
}
