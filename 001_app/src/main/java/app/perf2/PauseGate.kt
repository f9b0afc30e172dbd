/*
 * Keeps a boolean flag that enable sets and disable clears, beside game data and a lazily fetched
 * dispatcher.
 */
package app.perf2

import app.core.GameDiModule
import app.di.DiContainer

class PauseGate(di: DiContainer) {

    private var enabled = false
    private val data = GameDiModule.getGameData2(di)
    private val deferred by lazy { GameDiModule.getDispatcher2(di) }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }
}
