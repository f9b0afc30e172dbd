/*
 * Builds a static Compose info panel about two-factor authentication, with no state of its own.
 * TwoFactorAuthInfoUi lays out a header row with a clickable close icon, then a divider, then two
 * rows that each pair icons with a TileContent. TileContent reuses Header, so tile titles share
 * the screen header's color and style. Colors come from ThemeState each time the panel is
 * composed, and the only way out is the onCloseClick callback.
 */
package onboard.social

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.AppDivider
import app.compose.components.rowFillSpacer
import app.compose.components.spacer16
import app.compose.components.spacer8
import com.pribenia.app.R

/**
 * Sets only the header color and text style; the modifier is passed through unchanged so a caller
 * can size or place the text.
 */
@Composable
private fun Header(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = ThemeState.colors.colorHeader,
        style = Typography.valueMedium,
    )
}

/**
 * Header text followed by a subtitle, stacked vertically.
 *
 * @param title the header part of the tile
 * @param subtitle the informative part of the tile
 */
@Composable
private fun TileContent(title: String, subtitle: String) {
    Column {
        Header(title)
        spacer8()
        Text(
            text = subtitle,
            color = ThemeState.colors.colorSubtitle,
            style = Typography.hintMedium,
        )
    }
}

/**
 * Information screen about two-factor authentication, with a header row and two icon tiles.
 *
 * @param onCloseClick invoked when the close icon is clicked
 */
@Composable
fun TwoFactorAuthInfoUi(onCloseClick: () -> Unit) {
    // The two padding calls add up: 16dp on the left and right, 16dp on top and 24dp at the
    // bottom.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Header(text = stringResource(id = R.string.two_factor_info_header))
            spacer8()
            rowFillSpacer()
            // Modifier order matters here: size sets a 24dp box and clickable comes before
            // padding, so the whole 24dp box takes taps while the drawn icon shrinks to 24 - 2*4 =
            // 16dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        onClick = onCloseClick,
                    )
                    .padding(4.dp),
                contentDescription = null,
                tint = ThemeState.colors.colorHeader,
            )
        }
        spacer8()
        AppDivider()
        spacer16()
        // CenterVertically centers the tile text against the icon column, whichever of the two is
        // taller.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Stacks two 24dp icons, so this column is 24dp wide and 48dp tall; neither icon
            // reacts to taps.
            Column {
                Icon(
                    painter = painterResource(id = R.drawable.ic_facebook_svg),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp),
                    contentDescription = null,
                    tint = ThemeState.colors.colorSubtitle,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_google),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp),
                    contentDescription = null,
                    tint = ThemeState.colors.colorSubtitle,
                )
            }
            spacer8()

            TileContent(
                stringResource(R.string.two_factor_info_title_1),
                stringResource(R.string.two_factor_info_subtitle_1),
            )
        }
        spacer16()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                // The 40dp box with 8dp padding leaves a 24dp drawn icon, larger than the 16dp
                // icons in the row above.
                Icon(
                    painter = painterResource(id = R.drawable.ic_anonymous),
                    modifier = Modifier
                        .size(40.dp)
                        .padding(8.dp),
                    contentDescription = null,
                    tint = ThemeState.colors.colorSubtitle,
                )
            }
            spacer8()

            TileContent(
                stringResource(R.string.two_factor_info_title_2),
                stringResource(R.string.two_factor_info_subtitle_2),
            )
        }
    }
}
