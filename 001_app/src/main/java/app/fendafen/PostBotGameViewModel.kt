/*
 * Decides what to show after a bot game. On creation it requests FTUE game suggestions, then
 * either shows a result screen with an optional deposit offer or queues a Dismiss event. All state
 * lives in one MutableStateFlow holding the current screen and a list of pending events. The UI
 * reads uiState, acts on each event, then calls onEventExpired with that event's id so it is not
 * handled twice.
 */
package app.fendafen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.landing.BotGameRequest
import app.prefs.UserPrefs
import app.util2.FtueSuggestionsApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

class PostBotGameViewModel(
    private val repository: FtueSuggestionsApi = FtueSuggestionsApi
) : ViewModel() {

    /**
     * The single source of truth: every change replaces it with a copy, and uiState only mirrors
     * it.
     */
    private val state = MutableStateFlow(PostBotGameViewModelState())

    /**
     * UI state
     */
    val uiState = state.stateIn(viewModelScope, SharingStarted.Eagerly, state.value)

    init {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared first.
        viewModelScope.launch {
            checkWinStatus()
        }
    }

    /**
     * Yields a null coupon code while the screen is not a ResultScreen or its offer is null.
     */
    val onApplyCoupon: () -> Unit = {
        // Get the offer code
        val offer = (state.value.screen as? PostBotGameViewModelState.Screen.ResultScreen)?.offer
        dispatchEvent(GameEvent2.ApplyCoupon(offer?.couponCode))
    }

    private suspend fun checkWinStatus() {
        // With no stored game id, an empty string is sent as the request intent.
        val intent = UserPrefs.utmFtueGameId ?: ""
        val status = repository.fetchFtueGameSuggestions(
            ftueGameSuggestionsRequest = BotGameRequest(intent)
        )

        if (status.isSuccess()) {
            val title = "Congratulations!"
            val subtitle = "You won ₹${UserPrefs.rewardAmount} Real cash"
            // The offer is null when the response has no ftuDepositOffers.
            val offer = status.data!!.ftuDepositOffers?.offer
            showScreen(
                PostBotGameViewModelState.Screen.ResultScreen(
                    title,
                    subtitle,
                    "Avail this special offer to win more",
                    offer,
                    status.data!!.skippable
                )
            )
        } else dispatchEvent(GameEvent2.Dismiss)
    }

    val onDismiss: () -> Unit = {
        dispatchEvent(GameEvent2.Dismiss)
    }


    private fun dispatchEvent(event: GameEvent2) {
        // Appending keeps earlier events that have not expired yet, in dispatch order.
        state.update {
            it.copy(events = it.events + event)
        }
    }

    private fun showScreen(screen: PostBotGameViewModelState.Screen) {
        state.update {
            it.copy(screen = screen)
        }
    }

    /**
     * Drops every event whose id matches; an unknown id leaves the list unchanged.
     */
    val onEventExpired: (Long) -> Unit = { eventId ->
        state.update { currentState ->
            currentState.copy(
                events = currentState.events.filterNot { it.eventId == eventId }
            )
        }
    }

    sealed class GameEvent2 {
        /**
         * Each instance takes a random Long once. Dismiss is an object, so every Dismiss dispatch
         * shares one id, and expiring it removes all queued Dismiss entries.
         */
        val eventId = UUID.randomUUID().mostSignificantBits
        object Dismiss : GameEvent2()
        class ApplyCoupon(val couponCode: String?) : GameEvent2()
    }

}
