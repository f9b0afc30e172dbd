package app.notification.ui

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.colors.ThemeState
import app.compose.components.baseButton
import app.compose.components.spacer18
import app.notification.NotificationGroup
import com.pribenia.app.ui.ugc.parseColorOr

/**
 * A composable function that displays a notification tile with a single button.
 *
 * @param notification The notification data to be displayed.
 * @param onAvatarClick Callback for when the avatar is clicked.
 * @param onButtonClick Callback for when the button is clicked.
 * @param modifier Modifier for styling the notification tile.
 */
@Composable
fun DefaultNotificationTileWithSingleButton(
    notification: NotificationGroup,
    onAvatarClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label comes from defaultButtonTitle, not defaultButton.text. The button is drawn even
    // when defaultButton is null, and is then enabled and not loading. Unlike the multi-button
    // tile, the click goes to onButtonClick without any deeplink or source tag.
    CommonNotificationTile(
        avatarUrl = notification.userImage,
        description = notification.title,
        dateTimeString = notification.time,
        onAvatarClick = onAvatarClick,
        modifier = modifier,
        content = {
            spacer18()
            val bg = Color(notification.defaultButtonBg.parseColorOr())
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = bg,
                contentColor = ThemeState.colors.onPrimary,
                disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                disabledContentColor = ThemeState.colors.disabledButtonContent
            )
            baseButton(
                text = notification.defaultButtonTitle,
                colors = colors,
                enabled = notification.defaultButton?.isEnabled != false,
                isLoading = notification.defaultButton?.isLoading == true,
                onClick= onButtonClick
            )
        }
    )
}
