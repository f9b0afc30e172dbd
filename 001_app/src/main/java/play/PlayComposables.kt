/*
 * Supplies the pieces of a lazy play list: fixed LazyItemScope lambdas for spacers, the bonus cash
 * header and an empty-tournament message, plus a clickable "Show more" bar. The item lambdas take
 * no arguments, so a list can pass the same instance to each item it adds.
 */
package play

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.sectionHeader
import app.compose.components.spacer16
import app.compose.components.spacer20

internal object PlayComposables {

    /**
     * topSpacerItem and placeholderItem draw the same spacer16 gap, and spacerItem and dividerItem
     * the same spacer20 gap; they differ only by name, so changing one does not change its twin.
     */
    val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
        spacer16()
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        spacer20()
    }

    val bonusCashItem: @Composable LazyItemScope.() -> Unit = {
        spacer16()
        sectionHeader(
            title = "Play With Bonus Cash",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }

    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        spacer16()
    }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        spacer20()
    }

    /**
     * padding comes before background, so the 2 dp above and below the text stays unpainted and
     * only the inner strip gets the card colour.
     */
    val noTournamentItem: @Composable LazyItemScope.() -> Unit = {
        spacer16()
        Text(
            text = "No Tournament available!",
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).background(ThemeState.colors.cardBackground, RectangleShape),
            color = ThemeState.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = Typography.hintSmall
        )
    }
}

/** The "Show more" row under a collapsed game section: a full-width rounded bar that runs [onClick]. */
@Composable
fun ShowMoreButton(height: Dp, padding: PaddingValues, cornerRadius: Dp, color: Color, onClick: () -> Unit) {
    // Modifier order matters: padding sits outside everything, so the margin is neither coloured
    // nor clickable; height then sizes the bar inside that margin (a 40 dp height with 8 dp
    // vertical padding takes 56 dp); clip comes before background and clickable so both the fill
    // and the press ripple follow the rounded corners.
    Box(
        modifier = Modifier.fillMaxWidth().padding(padding).height(height).clip(RoundedCornerShape(cornerRadius))
            .background(color).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Show more", color = ThemeState.colors.textPrimary, style = Typography.hintSmall)
    }
}
