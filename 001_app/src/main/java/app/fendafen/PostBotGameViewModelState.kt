/*
 * Immutable snapshot for the post-game screen. It starts on Initial with no events, and the view
 * model copies it on each change to swap the screen or edit the pending event list.
 */
package app.fendafen

import com.pribenia.app.datalayer.model.response.Offer

data class PostBotGameViewModelState(
    val screen: Screen = Screen.Initial,
    val events: List<PostBotGameViewModel.GameEvent2> = emptyList()
) {
    sealed interface Screen {
        object Initial : Screen
        class ResultScreen(
            val title: String,
            val subtitle: String,
            val offerHeader: String,
            val offer: Offer?,
            val isSkippable: Boolean
        ) : Screen
    }
}
