/*
 * Suspend action that ignores its scope argument and calls loadGames on the view model.
 */
package app.arena.ui

import kotlinx.coroutines.CoroutineScope

class ArenaRefreshAction(
    private val viewModel: PlayViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadGames()
    }
}
