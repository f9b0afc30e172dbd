/*
 * Draws a fixed-size, rounded and bordered row of text tabs, one per indicator, centred between
 * two spacer12 gaps. The caller owns selectedTab: each tab compares its indicatorType with
 * selectedTab.value to pick its colours, and tapping a tab writes that type back into the same
 * state. Because the row reads selectedTab.value, that write makes Compose redraw the row with the
 * new tab highlighted. The match is on indicatorType, not on the displayed name.
 */
package app.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography

@Composable
fun showPageIndicator(
    selectedTab: MutableState<String>,
    indicators: List<StatusIndicatorData>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacer12()

        // The clip comes first so it also clips the tabs inside, and the selected tab's primary
        // background follows the 8 dp corners; two tabs at their 120 dp minimum width fill the 240
        // dp row exactly.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = ThemeState.colors.surface,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = BrandColors.swatch18,
                    shape = RoundedCornerShape(8.dp)
                )
                .size(240.dp, 40.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            indicators.forEach { indicator ->
                val isSelected = indicator.indicatorType == selectedTab.value
                // The remembered source belongs to this loop position, so each tab keeps its own
                // one across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // A selected tab shows onPrimary text on a primary background, and any other tab
                // shows onSurface text at 60% alpha on a transparent background, so the row's
                // surface shows through. Indication is null, so a tap shows no ripple. The padding
                // comes after the background, so the background also covers the 20 by 12 dp
                // padding.
                Text(
                    text = indicator.name,
                    color = if (isSelected) ThemeState.colors.onPrimary
                    else ThemeState.colors.onSurface.copy(alpha = 0.6f),
                    style = Typography.tooltipSmall,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { selectedTab.value = indicator.indicatorType }
                        )
                        .background(
                            color = if (isSelected) ThemeState.colors.primary else Color.Transparent,
                        )
                        .widthIn(min = 120.dp)
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                )
            }
        }
        spacer12()
    }
}
