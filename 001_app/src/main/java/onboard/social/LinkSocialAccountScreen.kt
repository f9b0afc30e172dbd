/*
 * Draws a scrollable, centred linking screen with a title, subtitle, illustration, auth-provider
 * buttons and a terms link, and logs one screen-view event when it first enters composition. Text,
 * icon and provider data all arrive as parameters, and clicks go back out through the two
 * callbacks, so the composable holds no state of its own. SocialAuthTracker is consulted only to
 * tell whether Facebook and Google options are in the list for that event.
 */
package onboard.social

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import app.analytics2.AuthEventLogger
import app.compose.components.columnFillSpacer
import app.compose.components.headerSpacer
import app.compose.components.spacer12
import app.compose.components.spacer20
import app.compose.colors.AppTheme
import app.compose.colors.Typography
import app.compose.colors.BrandColors
import app.compose.components.termsAndConditionsClickable
import app.login.model.SocialLoginOption
import app.login.showAuthProviderButtons

@Composable
fun LinkSocialAccount(
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    authProviders: List<SocialLoginOption>,
    referrerId: String?,
    tracker: SocialAuthTracker?,
    inProgressOption: String? = null,
    onAuthProviderClick: (SocialLoginOption) -> Unit,
    onTermsAndConditionsClick: () -> Unit
) {
    // Keyed on a constant, so the block runs once per entry into composition and is not restarted
    // by recomposition; a later change to authProviders is not logged again.
    LaunchedEffect(true){
        // With a null tracker nothing is logged, and the screen still renders.
        tracker?.let {
           AuthEventLogger.logSocialLoginScreenViewed(
               entryPoint = "link_social_account_screen",
               isFbAvailable = it.hasFacebookProvider(authProviders),
               isGoogleAvailable = it.hasGoogleProvider(authProviders)
           )
       }
    }
    Column(
        Modifier.background(BrandColors.swatch32).padding(horizontal = 30.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        headerSpacer()
        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Typography.displaySmall
        )
        spacer12()
        Text(
            text = subtitle,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Typography.valueMedium
        )
        spacer20()

        // weight is the Column-scope modifier, giving the illustration a share of the height left
        // after unweighted children are measured; the very large value makes its share outweigh
        // any small finite weights.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(Float.MAX_VALUE),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
        columnFillSpacer()
        // A tap reaches onAuthProviderClick with the tapped SocialLoginOption; inProgressOption,
        // which defaults to null, is passed on as is.
        showAuthProviderButtons(
            authProviders = authProviders,
            inProgressOption = inProgressOption,
            onAuthProviderClick = onAuthProviderClick
        )
        spacer12()
        termsAndConditionsClickable(
            onClick = onTermsAndConditionsClick
        )
        spacer20()
    }
}
