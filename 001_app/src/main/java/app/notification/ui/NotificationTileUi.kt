package app.notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.components.baseButton
import app.compose.components.spacer8
import app.notification.NotificationGroup
import com.pribenia.app.ui.ugc.parseColorOr

/**
 * UI component for displaying a notification.
 *
 * This composable function renders a notification tile with various interactive elements.
 *
 * @param notification The notification data to be displayed.
 * @param onAvatarClick Callback for when the avatar is clicked.
 * @param modifier Modifier for styling the notification tile.
 * @param handleDeeplinkClick Callback for handling deep link navigation.
 */
@Composable
fun DefaultNotificationTile(
    notification: NotificationGroup,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
    handleDeeplinkClick: (deeplink: String, item: NotificationGroup, source: String) -> Unit
) {
    // A tile click sends the notification's own deeplink tagged "Tile". Each button sends its own
    // deeplink with a distinct source label, so one callback can tell where the tap came from.
    CommonNotificationTile(
        avatarUrl = notification.userImage,
        description = notification.title,
        dateTimeString = notification.time,
        onAvatarClick = onAvatarClick,
        onClick = {
            handleDeeplinkClick(notification.notifDeeplink, notification, "Tile")
        },
        modifier = modifier,
        content = {
            RenderButtons(notification, handleDeeplinkClick)
        }
    )
}

/**
 * Renders a row of buttons for a notification.
 *
 * This composable function displays interactive buttons (default, reject, accept)
 * based on the data in the provided notification. Each button is styled
 * according to the notification's theme and handles click actions.
 *
 * @param notification The notification data containing button information.
 * @param handleDeeplinkClick Callback for handling deep link navigation.
 */
@Composable
fun RenderButtons(
    notification: NotificationGroup,
    handleDeeplinkClick: (deeplink: String, item: NotificationGroup, source: String) -> Unit
) {
    // Buttons always appear in the order default, reject, accept. A null button is skipped
    // entirely.
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A button is enabled unless isEnabled is explicitly false, so null counts as enabled. It
        // shows a placeholder only when isLoading is exactly true.
        notification.defaultButton?.let { defaultBtn ->
            val bg = Color(notification.defaultButtonBg.parseColorOr())
            // Only the background comes from the notification's own color field. Text and disabled
            // colors follow the app theme.
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = bg,
                contentColor = ThemeState.colors.onPrimary,
                disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                disabledContentColor = ThemeState.colors.disabledButtonContent
            )
            baseButton(
                text = defaultBtn.text,
                colors = colors,
                modifier = Modifier.padding(bottom = 8.dp),
                enabled = defaultBtn.isEnabled != false,
                isLoading = defaultBtn.isLoading == true,
                onClick = {
                    if (defaultBtn.deeplink != null) {
                        // A null deeplink leaves the button visible and clickable, but the tap
                        // does nothing.
                        handleDeeplinkClick(defaultBtn.deeplink, notification, "DefaultButton")
                    }
                }
            )
            // The spacer separates this button from the next one. If the later buttons are absent,
            // it still leaves a trailing gap.
            spacer8()
        }
        notification.rejectButton?.let { reject ->
            val bg = Color(notification.rejectButtonBg.parseColorOr())
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = bg,
                contentColor = ThemeState.colors.onPrimary,
                disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                disabledContentColor = ThemeState.colors.disabledButtonContent
            )
            baseButton(
                text = reject.text,
                colors = colors,
                modifier = Modifier.padding(bottom = 8.dp),
                enabled = reject.isEnabled != false,
                isLoading = reject.isLoading == true,
                onClick = {
                    if (reject.deeplink != null) {
                        handleDeeplinkClick(reject.deeplink, notification, "RejectButton")
                    }
                }
            )
            // Same trailing spacer as after the default button. The accept button, rendered last,
            // has none.
            spacer8()
        }
        notification.acceptButton?.let { accept ->
            val bg = Color(notification.acceptButtonBg.parseColorOr())
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = bg,
                contentColor = ThemeState.colors.onPrimary,
                disabledBackgroundColor = ThemeState.colors.disabledButtonBackground,
                disabledContentColor = ThemeState.colors.disabledButtonContent
            )
            baseButton(
                text = accept.text,
                colors = colors,
                modifier = Modifier.padding(bottom = 8.dp),
                enabled = accept.isEnabled != false,
                isLoading = accept.isLoading == true,
                onClick = {
                    if (accept.deeplink != null) {
                        handleDeeplinkClick(accept.deeplink, notification, "AcceptButton")
                    }
                }
            )
        }
    }
}
