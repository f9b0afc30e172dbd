/*
 * Renders a friend-request notification by passing the notification's avatar, title and time to
 * CommonNotificationTile and filling that tile's content slot with one of three states. When
 * showButton() is true, the slot shows reject and accept buttons. Their labels, background colors,
 * enabled and loading flags come from the notification, and their clicks go to the caller's
 * callbacks. Otherwise a non-null isExpanded shows an accepted badge and a suggestions toggle, and
 * a null isExpanded leaves the slot empty. The caller owns the expansion state and must pass a new
 * isExpanded after onExpandCollapseSuggestionsClick fires.
 */
package app.notification.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.colors.ThemeState
import app.compose.colors.BrandColors.swatch18
import app.compose.components.baseButton
import app.compose.components.rootButton
import app.compose.components.spacer18
import app.compose.components.spacer8
import app.compose.emptyAction
import app.notification.NotificationGroup
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.parseColorOr

@Composable
fun FriendRequestNotificationTile(
    notification: NotificationGroup,
    isExpanded: Boolean?,
    onAvatarClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit,
    onExpandCollapseSuggestionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The header fields map straight from the notification, so CommonNotificationTile decides how
    // the avatar, title and time are laid out. Everything inside content is drawn below that
    // header.
    CommonNotificationTile(
        avatarUrl = notification.userImage,
        description = notification.title,
        dateTimeString = notification.time,
        onAvatarClick = onAvatarClick,
        modifier = modifier,
        content = {
            if(notification.showButton()){
                // The spacer sits inside each branch rather than before the if, so no gap appears
                // when neither branch renders anything.
                spacer18()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The background is parsed from the notification's rejectButtonBg string
                    // through parseColorOr, while the content and disabled colors come from the
                    // theme. Because enabled uses != false, a null rejectButton or a null
                    // isEnabled still leaves the button enabled. Because isLoading uses == true,
                    // only an explicit true puts it in the loading state.
                    baseButton(
                        text = notification.rejectButtonTitle,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor =
                            Color(notification.rejectButtonBg.parseColorOr()),
                            contentColor = ThemeState.colors.onPrimary,
                            disabledBackgroundColor = ThemeState.colors.disabledBackground,
                            disabledContentColor = ThemeState.colors.disabledButtonContent,
                        ),
                        enabled = notification.rejectButton?.isEnabled != false,
                        isLoading = notification.rejectButton?.isLoading == true,
                        onClick = onRejectClick
                    )
                    // Reject comes before accept here, which is the reverse of the order in
                    // GameInviteNotificationTile.
                    spacer8()
                    // This mirrors the reject button but reads acceptButtonTitle, acceptButtonBg
                    // and acceptButton, with the same null rules for enabled and isLoading.
                    baseButton(
                        text = notification.acceptButtonTitle,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor =
                            Color(notification.acceptButtonBg.parseColorOr()),
                            contentColor = ThemeState.colors.onPrimary,
                            disabledBackgroundColor = ThemeState.colors.disabledBackground,
                            disabledContentColor = ThemeState.colors.disabledButtonContent,
                        ),
                        enabled = notification.acceptButton?.isEnabled != false,
                        isLoading = notification.acceptButton?.isLoading == true,
                        onClick = onAcceptClick
                    )
                }
            }else if(isExpanded!=null){
                // Request already handled: show its status and the suggestions toggle
                spacer18()
                // horizontalScroll lets the badge and toggle scroll sideways instead of being
                // squeezed when their combined width exceeds the tile. The remembered scroll state
                // keeps the offset across recompositions.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge always shows the R.string.accepted label on the fixed swatch18
                    // background, whatever titles the notification carries. It adds a trailing
                    // check icon from CheckIconLambdaHolder, and its click is wired to emptyAction
                    // rather than to any caller callback.
                    rootButton(
                        text = stringResource(R.string.accepted),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = swatch18,
                            contentColor = ThemeState.colors.onPrimary,
                            disabledBackgroundColor = ThemeState.colors.disabledBackground,
                            disabledContentColor = ThemeState.colors.disabledButtonContent,
                        ),
                        onClick = emptyAction,
                        trailingIcon = CheckIconLambdaHolder.checkIconContent
                    )
                    spacer8()
                    // The icon follows isExpanded: true gives ic_chevron_down and false gives
                    // ic_chevron_up. Tapping only calls onExpandCollapseSuggestionsClick, so the
                    // icon changes only when the caller recomposes with a new isExpanded.
                    baseButton(
                        text = stringResource(R.string.label_suggested),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = ThemeState.colors.background,
                            contentColor = ThemeState.colors.onPrimary,
                            disabledBackgroundColor = ThemeState.colors.disabledBackground,
                            disabledContentColor = ThemeState.colors.disabledButtonContent,
                        ),
                        onClick = onExpandCollapseSuggestionsClick,
                        trailingIconRes = if (isExpanded) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up
                    )
                }
            }
        }
    )
}
