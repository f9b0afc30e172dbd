/*
 * Loads one session's details page from PlayerRepository into a Compose state that the screen
 * observes. The nested factory lets a ViewModelProvider create it with that repository.
 */
package app.sessions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.data.Resource
import app.repository.PlayerRepository
import game.history.SessionDetailsPage

class SessionActivityDetailsViewModel(
    private val repository: PlayerRepository
) : ViewModel() {

    val state: MutableState<Resource<SessionDetailsPage>> = pageStateHolder()

    suspend fun fetchSessionActivity(
        sessionActivityRef: String,
        retry: Boolean = false
    ) {

        // A page that already loaded stays on screen while refetching, unless retry is set.
        // Otherwise state falls back to a fresh Resource before the fetch.
        if (retry || !state.value.isSuccess())
            state.value = Resource()

        val result = repository.fetchSession(sessionActivityRef)

        state.value = result
    }

    class ViewModelFactory(private val repository: PlayerRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SessionActivityDetailsViewModel(repository) as T
        }
    }
}
