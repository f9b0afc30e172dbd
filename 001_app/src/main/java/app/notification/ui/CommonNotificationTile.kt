/*
 * Lays out one notification row: a circular avatar with its own tap handler, then a column that
 * takes the remaining width and holds a description/date line above any extra content the caller
 * supplies. Both the outer row and the inner description row call onClick. The unread flag is
 * passed to the placeholder modifier of both the description and the date, and nothing else in the
 * layout depends on it. The preview wraps the tile in AppTheme and padding, and uses a shorter
 * description when unread is true.
 */
package app.notification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.components.HtmlTextLegacy
import app.compose.components.spacer12
import app.compose.emptyAction
import app.compose.colors.AppTheme
import app.compose.utils.AutoSizedNetworkImage
import app.clickable.singleClickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import app.compose.utils.placeholder
import app.compose.colors.ThemeState
import app.compose.colors.Typography

/**
 * Common component to display a notification tile with avatar, description, and date/time
 *
 * @param content Optional content to display in the tile (can be any composable items)
 */
@Composable
fun CommonNotificationTile(
    avatarUrl: String,
    description: String,
    dateTimeString: String,
    onAvatarClick: () -> Unit,
    onClick: () -> Unit = NoOpClickAction,
    modifier: Modifier = Modifier,
    unread: Boolean = false,
    content: @Composable ColumnScope.() -> Unit = TileLambdaHolder.tileContent,
) {
    val descriptionStyleRegular = Typography.hintSmall
    val descriptionStyleRegularMedium = Typography.tooltipMedium
    val contentColor = ThemeState.colors.textPrimary
    // The date uses the primary text colour at 0.6 alpha, so it reads as secondary to the
    // description.
    val secondaryContentColor = contentColor.copy(alpha = 0.6f)
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar's own singleClickable modifier sends taps on the avatar to onAvatarClick,
        // while taps elsewhere on the row go to onClick.
        AutoSizedNetworkImage(
            url = avatarUrl,
            modifier = Modifier.size(40.dp).clip(CircleShape).singleClickable(onClick = onAvatarClick)
        )
        spacer12()

        // Description and Date and time
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The description is rendered from HTML markup. Weight 1f gives it the width left
                // over after the date text, which keeps its natural size at the end of the line.
                HtmlTextLegacy(
                    html = description,
                    modifier = Modifier.weight(1f).placeholder(unread),
                    color = contentColor,
                    style = descriptionStyleRegular,
                )
                spacer12()
                Text(
                    text = dateTimeString,
                    color = secondaryContentColor,
                    style = descriptionStyleRegularMedium,
                    modifier = Modifier.placeholder(unread)
                )
            }
            // Caller content goes below the description line. By default it is TileLambdaHolder's
            // empty lambda, which adds nothing.
            content()
        }
    }
}

@Composable
fun CommonNotificationTilePreview(unread: Boolean = false) {
    AppTheme {
        Box(modifier = Modifier.padding(12.dp)) {
            // The preview supplies no onClick, so the tile falls back to the NoOpClickAction
            // default. The avatar URL is an empty string.
            CommonNotificationTile(
                avatarUrl = "",
                description = if (unread) "Alex, Sam and 2 others viewed" else "Alex, Sam and 2 others viewed your profile recently",
                dateTimeString = "Yesterday",
                onAvatarClick = emptyAction,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                unread = unread,
            )
        }
    }
}
