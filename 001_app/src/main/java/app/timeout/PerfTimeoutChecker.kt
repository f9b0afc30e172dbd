/*
 * Works out why a turn timed out and posts a timeout move event. It resolves the game state from
 * the DI container on each call, and it tracks input through a flag that callers set and clear.
 */
package app.timeout

import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.EventDispatcher
import com.pribenia.games.rummyRF.core.bench.perfTimeout.PerfTimeoutReason
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent

class PerfTimeoutChecker(
    private val container: DiContainer,
) {
    fun checkTimeoutReason(): PerfTimeoutReason {
        val gameState = container.resolve(RummyGameState::class.java)
        // A paused game reports Disconnect even if input arrived; otherwise No_Input means no mark
        // since the last clear.
        return if (gameState.isPaused) {
            PerfTimeoutReason.Disconnect
        } else if (!inputReceived) {
            PerfTimeoutReason.No_Input
        } else {
            PerfTimeoutReason.Idle
        }

    }

    fun reportPerfTimeout() {
        val gameState = container.resolve(RummyGameState::class.java)
        if (!gameState.hasPrivateInfo()) return
        container.resolve(EventDispatcher::class.java).post(MoveEvent.PerfTimeout)
    }

    private var inputReceived = false

    fun markInputReceived() {
        inputReceived = true
    }

    fun clearInputReceived() {
        inputReceived = false
    }

}
