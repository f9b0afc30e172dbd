/*
 * Header composables for bottom sheets and screen sections. Each one lays out Text and optional
 * IconButtons, with colours from ThemeState.colors and styles from Typography. Taps are never
 * handled here; they go back to the caller through the lambda parameters.
 */
package app.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography

@Composable
fun bottomSheetHeader(
    header: String,
    showBackButton: Boolean = false,
    showCloseButton: Boolean = true,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // The Box lets the title row and the close button be placed separately: the row is pinned to
    // the start edge and the close button to the end edge, both centred in the fixed 48 dp height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            // With a back button, the title follows spacer4; without one, spacer16 takes its place
            // so the title still keeps an inset from the start edge.
            if (showBackButton) {
                IconButton(
                    onClick = onBackClick,
                    content = ArenaComposables.backArrowIconContent
                )
                spacer4()
            } else {
                spacer16()
            }
            Text(
                text = header,
                color = ThemeState.colors.textPrimary,
                style = Typography.valueMedium
            )
        }

        // The close button sits outside the Row, so hiding it does not move the title.
        if (showCloseButton) {
            IconButton(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.CenterEnd),
                onClick = onCloseClick,
                content = ArenaComposables.closeIconContent
            )
        }
    }
}

@Composable
fun layoutSectionHeader(modifier: Modifier, heading: String, description: String) {
    // The caller must pass a modifier, which goes to the Column. Spacing is fixed: spacer24 above
    // the heading, spacer4 between heading and description, and spacer16 below.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        spacer24()
        Text(
            text = heading,
            color = ThemeState.colors.textPrimary,
            style = Typography.metricLarge
        )
        spacer4()
        Text(
            text = description,
            color = ThemeState.colors.textSecondary,
            style = Typography.bodyLarge
        )
        spacer16()
    }
}

@Composable
fun sectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onSubtitleClick: (()-> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            color = ThemeState.colors.textPrimary,
            style = Typography.headlineMedium
        )

        // A null, empty or whitespace-only subtitle is not drawn at all. After this check the
        // compiler treats subtitle as non-null. The text stays clickable even when onSubtitleClick
        // is null, and then a tap does nothing.
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier.clickable(
                    onClick = {
                        onSubtitleClick?.invoke()
                    }
                ),
                color = ThemeState.colors.textPrimary,
                style = Typography.headlineMedium
            )
        }
    }
}
