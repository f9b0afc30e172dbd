/*
 * Reports a no-message freeze through FreezeReporter when a force-started game runs past its turn
 * time limit plus a fixed allowance. The owner calls update each frame, and the registered state
 * events from the EventDispatcher clear the timer, so only a long stretch with none of those
 * events reaches the report.
 */
package app.autoreject

import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.perf.FreezeReporter
import com.pribenia.games.DotDash.core.bench.freeze.RejectReason
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent

class AutoRejectTimer(private val container: DiContainer): EventListener {
    private var eventBus = container.get(EventDispatcher::class.java)

    private var elapsed = 0f
    private var rejectSent = false
    private var rejectReason = RejectReason.NO_REJECT

    private val timeout = 6f
    private val timeoutMargin = 2f

    private fun tick(dt: Float) {
        elapsed += dt

        // Trips once elapsed exceeds the turn limit plus 6 seconds; with a 30-second limit, that
        // happens after 36 seconds.
        if (elapsed > container.get(RummyGameState::class.java).getTurnTimeLimit() + timeout) {
            if (!rejectSent){
                container.get(FreezeReporter::class.java).reportNoMessageFreeze(rejectReason)
            }
            elapsed = 0f
            // rejectSent stays true until reset, so later expiries in the same stretch restart the
            // count without reporting again.
            rejectSent = true
        }
    }

    fun reset() {
        rejectReason = RejectReason.NO_REJECT
        rejectSent = false
        elapsed = 0f
    }

    fun update(dt: Float) {
        // Outside a force-started game the count is held at zero, so time before force start never
        // counts toward the limit.
        if (!container.get(RummyGameState::class.java).isForceStarted) {
            elapsed = 0f
            return
        }
        tick(dt)
    }

    init {
        eventBus.register(StateEvent.GameStart, this)
        eventBus.register(StateEvent.ForceStart, this)
        eventBus.register(StateEvent.ShowdownStart, this)
        eventBus.register(StateEvent.NewTurn, this)
        eventBus.register(StateEvent.TossStart, this)
        eventBus.register(StateEvent.GameFinished, this)
        eventBus.register(StateEvent.MoveComplete, this)
    }

    override fun onEvent(event: GameEvent2) {
        // Each registered event restarts the count and re-arms the report.
        if (event == StateEvent.GameStart || event == StateEvent.ForceStart || event == StateEvent.ShowdownStart || event == StateEvent.NewTurn || event == StateEvent.TossStart || event == StateEvent.GameFinished || event == StateEvent.MoveComplete) {
            reset()
        }
    }
}
