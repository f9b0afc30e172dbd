/*
 * Draws leaderboard entry cards in Jetpack Compose from GetPlayOfTheDayResponse leaderboard data.
 * A private shared layout builds a rounded, clickable column: a header row holding the game and
 * reward icon, a title over a subtitle, and a trailing slot, then body text and an open content
 * slot below. The public variants differ only in what they put into those two slots and in
 * background and opacity. The active card puts a colored action button in the trailing slot, and a
 * progress bar and a row of pills in the content slot. The completed, missed and partially
 * completed cards show only the action text, optionally with an icon, leave the content slot empty
 * and are faded.
 */
package leaderboard.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.HtmlTextLegacy
import app.compose.components.baseButton
import app.compose.components.spacer4
import app.compose.components.spacer6
import app.compose.components.spacer8
import app.compose.progress.LinearProgressBar
import buttons.ProvideButtonTextStyle
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import com.pribenia.app.ui.ugc.parseColorOr
import com.pribenia.app.R

/**
 * Shared frame for every variant: leftContent is drawn at the trailing end of the header row and
 * content runs inside the outer column after the body text.
 */
@Composable
private fun LeaderboardCard(
    gameImageUrl: String,
    rewardImageUrl: String,
    title: String,
    subtitle: String,
    body: String,
    leftContent: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = BrandColors.swatch12
) {
    // Modifier order matters here. The caller's modifier comes first, so a variant's alpha fades
    // the whole card. The 16dp horizontal padding comes before clip and background, so it stays an
    // outer margin. Clipping before clickable keeps the ripple inside the rounded corners. The
    // final 8dp padding insets the content while the padded area still responds to clicks.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LeaderboardIcon(gameImageUrl, rewardImageUrl)
            spacer8()
            // weight(1f) gives the text column all the width left over, so the trailing slot keeps
            // its measured size at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // The title is capped at one ellipsized line; the subtitle below has no line limit
                // and may wrap.
                HtmlTextLegacy(
                    html = title,
                    style = Typography.titleLarge,
                    color = ThemeState.colors.primaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                HtmlTextLegacy(
                    html = subtitle,
                    style = Typography.titleMedium,
                    color = BrandColors.swatch25
                )
            }
            spacer8()
            leftContent()
        }
        spacer8()
        Text(
            text = body,
            style = Typography.headlineMedium,
            color = BrandColors.swatch25
        )
        // No spacer is added before this slot, so variants that need a gap supply their own, as
        // the active card does with spacer8.
        content()
    }
}

    /**
     * The only variant with an interactive button and progress. It keeps the default opacity and
     * uses the active-card background instead of the default swatch.
     */
    @Composable
    fun LeaderboardCardActive(
        gameImageUrl: String,
        rewardImageUrl: String,
        title: String,
        subtitle: String,
        body: String,
        progress: GetPlayOfTheDayResponse.LeaderboardItem.Progress,
        primaryAction: GetPlayOfTheDayResponse.LeaderboardItem.Action,
        pills: List<GetPlayOfTheDayResponse.LeaderboardItem.Pill>?,
        onPrimaryActionClick: () -> Unit,
        onClick: () -> Unit
    ) {
        LeaderboardCard(
            gameImageUrl, rewardImageUrl, title, subtitle, body,
            leftContent = {
                ProvideButtonTextStyle(Typography.titleMedium) {
                    // The button colors come from the response strings via parseColorOr with no
                    // explicit fallback argument. The disabled colors below come from the theme
                    // instead.
                    val bgColor = Color(primaryAction.buttonBgColor.parseColorOr())
                    val textColor = Color(primaryAction.buttonTextColor.parseColorOr())

                    baseButton(
                        text = primaryAction.buttonText,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = bgColor,
                            contentColor = textColor,
                            disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                            disabledContentColor = ThemeState.colors.secondaryText
                        ),
                        onClick = onPrimaryActionClick
                    )
                }
            }, content = {
                spacer8()
                val progressValue = progress.progress
                LinearProgressBar(
                    progressValue,
                    Modifier.fillMaxWidth(),
                    Color(progress.barFillColor.parseColorOr()),
                    Color(progress.barColor.parseColorOr()))
                spacer4()
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // When pills is null the Row is still composed but stays empty, so the spacer4
                    // above it still applies. The pills are laid out 8dp apart.
                    pills?.forEach { pill ->
                        val text = pill.text
                        val iconUrl = pill.iconUrl
                        // Each gradient string is converted on its own, so the list passed to Pill
                        // keeps the response's order and length.
                        val colors = pill.gradientColors.map { Color(it.parseColorOr()) }
                        Pill(text, iconUrl, colors)
                    }
                }
            }, onClick, backgroundColor = BrandColors.activeCardBackground)
    }

/**
 * Completed state: the action text is followed by a check drawable. Color.Unspecified keeps the
 * drawable's own colors rather than tinting it.
 */
@Composable
fun LeaderboardCardCompleted(
    gameImageUrl: String,
    rewardImageUrl: String,
    title: String,
    subtitle: String,
    body: String,
    primaryAction: GetPlayOfTheDayResponse.LeaderboardItem.Action,
    onClick: () -> Unit
) {
    LeaderboardCard(
        gameImageUrl,
        rewardImageUrl,
        title,
        subtitle,
        body,
        leftContent = {
            Text(
                text = primaryAction.buttonText,
                color = Color(primaryAction.buttonTextColor.parseColorOr()),
                style = Typography.titleMedium
            )
            spacer6()
            Icon(
                painter = painterResource(R.drawable.check_green),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified
            )
        },
        content = {},
        onClick = onClick,
        modifier = Modifier.alpha(0.6f)
    )
}

/**
 * Missed state: the same layout as completed, but the info icon is tinted swatch25, which matches
 * the subtitle and body text.
 */
@Composable
fun LeaderboardCardMissed(
    gameImageUrl: String,
    rewardImageUrl: String,
    title: String,
    subtitle: String,
    body: String,
    primaryAction: GetPlayOfTheDayResponse.LeaderboardItem.Action,
    onClick: () -> Unit
) {
    LeaderboardCard(
        gameImageUrl, rewardImageUrl, title, subtitle, body,
        leftContent = {
            Text(
                text = primaryAction.buttonText,
                color = Color(primaryAction.buttonTextColor.parseColorOr()),
                style = Typography.titleMedium
            )
            spacer6()
            Icon(
                painter = painterResource(R.drawable.ic_info_polygon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = BrandColors.swatch25
            )
        }, content = {}, onClick, modifier = Modifier.alpha(0.6f)
    )
}

/**
 * Partially completed state: only the action text, with no icon, faded to 0.6 alpha like the other
 * finished states.
 */
@Composable
fun LeaderboardCardPartialCompleted(
    gameImageUrl: String,
    rewardImageUrl: String,
    title: String,
    subtitle: String,
    body: String,
    primaryAction: GetPlayOfTheDayResponse.LeaderboardItem.Action,
    onClick: () -> Unit
) {
    LeaderboardCard(
        gameImageUrl, rewardImageUrl, title, subtitle, body, leftContent = {
            Text(
                text = primaryAction.buttonText,
                color = Color(primaryAction.buttonTextColor.parseColorOr()),
                style = Typography.titleMedium
            )
        }, content = {}, onClick, modifier = Modifier.alpha(0.6f)
    )
}
