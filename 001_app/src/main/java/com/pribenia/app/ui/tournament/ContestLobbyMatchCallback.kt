/*
 * Turns multiplayer session events into lobby actions. A ready match only moves the lobby state to
 * FOUND. A found match starts a main-thread coroutine and, without waiting for it, navigates using
 * arguments built from the room, the resolved game bundle, the match data and the tournament.
 * Errors are passed to a coroutine on the lobby's lifecycle scope, so that work is cancelled once
 * the lobby's lifecycle is destroyed.
 */
package com.pribenia.app.ui.tournament

import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager
import com.pribenia.app.ui.tournament.ContestLobby.LobbyState
import com.pribenia.games.support.multiplay.models.ClientEntities
import shared.app.core.games.bundle.GameBundleResolver
import shared.app.core.navigation.navigate
import shared.app.core.ui.directions.MatchArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContestLobbyMatchCallback(
    contestLobby: ContestLobby,
    bundleCallback: GameBundleResolver.BundleCallback
) : MultiplayerSessionManager.SessionListener {

    private val contestLobby = contestLobby
    private val bundleCallback = bundleCallback

    override fun onMatchReady() {
        // Only the state changes here; navigation waits for onMatchFound.
        contestLobby.lobbyState.value = LobbyState.FOUND
    }

    override fun onMatchFound(roomId: String, matchData: ClientEntities) {
        // launch returns at once, so the navigate call below runs before or alongside
        // MatchReadyCoroutine.
        contestLobby.lifecycleScope.launch(Dispatchers.Main) {
            com.pribenia.app.ui.tournament.MatchReadyCoroutine(this@ContestLobbyMatchCallback)
        }

        // The game bundle is resolved at the moment of navigation rather than when the callback is
        // built.
        contestLobby.navigate(
            R.id.contestLobby,
            MatchArgs.buildArgs(roomId, bundleCallback.resolveBundle(), matchData, contestLobby.tournament),
            navOptions = navOptions(ContestLobbyNavBuilder.instance),
        )
    }

    override fun onError(e: Throwable) {
        // With no dispatcher given, this runs on the lifecycle scope's default main-thread
        // context.
        contestLobby.lifecycleScope.launch { com.pribenia.app.ui.tournament.ShowErrorCoroutine(this@ContestLobbyMatchCallback, e) }
    }
}
