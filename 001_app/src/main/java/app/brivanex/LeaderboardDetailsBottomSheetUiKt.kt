/*
 * Renders the detail sheet for one leaderboard entry: icons and HTML title, pills, body text,
 * key/value props, a progress bar, a countdown and two action buttons. The end time is parsed once
 * into whole seconds, as the comparisons with correctedTimeMillis / 1000 require. The countdown
 * and the primary button's enabled check both compare that value against ClockSync's corrected
 * clock. The parsed value never changes, so subscribing to ClockSync.secondPeriod is what makes
 * both checks rerun. In inspection mode the clock is not observed and the countdown shows fixed
 * text.
 */
package app.brivanex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clock.ClockSync
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.HtmlTextLegacy
import app.compose.components.baseButton
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer20
import app.compose.components.spacer32
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.util2.DateFormatter
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import androidx.compose.ui.graphics.Color
import com.pribenia.app.ui.ugc.parseColorOr
import leaderboard.card.LeaderboardIcon
import leaderboard.card.Pill
import app.compose.progress.LinearProgressBar

@Composable
fun LeaderboardDetailsBottomSheetUi(
    item: GetPlayOfTheDayResponse.LeaderboardItem,
    onMoreInfoClick: () -> Unit,
    onPrimaryActionClick: () -> Unit
) {
    // Keyed on item.endTime, so the parse reruns only when the entry's end time changes, not on
    // each clock-driven recomposition.
    val endTimeSeconds = remember(item.endTime) {
        DateFormatter.TimeFormat.parseEndTime(item.endTime)
    }
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LeaderboardIcon(
                gameImageUrl = item.gameImage,
                rewardImageUrl = item.rewardImage
            )
            spacer8()

            // Text content
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HtmlTextLegacy(
                    html = item.title,
                    style = Typography.valueMedium,
                    color = ThemeState.colors.textPrimary
                )

                HtmlTextLegacy(
                    html = item.subtitle,
                    style = Typography.tooltipSmall,
                    color = ThemeState.colors.textSecondary
                )
            }
        }
        spacer12()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null pills list leaves this row empty; each pill's gradient strings are turned
            // into Compose colors through parseColorOr.
            item.pills?.forEach { pill ->
                Pill(
                    text = pill.text,
                    iconUrl = pill.iconUrl,
                    gradientColors = pill.gradientColors.map { Color(it.parseColorOr()) }
                )
            }
        }
        spacer16()
        Text(
            text = item.body,
            style = Typography.hintSmall,
            color = BrandColors.swatch25
        )
        spacer16()
        // SpaceBetween spreads the props over the full width; with a single prop it sits at the
        // start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            item.lbProps.forEach { prop ->
                PropItem(prop.key, prop.value)
            }
        }
        spacer16()
        Text(
            text = item.progress.label,
            style = Typography.hintLarge,
            color = BrandColors.swatch25
        )
        spacer8()
        // The filled part and the track take separate colors from the response, both parsed the
        // same way as the pill gradients.
        LinearProgressBar(
            progress = item.progress.progress,
            modifier = Modifier.fillMaxWidth(),
            fill = Color(item.progress.barFillColor.parseColorOr()),
            fillTrack = Color(item.progress.barColor.parseColorOr())
        )
        // No spacer precedes this call because Timer adds its own 20 dp top spacing, and only when
        // it has a message to show.
        Timer(endTimeSeconds)
        spacer32()
        // Shared height in dp for both buttons, which split the row evenly through weight(1f) with
        // a 16 dp gap between them.
        val height = 40f
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val moreInfoButtonColor = ButtonDefaults.buttonColors(
                backgroundColor = Color(item.moreInfo.buttonBgColor.parseColorOr()),
                contentColor = Color(item.moreInfo.buttonTextColor.parseColorOr()),
                disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                disabledContentColor = ThemeState.colors.disabledButtonContent
            )

            baseButton(
                text = item.moreInfo.buttonText,
                colors = moreInfoButtonColor,
                modifier = Modifier
                    .height(height.dp)
                    .weight(1f),
                onClick = onMoreInfoClick
            )
            spacer16()
            val primaryButtonColor = ButtonDefaults.buttonColors(
                backgroundColor = Color(item.primaryAction.buttonBgColor.parseColorOr()),
                contentColor = Color(item.primaryAction.buttonTextColor.parseColorOr()),
                disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                disabledContentColor = ThemeState.colors.disabledButtonContent
            )
            // Enabled only when state is exactly "Active" and the end time has not passed. The
            // clock's state is read so the expiry check reruns on every tick.
            if (!LocalInspectionMode.current) {
                // The value is discarded; reading it only subscribes this scope to the per-second
                // ticks.
                ClockSync.secondPeriod.observeAsState().value
            }
            // The state check is case-sensitive, so a state such as "active" keeps the button
            // disabled even before the end time.
            baseButton(
                text = item.primaryAction.buttonText,
                colors = primaryButtonColor,
                modifier = Modifier
                    .height(height.dp)
                    .weight(1f),
                enabled = item.state == "Active" && !endTimeSeconds.isExpired(),
                onClick = onPrimaryActionClick
            )
        }
    }
}

@Composable
private fun PropItem(key: String, value: String) {
    // Shows the label above its value, with the label dimmed to 60% alpha of the primary text
    // color.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = key,
            color = ThemeState.colors.textPrimary.copy(alpha = 0.6f),
            style = Typography.hintMedium
        )
        spacer4()
        Text(
            text = value,
            color = ThemeState.colors.textPrimary,
            style = Typography.valueMedium
        )
    }
}

@Composable
private fun Timer(endTime: Long) {
    // In inspection mode neither ClockSync nor isExpired is touched, and a fixed string is shown
    // instead.
    val message = if (LocalInspectionMode.current) {
        "Only 3h 32m left"
    } else {
        when {
            // The expired label replaces the countdown once no whole seconds remain, matching the
            // point at which the primary button is disabled.
            endTime.isExpired() -> stringResource(R.string.label_expired)
            else -> {
                val clockSync = ClockSync
                // Read so the remaining time is recomposed on every tick
                clockSync.secondPeriod.observeAsState().value
                // Both operands are whole seconds and integer division truncates the clock. For
                // example, an endTime of 1000 and a clock of 400500 ms give 1000 - 400 = 600
                // seconds for formatRemaining.
                val remaining = endTime - clockSync.correctedTimeMillis / 1000
                DateFormatter.TimeFormat.formatRemaining(remaining)
            }
        }
    }
    // The spacer and row are emitted only when message is non-null, so a null result from the
    // formatter leaves no gap.
    message?.let {
        spacer20()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_timer),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ThemeState.colors.accent
            )
            spacer4()
            Text(
                text = message,
                color = ThemeState.colors.accent,
                style = Typography.tooltipSmall
            )
        }
    }

}

/**
 * Zero counts as expired. With a receiver of 1000 and a clock of 1000999 ms, the clock truncates
 * to 1000, remaining is 0 and the result is true.
 */
private fun Long.isExpired(): Boolean {
    val remaining = this - ClockSync.correctedTimeMillis / 1000
    return remaining <= 0L
}
