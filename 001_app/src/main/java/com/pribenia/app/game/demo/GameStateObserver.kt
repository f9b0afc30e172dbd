/*
 * Rebuilds the game header on every online-count change and pushes it through the host's
 * controller.
 */
package com.pribenia.app.game.demo

import androidx.lifecycle.Observer
import g.l.a.k5.g.GameServicesViewModel
import g.l.a.k5.i.GameHeaderModel

class GameStateObserver<out T> (
    val viewModel: GameServicesViewModel,
    val host: DemoGameHost,
    // the third host argument is accepted but not used
    unused: DemoGameHost
) : Observer<Int> {
    /**
     * The second header argument is true only for a positive count, and with no room or game the
     * name is empty.
     */
    override fun onChanged(onlineCount: Int) {
        host.getController().setData(
            GameHeaderModel(
                onlineCount,
                onlineCount > 0,
                viewModel.room?.game?.name.orEmpty(),
                viewModel.room?.game?.previewImage()
            )
        )
    }
}
