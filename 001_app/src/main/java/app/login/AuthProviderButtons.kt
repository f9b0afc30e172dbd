/*
 * Renders a vertical column of sign-in buttons, one per SocialLoginOption, and picks a Facebook,
 * Google or generic primary button style from the option itself. Each button slides and fades in
 * on first composition, and each click hands the tapped option back through onAuthProviderClick
 * without handling it here. The caller drives the loading and disabled states through
 * inProgressOption, which is compared with each option's type. It can relabel one provider's
 * button through providerId, which is compared with the same "FACEBOOK" and "GOOGLE" strings that
 * getProviderName returns.
 */
package app.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.buttonFacebook
import app.compose.components.buttonGoogle
import app.compose.components.buttonPrimary
import app.compose.components.spacer16
import app.login.model.SocialLoginOption
import com.pribenia.app.R

/**
 * Draws one button per provider, in list order. While inProgressOption is non-null every button
 * is disabled and only the one whose type equals it shows loading, so a second tap cannot start
 * another sign-in.
 */
@Composable
fun showAuthProviderButtons(
    authProviders: List<SocialLoginOption>,
    inProgressOption: String? = null,
    modifier: Modifier = Modifier,
    providerId: String? = null,
    onAuthProviderClick: (SocialLoginOption) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remember calls inside this loop have no key(), so each transition state is tied to
        // its position in the loop rather than to the option at that position.
        authProviders.forEachIndexed { index, provider ->
            val state = remember {
                // Starting at false with a target of true makes AnimatedVisibility play the enter
                // transition once, when the button first appears; later recompositions reuse the
                // remembered state and do not replay it.
                MutableTransitionState(false).apply { targetState = true }
            }
            // The slide offset is a multiple of the button width and is negative, so the button
            // comes in from the start side: with three providers, index 0 starts six widths away
            // and index 2 starts two widths away.
            AnimatedVisibility(
                visibleState = state,
                // earlier buttons start further away, so they arrive one after another
                enter = fadeIn() + slideInHorizontally {
                    -it * 2 * (authProviders.size - index)
                },
                exit = fadeOut() + slideOutHorizontally {
                    -it * 2
                }
            ) {
                when {
                    provider.isFacebook() -> {
                        // When providerId names this provider, the label switches to the
                        // try-with-another-account text instead of the option's own btnText.
                        val btnText = if (providerId == "FACEBOOK") {
                            stringResource(R.string.label_try_with_another_account)
                        } else {
                            provider.btnText
                        }
                        buttonFacebook(
                            btnText,
                            Modifier.fillMaxWidth(),
                            enabled = inProgressOption == null,
                            isLoading = inProgressOption == provider.type
                        ) {
                            onAuthProviderClick(provider)
                        }
                    }
                    provider.isGoogle() -> {
                        val btnText = if (providerId == "GOOGLE") {
                            stringResource(R.string.label_try_with_another_account)
                        } else {
                            provider.btnText
                        }
                        buttonGoogle(
                            btnText,
                            Modifier.fillMaxWidth(),
                            enabled = inProgressOption == null,
                            isLoading = inProgressOption == provider.type
                        ) {
                            onAuthProviderClick(provider)
                        }
                    }
                    else -> {
                        // Any option that is neither Facebook nor Google falls through to the
                        // generic button, and only this branch sets contentPadding.
                        buttonPrimary(
                            provider.btnText,
                            Modifier.fillMaxWidth(),
                            enabled = inProgressOption == null,
                            isLoading = inProgressOption == provider.type,
                            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
                        ) {
                            onAuthProviderClick(provider)
                        }
                    }
                }
            }
            // A spacer goes only between buttons, so a one-option list gets none and an empty list
            // draws nothing.
            if (index != authProviders.lastIndex) {
                spacer16()
            }
        }
    }
}
