/*
 * Renders a pill holding a small network icon and a label painted with a gradient. The caller's
 * colors feed two brushes: the text uses them at full strength, and the background uses a copy of
 * each at 30% alpha.
 */
package leaderboard.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.spacer4
import app.compose.utils.NetworkImage

@Composable
fun Pill(
    text: String,
    iconUrl: String,
    gradientColors: List<Color>,
) {
    // Passed to the label through its text style's brush.
    val linearGradient = Brush.linearGradient(gradientColors)

    // Same colors at 30% alpha for the pill background
    val backgroundGradient = gradientColors.map {
        it.copy(alpha = 0.3f)
    }

    // Clipping before the background keeps the tint inside the rounded ends; the two padding calls
    // add up to 3dp above and below, 6dp before the icon and 8dp after the text.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(Brush.linearGradient(backgroundGradient))
            .padding(vertical = 3.dp)
            .padding(start = 6.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(
            url = iconUrl,
            width = 12.dp,
            height = 0.dp,
            modifier = Modifier
                .size(12.dp),
        )
        // Separates the icon from the label.
        spacer4()
        Text(
            text = text,
            color = ThemeState.colors.primaryText,
            style = Typography.tooltipMedium.copy(brush = linearGradient),
        )
    }
}
