/*
 * Renders the table-exit suggestion screen from BrireDorViewModel's state. Empty shows a loading
 * animation, Error shows a full-screen error, and the tournament and referral states get their own
 * layouts. Both uiState and expandedState are read as Compose state, so a change to either in the
 * view model recomposes this screen. Every click is passed to a callback supplied by the caller
 * rather than handled here.
 */
package app.briredor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.HtmlText
import app.compose.components.ReferAndEarnCarousel
import app.compose.components.buttonPrimary
import com.pribenia.app.R
import app.compose.emptyAction
import app.compose.components.ShowLottieAnimation
import app.compose.components.showFullScreenError

@Composable
fun PostGameBonusUi(
    viewModel: BrireDorViewModel,
    onPlayNowClick: () -> Unit,
    onInviteClick: (ExitSuggestionState.ReferralSuggestion.Suggestion) -> Unit,
    onInviteAllClick: () -> Unit,
    onPlayerClick: (String, String) -> Unit,
    onSkipClick: () -> Unit
) {
    // The flag is read before the when so that it applies to both suggestion layouts; the referral
    // layout receives it as isVisible.
    val cardExpandedState = viewModel.expandedState.value
    val state = viewModel.uiState.value

    // Branches on the state's concrete type, and each branch receives the state already narrowed
    // to that type.
    when (state) {
        is ExitSuggestionState.Empty -> ShowLottieAnimation()
        is ExitSuggestionState.Error -> showFullScreenError(message = state.message, onRetry = emptyAction)
        is ExitSuggestionState.TournamentSuggestion -> TournamentSuggestion(
            expandedState = cardExpandedState,
            state = state,
            onPlayNowClick = onPlayNowClick,
            onPlayerClick = onPlayerClick,
            onSkipClick = onSkipClick
        )

        is ExitSuggestionState.ReferralSuggestion -> ReferralSuggestionUi(
            isVisible = cardExpandedState,
            data = state,
            onInviteClick = onInviteClick,
            onInviteAllClick = onInviteAllClick,
            onPlayerClick = onPlayerClick,
            onSkipClick = onSkipClick
        )
    }
}

/** The table-exit suggestion of a tournament to play next: its title, subtitle and players, and the play-now button. */
@Composable
private fun TournamentSuggestion(
    expandedState: Boolean,
    state: ExitSuggestionState.TournamentSuggestion,
    onPlayNowClick: () -> Unit,
    onPlayerClick: (String, String) -> Unit,
    onSkipClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The skip text appears only when the response marks the suggestion skippable, aligned to
        // the end of the column.
        if (state.skippable) {
            Text(
                text = stringResource(R.string.label_skip),
                modifier = Modifier.align(Alignment.End).clickable(onClick = onSkipClick),
                color = ThemeState.colors.textSecondary,
                style = Typography.labelSmall,
            )
        }
        HtmlText(html = state.title, color = ThemeState.colors.textPrimary, style = Typography.instance.valueLarge)
        Text(text = state.subtitle, color = ThemeState.colors.textSecondary, style = Typography.instance.metricLarge)
        // The carousel is drawn only while the card is expanded and the list is non-empty; a null
        // carousel draws nothing.
        state.carousel?.takeIf { expandedState && it.isNotEmpty() }?.let { ReferAndEarnCarousel(items = it, onPlayerClick = onPlayerClick) }
        // A null CTA label gives empty button text, and the loading flag from ctaInfo drives the
        // button's progress indicator.
        buttonPrimary(
            text = state.ctaInfo.label.orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            inProgress = state.ctaInfo.loading,
            onClick = onPlayNowClick,
        )
    }
}
