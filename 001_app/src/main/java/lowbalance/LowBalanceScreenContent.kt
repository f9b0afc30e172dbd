/*
 * Renders the low-balance sheet from the view model's UI state and passes its queued events out to
 * the caller. A LaunchedEffect keyed on the event list calls onOfferSelected or onClose for each
 * event, then reports the event's id as consumed. The body's content depends on the state's
 * screen, but the close button sits outside that choice, so it shows on every screen, Idle
 * included. Both action buttons call the same onShowOffer, and the view model decides what
 * follows.
 */
package lowbalance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.colors.AppTypography
import app.compose.components.buttonPrimary
import app.compose.components.spacer16
import app.compose.components.spacer8
import app.lowbalance.LowBalanceViewModel
import app.lowbalance.LowBalanceViewModelState.Screen
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer

/**
 * The low-balance alert: why the player can't join, the deposit offer when there is one, and the
 * action that leads on (deposit for cash contests, rewards for bonus ones). Nothing shows while the
 * view model is still Idle. Each event the view model queues is handed on once and then consumed.
 */
@Composable
fun LowBalanceScreenContent(
    viewModel: LowBalanceViewModel,
    onClose: () -> Unit,
    onOfferSelected: (Offer?) -> Unit,
) {
    val state by viewModel.uiState().collectAsState()
    // Keying on the list restarts the effect each time the view model emits a different list;
    // while the list stays the same, it doesn't run again.
    LaunchedEffect(state.events) {
        state.events.forEach { event ->
            when (event) {
                is LowBalanceViewModel.LowBalanceEvent.ShowOffer -> onOfferSelected(event.offer)
                LowBalanceViewModel.LowBalanceEvent.Dismiss -> onClose()
            }
            // Consumption is reported by the event's id, one event at a time, after its callback
            // has run.
            viewModel.onEventConsumed(event.id)
        }
    }
    val screen = state.screen
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        IconButton(onClick = viewModel.onDismiss) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.low_balance_close))
        }
        when (screen) {
            is Screen.InsufficientBalanceScreen -> {
                Text(screen.title, style = AppTypography.titleLarge)
                spacer8()
                Text(screen.subtitle, style = AppTypography.bodyText)
                // The offer header and texts show only when there is an offer, and a null title or
                // subtitle is left out.
                screen.offer?.let { offer ->
                    spacer16()
                    Text(screen.offerHeader, style = AppTypography.subtitle)
                    spacer8()
                    offer.uiInfo.title?.let { Text(it, style = AppTypography.bodyBold) }
                    offer.uiInfo.subTitle?.let { Text(it, style = AppTypography.caption) }
                }
                spacer16()
                buttonPrimary(stringResource(R.string.label_plus_add_cash), Modifier.fillMaxWidth(), onClick = viewModel.onShowOffer)
            }
            is Screen.InsufficientBonusScreen -> {
                Text(screen.title, style = AppTypography.titleLarge)
                spacer8()
                Text(screen.subtitle, style = AppTypography.bodyText)
                spacer16()
                buttonPrimary(stringResource(R.string.low_balance_earn_bonus), Modifier.fillMaxWidth(), onClick = viewModel.onShowOffer)
            }
            // Idle adds nothing below the close button.
            Screen.Idle -> Unit
        }
    }
}
