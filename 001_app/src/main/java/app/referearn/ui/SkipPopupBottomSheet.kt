/*
 * Shows a bottom sheet with a header, an optional subtitle, an optional description and two
 * buttons (skip and primary) whose labels come from the first two entries of uiInfo.ctaInfo.
 * Clicks go back to the caller through the given callbacks. While isLoading is true, both buttons
 * are disabled and the primary button shows its loading state. onScreenViewed is called once when
 * the sheet enters composition.
 */
package app.referearn.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.buttonDarkGray
import app.compose.components.buttonPrimary
import app.compose.components.spacer16
import app.compose.components.spacer8
import com.pribenia.app.datalayer.model.response.BottomDialogInfo

@Composable
fun SkipPopupBottomSheetUI(
    isLoading: Boolean,
    uiInfo: BottomDialogInfo,
    onSkipButtonClick: () -> Unit,
    onAddAllButtonClick: () -> Unit,
    onScreenViewed: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        spacer16()
        Text(
            uiInfo.headerTitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ThemeState.colors.textPrimary,
            style = Typography.captionLarge
        )
        spacer8()
        // The subtitle Text is added only when headerSubtitle is non-null, so no empty row takes
        // space.
        uiInfo.headerSubtitle?.let { headerSubtitle ->
            Text(
                headerSubtitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ThemeState.colors.textPrimary.copy(alpha = 0.6f),
                style = Typography.codeLarge
            )
        }
        // Each description item's title is joined with a blank line between items, so titles "A"
        // and "B" display as "A", an empty line, then "B".
        uiInfo.description?.let { description ->
            Text(
                description.joinToString("\n\n") { it.title },
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ThemeState.colors.textPrimary.copy(alpha = 0.6f),
                style = Typography.codeLarge
            )
        }
        spacer16()
        Divider(color = ThemeState.colors.divider)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // ctaInfo needs at least two entries, with index 0 labelling the skip button and index
            // 1 the primary one. With fewer entries, indexing throws IndexOutOfBoundsException.
            buttonDarkGray(
                text = uiInfo.ctaInfo[0].ctaLabel,
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(0.5f),
                enabled = !isLoading,
                onClick = onSkipButtonClick
            )
            buttonPrimary(
                text = uiInfo.ctaInfo[1].ctaLabel,
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                enabled = !isLoading,
                isLoading = isLoading,
                onClick = onAddAllButtonClick
            )
        }
        // The key true never changes, so the effect runs once per entry into composition and not
        // on each recomposition.
        LaunchedEffect(true) {
            onScreenViewed()
        }
    }
}
