/*
 * Shows the screen after a bot game from the state of PostBotGameViewModel: a Lottie animation
 * while the state is Initial, then a result layout with a title, a subtitle and either a deposit
 * offer card or a Continue button. User taps do not call the host callbacks directly. They go to
 * view model handlers, which post events, and the public composable turns the first pending event
 * into a call to onSkipClick or onApplyOffer. It then reports that event as expired by its
 * eventId, so the next one can be handled. The layout itself is a private overload with the same
 * name, wrapped by a background container.
 */
package app.fendafen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickable.singleClickable
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.DepositOfferCard
import app.compose.components.ShowLottieAnimation
import app.compose.components.buttonPrimary
import app.compose.components.columnFillSpacer
import app.compose.components.spacer16
import app.compose.components.spacer20
import app.compose.components.spacer22
import app.compose.components.spacer24
import app.compose.components.spacer28
import app.compose.components.spacer56
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer

@Composable
fun PostBotGameScreenUi(
    viewModel: PostBotGameViewModel, onSkipClick: () -> Unit, onApplyOffer: (couponCode: String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // The when needs no else branch because it covers both Screen cases. The view model's
    // onDismiss and onApplyCoupon are passed by position as the skip and apply handlers.
    when (val screen = uiState.screen) {

        PostBotGameViewModelState.Screen.Initial -> ShowLottieAnimation()

        is PostBotGameViewModelState.Screen.ResultScreen -> PostBotGameScreenUiWithBG(
            title = screen.title,
            subtitle = screen.subtitle,
            offerHeader = screen.offerHeader,
            offer = screen.offer,
            isSkippable = screen.isSkippable,
            viewModel.onDismiss,
            viewModel.onApplyCoupon
        )
    }

    // Only the head of the event list is processed per pass. remember keyed on the list picks a
    // new firstEvent only when the list changes, and LaunchedEffect keyed on that event runs its
    // block once for each distinct event.
    if (uiState.events.isNotEmpty()) {
        val firstEvent = remember(uiState.events) { uiState.events[0] }
        LaunchedEffect(firstEvent) {
            // Dismiss is matched by equality and ApplyCoupon by type. A null couponCode reaches
            // the host as an empty string. Any other event calls neither callback but is still
            // expired below.
            if (firstEvent == PostBotGameViewModel.GameEvent2.Dismiss) {
                onSkipClick()
            } else if (firstEvent is PostBotGameViewModel.GameEvent2.ApplyCoupon) {
                onApplyOffer(firstEvent.couponCode.orEmpty())
            }
            viewModel.onEventExpired(firstEvent.eventId)
        }
    }
}

/**
 * A private overload chosen by its parameter list. Its modifier applies to the Column only, and
 * the caller supplies width and background.
 */
@Composable
private fun PostBotGameScreenUi(
    title: String,
    subtitle: String,
    offerHeader: String,
    offer: Offer?,
    isSkippable: Boolean,
    onSkipClick: () -> Unit,
    onApplyCoupon: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        spacer24()
        // The Skip label appears only when isSkippable. Otherwise spacer22 reserves vertical space
        // in its place.
        if (isSkippable) {
            Text(
                text = stringResource(R.string.label_skip), style = Typography.valueMedium,
                color = ThemeState.colors.swatch12,
                modifier = Modifier
                    .align(Alignment.End)
                    .singleClickable(onClick = onSkipClick)
            )
        } else {
            spacer22()
        }
        spacer20()
        Image(
            painter = painterResource(id = R.drawable.ic_mega_person),
            modifier = Modifier.size(150.dp),
            contentDescription = null
        )
        spacer28()
        Text(
            text = title, style = Typography.headlineMedium,
            color = BrandColors.swatch2
        )
        spacer16()
        Text(
            text = subtitle,
            style = Typography.metricLarge,
            color = ThemeState.colors.swatch12
        )
        columnFillSpacer()
        // offerHeader is shown only together with an offer. Without an offer, the Continue button
        // calls onSkipClick, so it takes the same dismiss path as Skip.
        if (offer != null) {
            Text(
                text = offerHeader,
                style = Typography.hintSmall,
                color = ThemeState.colors.swatch12
            )
            spacer22()
            DepositOfferCard(offer = offer, onApplyCoupon)
        } else {
            buttonPrimary(
                text = stringResource(id = R.string.action_continue),
                onClick = onSkipClick
            )
        }
        spacer56()
    }
}

/**
 * Puts the layout in a top-start Box and gives it full width and the fixed background color.
 */
@Composable
private fun PostBotGameScreenUiWithBG(
    title: String,
    subtitle: String,
    offerHeader: String,
    offer: Offer?,
    isSkippable: Boolean,
    onSkipClick: () -> Unit,
    onApplyCoupon: () -> Unit
) {
    Box(Modifier, Alignment.TopStart) {
        PostBotGameScreenUi(
            title, subtitle, offerHeader,
            offer, isSkippable, onSkipClick, onApplyCoupon,
            Modifier
                .fillMaxWidth()
                .background(Color(0xE5111111))
        )
    }
}
