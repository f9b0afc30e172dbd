/*
 * Zero-argument callback that launches a coroutine calling reloadGames with isGameLoading set to
 * true, returning without waiting for it.
 */
package app.arena.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArenaLaunchLambda(
    private val scope: CoroutineScope,
    private val viewModel: PlayViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewModel.reloadGames(isGameLoading = true) }
    }
}
