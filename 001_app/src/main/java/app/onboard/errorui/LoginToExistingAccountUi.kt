/*
 * Renders an error screen for continuing with an existing account by passing the caller's texts,
 * avatar URL and back handler to ErrorScreenGenericUi, along with a full-width continue button.
 */
package app.onboard.errorui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.buttonPrimary
import com.pribenia.app.R

object LoginToExistingAccountUi {
    @Composable
    fun render(
        greetingText: String, cardHeader: String, avatarUrl: String, title: String, subtitle: String,
        enabled: Boolean, onBackClick: () -> Unit, onContinueClick: () -> Unit
    ) {
        ErrorScreenGenericUi(greetingText, cardHeader, avatarUrl, title, subtitle, {
            // The button follows the caller's enabled flag, so the caller decides when continuing
            // is allowed, and each tap goes straight to onContinueClick.
            buttonPrimary(
                stringResource(R.string.action_continue),
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                enabled = enabled,
                onClick = onContinueClick)
        }, onBackClick)
    }
}
