/*
 * Renders a game-invite notification through CommonNotificationTile, using the notification's
 * avatar, title and time for the header. When showButton() is true, the content slot holds accept
 * and reject buttons wired to the caller's callbacks. Otherwise the slot stays empty, because
 * there is no handled-state row like the friend-request tile has.
 */
package app.notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.components.buttonDarkGray
import app.compose.components.buttonPrimary
import app.compose.components.spacer18
import app.compose.components.spacer8
import app.notification.NotificationGroup

@Composable
fun GameInviteNotificationTile(
    notification: NotificationGroup,
    onAvatarClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CommonNotificationTile(
        avatarUrl = notification.userImage,
        description = notification.title,
        dateTimeString = notification.time,
        onAvatarClick = onAvatarClick,
        modifier = modifier,
        content = {
            if(notification.showButton()){
                spacer18()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // buttonPrimary and buttonDarkGray supply their own styling, so unlike the
                    // friend-request tile no colors are read from the notification. The button is
                    // enabled unless acceptButton?.isEnabled is explicitly false, and it is
                    // loading only when isLoading is exactly true.
                    buttonPrimary(
                        text = notification.acceptButtonTitle,
                        enabled = notification.acceptButton?.isEnabled != false,
                        isLoading = notification.acceptButton?.isLoading == true,
                        onClick = onAcceptClick
                    )
                    spacer8()
                    // Reject follows accept here, the opposite of the friend-request order, and
                    // applies the same null rules to rejectButton.
                    buttonDarkGray(
                        text = notification.rejectButtonTitle,
                        enabled = notification.rejectButton?.isEnabled != false,
                        isLoading = notification.rejectButton?.isLoading == true,
                        onClick = onRejectClick
                    )
                }
            }
        }
    )
}
