/*
 * Draws a rounded tile with a horizontal gradient: a 32dp image, then a column with a title, an
 * optional one-line dimmed subtitle and an optional progress bar, then a 14dp trailing image.
 * Every color comes in as a string and is turned into a Compose color through parseColorOr before
 * drawing. The whole row takes taps through singleClickable.
 */
package app.notification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.clickable.singleClickable
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.itemSpacer as HorizontalGap
import app.compose.components.inlineSpacer as HorizontalSpacer
import app.compose.components.StyledText
import app.compose.components.spacer4 as VerticalSpacer
import app.compose.progress.LinearProgressBar
import app.ui7.ImageFromUrlHelper
import app.notification.NotificationTab
import com.pribenia.app.ui.ugc.parseColorOr

@Composable
fun PlayOfTheDayNotificationTile(title: String, subtitle: String?, imageUrl: String?, secondImageUrl: String?, progress: NotificationTab.ActionCard.ProgressInfo?, gradientColors: List<String>, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Each string becomes one gradient stop in list order, so the first entry sets the left edge
    // and the last entry sets the right edge.
    val gradientColorObjects = gradientColors.map { color ->
        Color(color.parseColorOr())
    }
    // Clip comes before background so the gradient stays inside the rounded corners. The click
    // modifier comes before padding, so the padded margin also takes taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.horizontalGradient(gradientColorObjects))
            .singleClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageFromUrlHelper.imageFromUrl(imageUrl, Modifier.size(32.dp))
        HorizontalSpacer()
        // Weight 1 gives this column whatever width is left after the fixed-size images and
        // spacers.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = title,
                style = Typography.valueMedium,
                color = ThemeState.colors.textPrimary
            )
            // A null subtitle leaves no line at all. A present subtitle is cut to a single line
            // and drawn at 60% opacity.
            if (subtitle != null) {
                StyledText(
                    text = subtitle,
                    style = Typography.hintMedium,
                    color = ThemeState.colors.textPrimary.copy(alpha = 0.6f),
                    maxLines = 1
                )
            }
            // Without progress info the vertical spacer is skipped as well, so the tile shows no
            // empty gap under the text.
            if (progress != null) {
                VerticalSpacer()
                // The percentage is divided by 100 so the bar receives a fraction of its full
                // width.
                LinearProgressBar(
                    progress = progress.progressPercentage / 100,
                    modifier = Modifier.fillMaxWidth(),
                    fill = Color(progress.progressFillColor.parseColorOr()),
                    fillTrack = Color(progress.progressBarColor.parseColorOr())
                )
            }
        }
        HorizontalGap()
        ImageFromUrlHelper.imageFromUrl(secondImageUrl, Modifier.size(14.dp))
        HorizontalSpacer()
    }
}
