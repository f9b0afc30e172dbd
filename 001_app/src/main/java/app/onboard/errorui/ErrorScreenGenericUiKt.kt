/*
 * Builds Compose error screens that center a themed card showing a header, a round avatar loaded
 * from a URL, a title, a subtitle and footer content supplied by the caller. The three public
 * entry points differ only in what sits above the card: a plain greeting text, a caller-supplied
 * greeting area, or neither and no action bar. Each one delegates to the private ErrorCard, which
 * sets the card's padding, background and inner spacing. Vertical placement comes from weighted
 * spacers in each outer Column, which share the leftover height in proportion to their weights.
 */
package app.onboard.errorui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.spacer6
import app.compose.components.spacer16
import app.compose.components.spacer24
import app.compose.components.spacer36
import app.compose.components.spacer42
import app.ui7.ImageFromUrlHelper
import app.compose.colors.AppTypography
import app.compose.colors.ThemeState

@Composable
fun ErrorScreenGenericUi(
    greetingText: String,
    cardHeader: String,
    avatarUrl: String,
    title: String,
    subtitle: String,
    footerAreaUi: @Composable () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty title and zero elevation leave only the back control, which forwards presses to
        // onBackClick.
        actionBarWithTitleAtCenter(
            title = "",
            elevation = 0.dp,
            onBackClick = onBackClick
        )
        // Paired with the 5f spacer below the card, this puts one sixth of the leftover height
        // above the greeting and five sixths below the card, so the content sits toward the top.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = greetingText,
            style = AppTypography.greeting,
            color = ThemeState.colors.textPrimary
        )
        spacer16()

        ErrorCard(
            greetingArea = {
                Text(
                    text = cardHeader,
                    style = AppTypography.cardHeader,
                    color = ThemeState.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            },
            avatarUrl = avatarUrl,
            title = title,
            subtitle = subtitle,
            buttons = footerAreaUi
        )

        Spacer(modifier = Modifier.weight(5f))
    }
}

@Composable
fun ErrorScreenWithGreetingArea(
    greetingAreaUi: @Composable ColumnScope.() -> Unit,
    cardHeader: String,
    avatarUrl: String,
    title: String,
    subtitle: String,
    footerAreaUi: @Composable () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        actionBarWithTitleAtCenter(
            title = "",
            elevation = 0.dp,
            onBackClick = onBackClick
        )

        // Runs in this Column's scope, so the greeting area may use weight or alignment itself.
        // With no weighted spacer above it, the greeting starts right under the action bar unless
        // it adds one, and the spacer below the card takes all leftover height.
        greetingAreaUi()

        ErrorCard(
            greetingArea = {
                Text(
                    text = cardHeader,
                    style = AppTypography.cardHeader,
                    color = ThemeState.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            },
            avatarUrl = avatarUrl,
            title = title,
            subtitle = subtitle,
            buttons = footerAreaUi
        )

        Spacer(modifier = Modifier.weight(5f))
    }
}

/**
 * This overload has no action bar and no back callback, and it hands headerContent to the card
 * unchanged as its greeting area.
 */
@Composable
fun ErrorScreenGenericUi(
    headerContent: @Composable ColumnScope.() -> Unit,
    profilePicUrl: String,
    userName: String,
    phoneNumber: String,
    content: @Composable () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the 5f spacer below the card, about 23% of the free height (1.5 of 6.5) goes above
        // the card.
        Spacer(modifier = Modifier.weight(1.5f))
        ErrorCard(
            greetingArea = headerContent,
            avatarUrl = profilePicUrl,
            title = userName,
            subtitle = phoneNumber,
            buttons = content
        )
        Spacer(modifier = Modifier.weight(5f))
    }
}

@Composable
private fun ErrorCard(
    greetingArea: @Composable ColumnScope.() -> Unit,
    avatarUrl: String,
    title: String,
    subtitle: String,
    buttons: @Composable () -> Unit
) {
    // Modifier order matters here. The 40dp padding comes before background, so it is a margin
    // outside the card. The 24dp side padding and the 30/32dp top and bottom padding come after
    // background, so they fall inside the coloured, rounded area.
    Column(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .background(
                color = ThemeState.colors.cardBackground,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(horizontal = 24.dp)
            .padding(top = 30.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        greetingArea()
        spacer42()
        // The image is sized to 64dp and clipped to a circle, so any source image is shown as a
        // round avatar.
        ImageFromUrlHelper.imageFromUrlSquare(
            url = avatarUrl,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape),
        )
        spacer24()
        Text(
            text = title,
            style = AppTypography.valueMedium,
            color = ThemeState.colors.textPrimary
        )
        spacer6()
        Text(
            text = subtitle,
            style = AppTypography.hintMedium,
            color = ThemeState.colors.textPrimary
        )
        spacer36()
        // The buttons lambda is placed in the card's Column but has no ColumnScope receiver, so it
        // cannot use that scope's weight or align modifiers.
        buttons()

    }
}
