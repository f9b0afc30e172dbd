/*
 * Builds the screen shown when the chosen sign-in is already linked to an account, using the
 * shared ErrorScreenWithGreetingArea layout. The greeting area shows either a large greeting or,
 * when warningText has visible text, a tinted warning pill with an icon. The footer offers two
 * choices, logging in to the linked account or creating a new one, and each choice is passed back
 * through its callback.
 */
package app.onboard.errorui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.colors.warningBackground
import app.compose.components.buttonDarkGray
import app.compose.components.buttonPrimary
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer2
import com.pribenia.app.R

@Composable
fun AccountAlreadyLinkedContent(
    warningText: String?,
    greetingText: String,
    cardHeader: String,
    avatarUrl: String,
    title: String,
    subtitle: String,
    onBackClick: () -> Unit,
    onLoginToThisAccountClick: () -> Unit,
    onCreateNewAccountClick: () -> Unit,
) {
    // Both footer buttons use heightIn(min = 48.dp), so they are at least 48dp tall but can grow
    // if a label wraps.
    ErrorScreenWithGreetingArea(
        greetingAreaUi = {
            if (warningText.isNullOrBlank()) {
                // This branch runs when warningText is null, empty or whitespace only, such as "
                // ". The weighted spacer takes the leftover space ahead of the greeting.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = greetingText,
                    style = Typography.displaySmall,
                    color = ThemeState.colors.swatch12,
                )
                spacer16()
            } else {
                // Modifier order matters here. The outer 32dp padding leaves a margin outside the
                // pill, clip comes before background so the tint gets 12dp rounded corners, and
                // the inner padding insets the icon and text from the pill's edge.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(warningBackground)
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    spacer2()
                    // The null contentDescription marks the icon as decorative, so only the
                    // warning text is read aloud.
                    Icon(
                        painter = painterResource(R.drawable.ic_warning_triangle),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ThemeState.colors.iconWarning,
                    )
                    spacer12()

                    Text(
                        text = warningText,
                        style = Typography.hintMedium,
                        color = ThemeState.colors.textWarning,
                    )
                }
                // Both branches end with the same 16dp gap before the card area.
                spacer16()
            }

        },
        cardHeader = cardHeader,
        avatarUrl = avatarUrl,
        title = title,
        subtitle = subtitle,
        footerAreaUi = {
            buttonPrimary(
                text = stringResource(R.string.label_login_to_this_account),
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(),
                onClick = onLoginToThisAccountClick,
            )

            spacer16()

            buttonDarkGray(
                text = stringResource(R.string.label_no_create_a_new_account),
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(),
                onClick = onCreateNewAccountClick,
            )
        },
        onBackClick = onBackClick,
    )
}
