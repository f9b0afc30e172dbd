/*
 * Shows the phone-number step of onboarding from the view model's state flow and turns one-off
 * events in that state into the caller's navigation callbacks. EnterPhoneNumberScreen collects the
 * state and hands it, with the view model's handlers, to PhoneNumberContent. PhoneNumberContent
 * lays out a scaffold holding the entry form and shows the state's error messages as snackbars.
 * Events are taken one at a time from the head of the list, and each handled event's id is passed
 * back through onDismissNotice.
 */
package app.onboard.otp2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import app.onboard.phonenumber.EnterPhoneNumberScreenUi
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.colors.BrandColors
import app.errors.ShowSnackbar
import com.pribenia.app.ui.onboard.usecase.OTPSendResult

@Composable
fun EnterPhoneNumberScreen(
    viewModel: OnboardViewModel,
    onContinueClick: (String, String) -> Unit,
    onHelpClick: () -> Unit,
    onOtpSent: (entryPoint: String, result: OTPSendResult.Success) -> Unit
) {
    // collect state from viewModel
    val state by viewModel.state.collectAsState()
    PhoneNumberContent(
        state = state,
        onCheckedChanged = viewModel.onCheckedChanged,
        onFooterClick = viewModel.onFooterClick,
        onContinueClick = onContinueClick,
        onDismissError = viewModel.onDismissError
    )

    // navigate to other destinations on certain events
    if (state.events.isNotEmpty()) {
        // Keyed on the events list, so the head event is read again only when the list itself
        // changes.
        val event = remember(state.events) {
            state.events[0]
        }

        // Keyed on the event, so its handling runs once per distinct event rather than on every
        // recomposition.
        LaunchedEffect(event) {
            // FooterClickEvent is compared by equality, while OtpSentEvent is matched by type
            // because its entryPoint and result are read.
            if (event == OnboardViewModel.OnboardEvent.FooterClickEvent) {
                onHelpClick.invoke()
            } else if (event is OnboardViewModel.OnboardEvent.OtpSentEvent) {
                onOtpSent.invoke(
                    event.entryPoint,
                    event.result
                )
            }
            // Runs after either branch, so an event of any other kind is still acknowledged, just
            // without navigation.
            viewModel.onDismissNotice(event.id)
        }
    }
}

@Composable
private fun PhoneNumberContent(
    state: EnterPhoneNumberViewModelState,
    onCheckedChanged: (Boolean) -> Unit,
    onFooterClick: () -> Unit,
    onContinueClick: (String, String) -> Unit,
    onDismissError: (Long) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        snackbarHost = { scaffoldState ->
            SnackbarHost(scaffoldState)
        },
        backgroundColor = BrandColors.swatch32
    ) { paddingValues ->
        EnterPhoneNumberScreenUi(
            title = state.title,
            imageUrl = state.imageUrl,
            modifier = Modifier.padding(paddingValues),
            isLoading = state.isBtnLoading,
            isNewPhoneLink = state.isRecovery,
            isConsentChecked = state.isConsentGiven,
            onConsentChecked = onCheckedChanged,
            onHelpClick = onFooterClick,
            onContinueClick = onContinueClick
        )
    }
    // Shares the scaffold's state so its messages show in that scaffold's SnackbarHost.
    ShowSnackbar(
        scaffoldState = scaffoldState,
        messages = state.errorMessages,
        onErrorDismiss = onDismissError
    )
}
