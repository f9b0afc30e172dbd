/*
 * Runs as a no-argument function when the tutorial ends, logging the current room's game id and
 * marking that game's tutorial as done.
 */
package com.pribenia.app.game

import com.pribenia.app.datalayer.model.Room
import g.l.a.e5.y.Game
import g.l.a.k5.GameHostViewModel
import g.l.a.p5.Logger
import g.l.a.z4.Resource

class TutorialCompletedAction(private val viewModel: GameHostViewModel, private val host: GameHost) : (() -> Unit) {
    override fun invoke() {
        val game: Game? = (viewModel.roomLiveData.a() as Resource<Room>?)?.data()?.game
        Logger.e.info(GameHost.tag, "tutorial completed. gameId=${game?.id}")
        // With no room data or no game, only the log runs.
        game?.let {
            // The key is the game id followed by TUTORIAL, so each game keeps its own flag.
            host.sharedPref2.edit().putBoolean("${it.id}TUTORIAL", false).apply()
            viewModel.tutorialListener?.onTutorialCompleted(false)
        }
    }
}
