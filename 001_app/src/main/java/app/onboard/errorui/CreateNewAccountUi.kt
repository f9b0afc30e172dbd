/*
 * Builds the create-new-account screen on ErrorScreenGenericUi. Its footer shows the given social
 * auth provider buttons, and each click is passed to onAuthProviderClick. It logs a screen-view
 * event when first shown.
 */
package app.onboard.errorui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.login.model.SocialLoginOption
import app.login.showAuthProviderButtons
import app.analytics2.AuthEventLogger
import onboard.social.SocialAuthTracker

@Composable
fun CreateNewAccountUi(
    greetingText: String,
    cardHeader: String,
    avatarUrl: String,
    title: String,
    subtitle: String,
    authProviders: List<SocialLoginOption>,
    authMessage: String?,
    providerId: String,
    onBackClick: () -> Unit,
    onAuthProviderClick: (SocialLoginOption) -> Unit,
) {
    // The constant key makes this effect run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        // Passes the most recent tracked social auth event, or null when none has been recorded.
        AuthEventLogger.logCreateNewAccountScreenViewed(SocialAuthTracker.events.lastOrNull())
    }
    ErrorScreenGenericUi(
        greetingText = greetingText,
        cardHeader = cardHeader,
        avatarUrl = avatarUrl,
        title = title,
        subtitle = subtitle,
        footerAreaUi = {
            showAuthProviderButtons(
                authProviders,
                authMessage,
                providerId = providerId,
                onAuthProviderClick = onAuthProviderClick,
            )
        },
        onBackClick = onBackClick,
    )
}
