/*
 * Draws the account-recovery screen as one centred Compose column: an action bar with back
 * navigation, the title, a numbered list of instructions, the sign-in provider buttons and a terms
 * link. All text comes from the ScreenInfo model, and each user action leaves through a lambda
 * parameter, so the composable keeps no state of its own.
 */
package app.onboard.recovery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.columnFillSpacer
import app.compose.components.spacer20
import app.compose.components.spacer24
import app.compose.components.spacer32
import app.compose.components.termsAndConditionsClickable
import app.login.model.ScreenInfo
import app.login.model.SocialLoginOption
import app.login.showAuthProviderButtons

/**
 * Side padding used only by the terms link; the other elements use their own literal paddings.
 */
private val horizontalPadding = 30.dp

@Composable
private fun Description(text: String) {
    androidx.compose.material.Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 24.dp),
        color = ThemeState.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = Typography.hintMedium,
    )
}

@Composable
fun RecoverAccountFragmentUI(
    model: ScreenInfo,
    authProviders: List<SocialLoginOption>,
    email: String?,
    onBackClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onAuthProviderClick: (SocialLoginOption) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null action-bar title becomes an empty string, so the bar is still drawn, flat at zero
        // elevation.
        actionBarWithTitleAtCenter(
            title = model.actionBarTitle ?: "",
            elevation = 0.dp,
            onBackClick = onBackClick
        )

        spacer24()

        androidx.compose.material.Text(
            text = model.title,
            modifier = Modifier
                .padding(horizontal = 32.dp),
            color = ThemeState.colors.textPrimary,
            style = Typography.displaySmall
        )

        Spacer(Modifier.height(40.dp))

        // Each entry gets its 1-based position, so three descriptions read "1. …", "2. …", "3. …";
        // the 32 dp spacer goes only between entries, giving two spacers for three and none for
        // one or an empty list.
        model.descriptions.forEachIndexed { index, desc ->
            Description(text = "${index + 1}. $desc")
            if (index != model.descriptions.lastIndex)
                spacer32()
        }

        columnFillSpacer()

        // The email, which may be null, is passed on with the provider list, and a click reports
        // the chosen SocialLoginOption to the caller.
        showAuthProviderButtons(
            authProviders,
            email,
            modifier = Modifier.padding(horizontal = 32.dp),
            onAuthProviderClick = onAuthProviderClick,
        )

        spacer20()

        termsAndConditionsClickable(
            onTermsAndConditionsClick,
            modifier = Modifier.padding(horizontal = horizontalPadding)
        )

        spacer24()
    }
}
