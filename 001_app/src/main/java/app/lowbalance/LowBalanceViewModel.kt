/*
 * Drives a low-balance prompt: on creation it picks a bonus screen directly or a deposit screen
 * with an offer fetched from the repository, and keeps that screen plus a queue of one-shot UI
 * events in a single state flow. The UI reads uiState, handles each queued event, then passes its
 * id to onEventConsumed so it is dropped.
 */
package app.lowbalance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lowbalance.LowBalanceViewModelState.Screen
import app.remote.WalletRepository2
import com.pribenia.app.datalayer.model.response.Offer
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LowBalanceViewModel(
    private val amount: Int,
    private val isBonus: Boolean,
    private val repository: WalletRepository2,
) : ViewModel() {
    private val mutableState = MutableStateFlow(LowBalanceViewModelState())
    /**
     * Read-only view started eagerly in viewModelScope with the current value, so uiState() has a
     * value before any collector subscribes.
     */
    private val state = mutableState.stateIn(viewModelScope, SharingStarted.Eagerly, mutableState.value)

    init {
        viewModelScope.launch {
            // The bonus case needs no network call; otherwise the screen stays Idle until
            // getScreenConfig returns.
            when {
                isBonus -> setScreen(
                    screen = Screen.InsufficientBonusScreen(
                        title = "Insufficient Bonus Balance",
                        subtitle = "You need $amount bonus money to play in this contest earn more Bonus and continue to play and win."
                    )
                )
                else -> loadScreen()
            }
        }
    }

    private suspend fun loadScreen() {
        // Only the first offer is used; missing data, missing offers or an empty list leave offer
        // null and the screen is still shown.
        val resp = repository.getScreenConfig(screen = "LowBalanceScreen")
        setScreen(
            screen = Screen.InsufficientBalanceScreen(
                title = "Insufficient Balance",
                subtitle = "You need ₹$amount to play in this contest Deposit Money and continue to play and win.",
                offerHeader = "Avail this special offer to win more",
                offer = resp.data?.offers?.firstOrNull()
            )
        )
    }

    /**
     * At most one cast matches; while the screen is Idle no event is queued, and the bonus screen
     * always sends ShowOffer without an offer.
     */
    val onShowOffer: () -> Unit = {
        (mutableState.value.screen as? Screen.InsufficientBalanceScreen)?.also {
            sendEvent(LowBalanceEvent.ShowOffer(it.offer))
        }

        (mutableState.value.screen as? Screen.InsufficientBonusScreen)?.also {
            sendEvent(LowBalanceEvent.ShowOffer(null))
        }
    }

    val onDismiss: () -> Unit = {
        sendEvent(LowBalanceEvent.Dismiss)
    }

    /**
     * Drops every queued event with this id; an unknown id leaves the list unchanged.
     */
    val onEventConsumed: (Long) -> Unit = { eventId ->
        mutableState.update { prev ->
            prev.copy(events = prev.events.filterNot { it.id == eventId })
        }
    }

    fun uiState(): StateFlow<LowBalanceViewModelState> = state

    private fun setScreen(screen: Screen) {
        // update retries on concurrent changes, so screen and event writes never overwrite each
        // other.
        mutableState.update { prev ->
            prev.copy(screen = screen)
        }
    }

    private fun sendEvent(event: LowBalanceEvent) {
        // Appends, so events keep send order and repeated taps queue repeated events.
        mutableState.update { prev ->
            prev.copy(events = prev.events + event)
        }
    }

    sealed class LowBalanceEvent {
        // Random id so a consumed event can be removed from the state
        val id = UUID.randomUUID().mostSignificantBits

        class ShowOffer(val offer: Offer?) : LowBalanceEvent()

        object Dismiss : LowBalanceEvent()
    }

    class LowBalanceViewModelFactory(
        private val amount: Int,
        private val isBonus: Boolean,
        private val repository: WalletRepository2,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a LowBalanceViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LowBalanceViewModel(amount, isBonus, repository) as T
        }
    }


}
