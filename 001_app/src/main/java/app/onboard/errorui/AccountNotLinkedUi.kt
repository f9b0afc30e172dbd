/*
 * Builds the screen shown when the signed-in social account has no linked app account, using
 * ErrorScreenGenericUi. The person's full name becomes the card title and the subtitle is empty.
 * The footer offers to create a new account or try another account, and both choices go back to
 * the caller through callbacks.
 */
package app.onboard.errorui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.buttonDarkGray
import app.compose.components.buttonPrimary
import app.compose.components.spacer16
import com.pribenia.app.R

@Composable
fun AccountNotLinkedUi(
    greetingText: String,
    cardHeader: String,
    avatarUrl: String,
    fullName: String,
    onBackClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onTryAnotherAccountClick: () -> Unit,
) {
    // Unlike the already-linked screen, these buttons are fixed at exactly 48dp tall, so a wrapped
    // label does not make them taller.
    ErrorScreenGenericUi(
        greetingText = greetingText,
        cardHeader = cardHeader,
        avatarUrl = avatarUrl,
        title = fullName,
        subtitle = "",
        footerAreaUi = {
            buttonPrimary(
                text = stringResource(R.string.label_create_new_account),
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                onClick = onCreateAccountClick,
            )

            spacer16()

            buttonDarkGray(
                text = stringResource(R.string.label_try_with_another_account),
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                onClick = onTryAnotherAccountClick,
            )
        },
        onBackClick = onBackClick,
    )
}
