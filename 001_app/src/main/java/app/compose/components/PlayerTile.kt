/*
 * Draws a clickable player row, plus a loading version of the same row for lists. Both use the
 * same PlayerTile. isPlaceHolder only adds placeholder modifiers to the avatar, the name and the
 * subtitle, so the row keeps its layout while its data is missing.
 */
package app.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.utils.AutoSizedNetworkImage
import app.compose.utils.placeholder

/**
 * One player of a list: avatar, name, subtitle, the relevance line when [showRelevance] and
 * there is one, and an action button when [actionText] isn't blank. A tap on the tile reports
 * [onClick], one on the button [onActionClick].
 */
@Composable
fun PlayerTile(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    subtitle: String,
    relevanceInfo: String? = null,
    showRelevance: Boolean = false,
    actionText: String = "",
    isPlaceHolder: Boolean = false,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // clickable comes before padding, so the whole row takes the tap, including its 16dp
    // horizontal padding.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is a 40dp circle, and its placeholder uses the same CircleShape so the
        // loading shape matches the image.
        AutoSizedNetworkImage(
            url = imageUrl,
            modifier = Modifier.size(40.dp).clip(CircleShape).placeholder(isPlaceHolder, CircleShape),
        )
        spacer12()
        Column(modifier = Modifier.weight(1f)) {
            // RoundedCornerShape(50) gives 50 percent corners, so the placeholder over each text
            // line is pill-shaped.
            Text(
                text = name,
                modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
                color = ThemeState.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Typography.labelLarge,
            )
            SubtitleText(
                text = subtitle,
                modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
                color = ThemeState.colors.textSecondary,
                style = Typography.labelSmall,
            )
            // The relevance line needs both the flag and non-blank text: with showRelevance true
            // and relevanceInfo null or "  ", nothing is drawn. This line gets no placeholder
            // modifier.
            if (showRelevance && !relevanceInfo.isNullOrBlank()) {
                SubtitleText(text = relevanceInfo, color = ThemeState.colors.accent, style = Typography.labelSmall)
            }
        }
        // A blank actionText leaves out both the button and its spacer, so the text column runs to
        // the row's end.
        if (actionText.isNotBlank()) {
            spacer12()
            buttonPrimary(text = actionText, onClick = onActionClick)
        }
    }
}

/** A [PlayerTile] in its loading state, drawn while a list's page loads. */
@Composable
fun PlayerTilePreview(showBorder: Boolean = false) {
    // The sample name and subtitle give the placeholders text to size against. Both callbacks do
    // nothing, and the row shows no relevance line or action button.
    PlayerTile(
        modifier = if (showBorder) Modifier.border(1.dp, ThemeState.colors.divider, RoundedCornerShape(8.dp)) else Modifier,
        imageUrl = null,
        name = "Player name",
        subtitle = "Subtitle",
        isPlaceHolder = true,
        onClick = {},
        onActionClick = {},
    )
}
