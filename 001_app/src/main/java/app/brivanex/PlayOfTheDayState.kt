/*
 * Holds what the play of the day screen shows: loading, error or loaded content. It also holds a
 * queue of pending UI events that the view model appends and the screen removes by id.
 */
package app.brivanex

import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse

internal data class PlayerOfTheDayViewModelState(
    val screen: Screen = PlayerOfTheDayViewModelState.Screen.Loading,
    val events: List<PlayOfTheDayViewModel.Event> = listOf()
) {
    sealed interface Screen {
        object Loading : Screen
        object Error : Screen
        data class Success(
            val toolbar: Toolbar2,
            val listHeader: String,
            val listItems: List<GetPlayOfTheDayResponse.ItemEntry>
        ) : Screen {
            /**
             * A plain class, so equality is by reference, and two Success values with separately
             * built toolbars never compare equal.
             */
            class Toolbar2(
                val title: String,
                val bgImage: String,
                val bgMascot: String,
                val gradientColors: List<String>
            )
        }
    }

    override fun toString(): String {
        return "PlayerOfTheDayViewModelState(screen=$screen, events=$events)"
    }
}
