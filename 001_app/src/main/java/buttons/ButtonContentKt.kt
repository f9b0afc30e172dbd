/*
 * Shows either a button's label row or a loading indicator in one custom layout, never both at
 * once. ButtonContent measures the row first, then sizes the indicator as a square exactly as tall
 * as the row. It takes the larger width and height of the two as its own size. Because that size
 * does not depend on isLoading, toggling loading swaps the visible child without resizing the
 * button. renderButtonContent lines up the leading slot, the optional text and the trailing slot,
 * and LoadingIndicator draws only for the Circular type.
 */
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import com.pribenia.app.compose.components.buttons.LoadingIndicatorType

@Composable
private fun renderButtonContent(
    text: String?,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingContent()

        // Null, empty and whitespace-only text are skipped, so an icon-only button gets no 8dp
        // text padding between its slots.
        if (!text.isNullOrBlank()) {
            // Longer labels wrap to at most two lines and use whatever style LocalButtonTextStyle
            // currently provides.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = text,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = LocalButtonTextStyle.current
            )
        }

        trailingContent()
    }
}

@Composable
fun ButtonContent(
    text: String?,
    isLoading: Boolean = false,
    leadingContent: @Composable () -> Unit = ButtonContentDefaults.emptyContent,
    trailingContent: @Composable () -> Unit = ButtonContentDefaults.emptyTrailingContent,
    loadingIndicatorType: LoadingIndicatorType = LoadingIndicatorType.Circular
) {
    Layout(
        content = {
            renderButtonContent(
                text = text,
                leadingContent = leadingContent,
                trailingContent = trailingContent,
                modifier = Modifier.layoutId("button_content")
            )

            LoadingIndicator(
                type = loadingIndicatorType,
                modifier = Modifier.layoutId("loading_indicator")
            )
        }
    ) { measurables, constraints ->
        val contentPlaceable = measurables
            .first { it.layoutId == "button_content" }
            .measure(constraints)

        // The indicator is a square as tall as the content
        val indicatorSize = contentPlaceable.height
        // Min and max are equal, so the indicator is forced to exactly indicatorSize on both axes.
        // For example, a 36px-tall row gives a 36x36 indicator.
        val indicatorPlaceable = measurables
            .first { it.layoutId == "loading_indicator" }
            .measure(
                Constraints(
                    minWidth = indicatorSize,
                    maxWidth = indicatorSize,
                    minHeight = indicatorSize,
                    maxHeight = indicatorSize
                )
            )

        // The row usually sets the width, but a narrow row wins only if it is at least as wide as
        // it is tall: a 20x36 row yields a width of 36.
        val width = maxOf(
            contentPlaceable.width,
            indicatorPlaceable.width
        )
        // Both children share the same height here, so this is always the row's height.
        val height = maxOf(
            contentPlaceable.height,
            indicatorPlaceable.height
        )

        // Only one of the two is placed, centered in the shared bounds
        layout(width, height) {
            // The child that is not placed is still composed and measured but is not drawn.
            if (isLoading) {
                // This centers the indicator in the shared bounds: with a width of 120 and an
                // indicator of 36, x = (120 - 36) / 2 = 42.
                indicatorPlaceable.placeRelative(
                    x = (width - indicatorPlaceable.width) / 2,
                    y = (height - indicatorPlaceable.height) / 2
                )
            } else {
                contentPlaceable.placeRelative(
                    x = (width - contentPlaceable.width) / 2,
                    y = (height - contentPlaceable.height) / 2
                )
            }
        }
    }
}

@Composable
private fun LoadingIndicator(
    type: LoadingIndicatorType,
    modifier: Modifier = Modifier
) {
    // Any other type draws nothing, so the area stays blank while loading.
    if (type == LoadingIndicatorType.Circular) {
        CircularProgressIndicator(
            modifier = modifier,
            color = ThemeState.colors.primary,
            strokeWidth = 2.dp
        )
    }
}
