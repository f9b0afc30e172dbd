/*
 * Loads the play of the day data through the repository and exposes it as a state flow of the
 * screen plus queued events. Construction starts the first fetch, and each fetch shows Loading
 * before Success or Error. User actions only append events for the screen to handle. The screen
 * must report each handled event through onEventDismissed to remove it from the queue.
 */
package app.brivanex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PlayOfTheDayRepository
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse.LeaderboardItem
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PlayOfTheDayViewModel(
    private val repository: PlayOfTheDayRepository = PlayOfTheDayRepository
) : ViewModel() {
    private val state = MutableStateFlow(PlayerOfTheDayViewModelState())
    /**
     * Started eagerly in viewModelScope with the current value, so collectors get the default
     * Loading state at once.
     */
    val uiState: StateFlow<PlayerOfTheDayViewModelState> = state.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = state.value
    )

    init {
        viewModelScope.launch {
            fetchPlayOfTheDay()
        }
    }

    private suspend fun fetchPlayOfTheDay() {
        setScreen(PlayerOfTheDayViewModelState.Screen.Loading)
        val result = repository.getPlayOfTheDay(PlayOfTheDayLayoutRequest())
        when {
            result.isSuccess -> {
                // If the call succeeds with null data, nothing is set and the screen stays on
                // Loading. A null item list becomes an empty one.
                result.data?.apply {
                    val toolbar = PlayerOfTheDayViewModelState.Screen.Success.Toolbar2(
                        title = title,
                        bgImage = bgImage,
                        bgMascot = mascotIcon,
                        gradientColors = gradientColors,
                    )
                    setScreen(
                        PlayerOfTheDayViewModelState.Screen.Success(
                            toolbar = toolbar,
                            listHeader = listHeader,
                            listItems = items ?: emptyList(),
                        )
                    )
                }
            }

            result.isError -> setScreen(PlayerOfTheDayViewModelState.Screen.Error)
        }
    }

    private fun reduceEvent(event: Event) {
        // update retries the copy if another write lands first, so concurrent events are not lost.
        // Repeated events of the same kind are all kept, in order.
        state.update { state ->
            state.copy(events = state.events + event)
        }
    }

    private fun setScreen(screen: PlayerOfTheDayViewModelState.Screen) {
        state.update { state ->
            state.copy(screen = screen)
        }
    }

    val onRetry: () -> Unit = {
        viewModelScope.launch {
            fetchPlayOfTheDay()
        }
    }

    val onRefresh = { reduceEvent(Event.Refresh) }
    val onItemClick = { item: LeaderboardItem ->
        reduceEvent(Event.ItemClicked(item))
    }
    val onItemAction = { item: LeaderboardItem, action: LeaderboardItem.Action ->
        reduceEvent(Event.ItemActionClicked(item, action))
    }
    // Removes the handled event from the pending list by its id.
    val onEventDismissed = { id: Long ->
        state.update { it.copy(events = it.events.filter { event -> event.eventId != id }) }
        Unit
    }

    sealed class Event {
        /**
         * Set once per instance from the upper 64 bits of a random UUID. Refresh is a singleton,
         * so every Refresh shares one id, and dismissing it removes all queued Refresh entries.
         */
        val eventId: Long = UUID.randomUUID().mostSignificantBits

        object Refresh : Event()

        class ItemClicked(val item: LeaderboardItem) : Event()
        class ItemActionClicked(
            val item: LeaderboardItem,
            val action: LeaderboardItem.Action
        ) : Event()
    }
}
