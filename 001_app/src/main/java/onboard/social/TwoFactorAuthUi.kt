/*
 * Builds a two-step verification screen from the signed-in user's details and a list of social
 * sign-in providers. A public overload reads the picture, name and phone number from the session,
 * formats the phone number, and passes plain values to a private overload. The private overload
 * fills a generic error-screen layout with a header, provider buttons and a terms link. Taps go
 * back to the caller through lambdas.
 */
package onboard.social

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.AuthSession
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.spacer16
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.compose.components.termsAndConditionsClickable
import app.login.showAuthProviderButtons
import app.login.model.SocialLoginOption
import app.onboard.errorui.ErrorScreenGenericUi
import app.util2.PatternFormatter
import com.pribenia.app.R
import com.pribenia.app.ui.onboard.social.LinkSocialAccountFragment

/**
 * Stateless layout: every value and callback comes in as a parameter, and the session-reading
 * overload below is its only caller here.
 */
@Composable
private fun TwoFactorAuthUi(
    profilePicUrl:String,
    userName:String,
    phoneNumber:String,
    authProviders: List<SocialLoginOption>,
    refreshRequestState: LinkSocialAccountFragment.SocialMediaLoginState,
    lastSelectedProvider: SocialLoginOption?,
    onInfoIconClick:()->Unit,
    onTermsAndConditionsClick:()->Unit,
    onAuthProviderClick: (SocialLoginOption) -> Unit,

    ) {
    // Header slot for the generic screen: a bold step label and a tappable info icon in one row,
    // then a localized title.
    val headerContent: @Composable ColumnScope.() -> Unit = {
        // Row: Info icon + Text centered
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "2 - Step Verification",
                color = ThemeState.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = Typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
            spacer4()
            // The size is set before clickable, so the tap area is the full 24dp; the inner 4dp
            // padding shrinks only the drawn glyph.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onInfoIconClick)
                    .padding(4.dp),
                tint = ThemeState.colors.textPrimary
            )
        }
        spacer8()
        // Title
        Text(
            text = stringResource(id = R.string.social_re_auth_title),
            color = ThemeState.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Typography.headlineLarge
        )
    }
    // One provider is marked in progress only while the state is InProgress and a provider was
    // last chosen; in any other state, no option is marked.
    ErrorScreenGenericUi(
        headerContent = headerContent,
        profilePicUrl = profilePicUrl,
        userName = userName,
        phoneNumber = phoneNumber,
        content = {
            showAuthProviderButtons(
                authProviders=authProviders,
                inProgressOption=if(refreshRequestState==LinkSocialAccountFragment.SocialMediaLoginState.InProgress
                    && lastSelectedProvider != null) lastSelectedProvider.type else null,
                onAuthProviderClick = onAuthProviderClick
            )

            // --- Terms and Conditions ---
            spacer16()
            termsAndConditionsClickable(
                onClick = onTermsAndConditionsClick,
                modifier = Modifier.padding(horizontal = 30.dp)
            )

            spacer16()
        }
    )
}


@Composable
internal fun TwoFactorAuthUi(
    identity: AuthSession,
    authProviders: List<SocialLoginOption>,
    authLoginState: LinkSocialAccountFragment.SocialMediaLoginState,
    lastSelectedProvider: SocialLoginOption?,
    onInfoIconClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onAuthProviderClick: (SocialLoginOption) -> Unit
) {
    // A missing user or picture gives an empty string, so the layout never gets null text.
    val profilePicUrl = identity.getCurrentUser()?.getProfileImageUrl() ?: ""
    val userName = identity.getCurrentUser()?.displayName ?: ""
    // Only the last ten characters are formatted: a 12-character number keeps its final 10, a
    // shorter one is kept whole, and a missing one becomes empty.
    val phoneNumber =
        PatternFormatter.getInstance().applyPattern(text = identity.getCurrentUser()?.phoneNumber?.takeLast(10) ?: "")

    // The login state is passed on as refreshRequestState and is used only to pick the in-progress
    // provider.
    TwoFactorAuthUi(
        profilePicUrl = profilePicUrl,
        userName = userName,
        phoneNumber = phoneNumber,
        authProviders = authProviders,
        refreshRequestState = authLoginState,
        lastSelectedProvider = lastSelectedProvider,
        onInfoIconClick = onInfoIconClick,
        onTermsAndConditionsClick = onTermsAndConditionsClick,
        onAuthProviderClick=onAuthProviderClick
    )
}
