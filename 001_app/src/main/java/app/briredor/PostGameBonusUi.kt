package app.briredor

import androidx.compose.runtime.Composable
import app.compose.emptyAction
import app.compose.components.ShowLottieAnimation
import app.compose.components.showFullScreenError

/**
 * One branch per ExitSuggestionState. Empty shows the animation until the view model's first load
 * replaces it.
 */
@Composable
fun PostGameBonusUi(
    viewModel: BrireDorViewModel,
    onPlayNowClick: () -> Unit,
    onInviteClick: (ExitSuggestionState.ReferralSuggestion.ReferralContact) -> Unit,
    onInviteAllClick: () -> Unit,
    onPlayerClick: (String, String) -> Unit,
    onSkipClick: () -> Unit
) {
    val cardExpandedState = viewModel.expandedState.value
    // Reading .value during composition subscribes this composable, so it recomposes whenever the
    // view model replaces either state.
    val state = viewModel.uiState.value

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

        is ExitSuggestionState.ReferralSuggestion -> show(
            expandedState = cardExpandedState,
            state = state,
            onInviteClick = onInviteClick,
            onInviteAllClick = onInviteAllClick,
            onPlayerClick = onPlayerClick,
            onSkipClick = onSkipClick
        )
    }
}
