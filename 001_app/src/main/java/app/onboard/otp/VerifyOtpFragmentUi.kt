/*
 * Renders the phone OTP verification screen and connects it to an OtpViewModel. otpScreen collects
 * the view model's state, passes it to the stateless otpContent layout and forwards user actions
 * back as view model callbacks. It also starts an SMS reader chosen by the OTP provider. One-shot
 * events are consumed in queue order: the first event is handled, then removed by id. Error
 * messages work the same way: only the head is shown, and it is dropped after five seconds, which
 * lets the next one appear.
 */
package app.onboard.otp

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.actionBarWithTitleAtCenter
import app.compose.components.columnFillSpacer
import app.compose.components.otpFieldRow
import app.compose.components.spacer4
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer20
import app.compose.components.spacer24
import app.compose.components.spacer36
import app.compose.interop.SmsRetriever
import app.compose.interop.SmsRetrieverUserConsentBroadcast
import app.errors.SnackbarMessage
import app.register.ButtonPrimaryOnboard
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.OtpProvider
import com.pribenia.app.ktextensions.getActivity
import com.pribenia.app.ui.onboard.usecase.LoginState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Shows at most one message, the head of errors. When the list is empty or the head's message is
 * blank, a spacer36 takes the pill's place.
 */
@Composable
private fun showError(
    errors: List<SnackbarMessage>,
    onRemoveMessage: (Long) -> Unit
) {
    if (errors.isNotEmpty()) {
        // Recomputed only when the errors list changes, so recompositions for other state keep the
        // same head.
        val error = remember(errors) { errors[0] }
        when {
            // A blank message shows no pill, but the timer below still runs and removes it.
            error.message.isNotBlank() -> showErrorPill(error.message, R.drawable.ic_info)
            else -> spacer36()
        }

        // Keyed on the head's id, so the timer restarts whenever a new error becomes the head. If
        // the list empties first, this branch leaves composition and the timer is cancelled.
        LaunchedEffect(error.id) {
            // For example, if the head has id 7 and another error is queued behind it, id 7 is
            // removed after 5 s, the next message becomes the head and starts its own 5 s timer.
            delay(timeMillis = 5_000)
            if (isActive) {
                // Removal is requested by id, so the view model drops exactly the message that was
                // shown.
                onRemoveMessage(error.id)
            }
        }
    } else {
        spacer36()
    }
}

/**
 * A pill with a 15 dp icon and up to two lines of text, both tinted with the theme's primary
 * colour, on a circular swatch18 background.
 */
@Composable
private fun showErrorPill(text: String, @DrawableRes icon: Int = R.drawable.ic_info) {
    Row(
        modifier = Modifier
            .background(BrandColors.swatch18, CircleShape)
            .padding(vertical = 9.dp, horizontal = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            modifier = Modifier.size(15.dp),
            tint = ThemeState.colors.primary,
            contentDescription = null
        )
        spacer12()
        Text(
            text = text,
            color = ThemeState.colors.primary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = Typography.hintMedium
        )
    }
}

@Composable
fun otpScreen(
    viewModel: OtpViewModel,
    onBackClick: () -> Unit,
    onPhoneVerificationSuccess: (loginState: LoginState) -> Unit,
    showTwoFactorAuth: (provider: String) -> Unit
) {
    val context = LocalContext.current
    // Reading the value here recomposes the screen on every state emission.
    val state = viewModel.state.collectAsState().value

    otpContent(
        state = state,
        onBackClick = viewModel.onBackClick,
        onResendClick = { viewModel.onResendClick(context.getActivity()) },
        onManualEntry = viewModel.onManualEntry,
        onDigitChange = viewModel.onDigitChange,
        onRemoveMessage = viewModel.onRemoveMessage
    )
    // otpLength comes from the number of code slots; six tokens means a six-digit code is
    // expected. Providers other than the two listed start no SMS reader, so the code must be
    // typed.
    when (state.otpProvider) {
        OtpProvider.FIREBASE -> {
            SmsRetrieverUserConsentBroadcast(
                otpLength = state.otpCode.size,
                onSmsReceived = { _, otpCode ->
                    viewModel.onCodeReceived(otpCode)
                })
        }

        OtpProvider.BACKEND -> {
            SmsRetriever(
                otpLength = state.otpCode.size,
                onSmsReceived = { _, otpCode ->
                    viewModel.onCodeReceived(otpCode)
                })
        }

        else -> {
            // not doing anything
        }
    }

    // The event queue is drained one item at a time. Removing the handled event changes
    // state.events, the next head is then remembered, and its effect runs.
    if (state.events.isNotEmpty()) {
        val event = remember(state.events) { state.events[0] }
        // Keyed on the event itself, so a recomposition that leaves the same event at the head
        // does not run it twice.
        LaunchedEffect(event) {
            when (event) {
                // Calls the screen's own back callback, not viewModel.onBackClick used by the
                // action bar.
                OtpEvent.EmptyOtpEvent -> onBackClick()
                is OtpEvent.LoginStatusEvent -> {
                    onPhoneVerificationSuccess(event.status)
                }

                is OtpEvent.ProviderEvent -> {
                    showTwoFactorAuth(event.provider)
                }

                else -> {
                    // not doing anything
                }
            }

            // The event is removed after its callback runs, and types with no handler are removed
            // too, so they cannot block the queue.
            viewModel.onRemoveEvent(event.uniqueId)
        }
    }
}

/**
 * Stateless layout: everything shown comes from state, and every interaction goes out through the
 * passed lambdas.
 */
@Composable
private fun otpContent(
    state: VerifyOtpViewModelState,
    onBackClick: () -> Unit,
    onResendClick: () -> Unit,
    onManualEntry: (String) -> Unit,
    onDigitChange: (Int, Char) -> Unit,
    onRemoveMessage: (Long) -> Unit
) {
    Column(
        modifier = Modifier.background(BrandColors.swatch32),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An untitled, flat, transparent bar used only for its back action.
        actionBarWithTitleAtCenter(
            title = "",
            elevation = 0.dp,
            backgroundColor = Color.Transparent,
            onBackClick = onBackClick
        )
        spacer24()
        Text(
            text = state.title,
            color = ThemeState.colors.textPrimary,
            style = Typography.displaySmall
        )
        spacer12()
        Text(
            text = state.subtitle,
            color = ThemeState.colors.textSecondary,
            style = Typography.hintSmall
        )
        spacer16()
        showError(state.errors, onRemoveMessage)
        // The OTP row shows its error look whenever any message is queued, even a blank one with
        // no pill. IME Done and the verify button both call onManualEntry and differ only in the
        // source string.
        spacer16()

        // OTP Field
        otpFieldRow(
            tokens = state.otpCode,
            isError = state.errors.isNotEmpty(),
            onDone = { onManualEntry("ime_action_button") },
            onDigitChange = onDigitChange
        )

        spacer20()

        // Verify button
        ButtonPrimaryOnboard(
            text = state.verifyButton.text,
            modifier = Modifier.size(width = 200.dp, height = 48.dp),
            enabled = state.verifyButton.enabled,
            isLoading = state.verifyButton.loading,
            onClick = { onManualEntry("verify_button") }
        )
        // Footer: muted static text, then either a spinner or the resend link.
        spacer12()

        // Resend code
        Row {
            Text(
                text = state.footerText.nonClickable,
                color = BrandColors.textMuted,
                style = Typography.hintMedium
            )
            spacer4()
            // While the footer is loading, a spinner replaces the resend link, so resend cannot be
            // tapped.
            if (state.footerText.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp), color = ThemeState.colors.divider, strokeWidth = 1.dp
                )
            } else {
                // When footerText.enabled is false the link is still drawn, but clickable ignores
                // taps.
                Text(
                    modifier = Modifier.clickable(
                        enabled = state.footerText.enabled, onClick = onResendClick
                    ),
                    text = state.footerText.clickable,
                    color = ThemeState.colors.error,
                    style = Typography.hintMedium
                )
            }

        }
        // Fills the rest of the column so the content stays at the top.
        columnFillSpacer()
    }
}
