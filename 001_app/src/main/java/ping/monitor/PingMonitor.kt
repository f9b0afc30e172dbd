package ping.monitor

import app.core.GameDiModule
import app.di.DiContainer
import com.pribenia.games.poker.core.bench.freeze.RejectReason
import game.state.GameStateProcessor

class PingMonitor(di: DiContainer) {
    private val context = di
    private val gate = GameDiModule.getGameData2(di)

    /**
     * Game state is fetched from the container on first use, so it only has to be available before
     * the first update or countMissed.
     */
    private val lazyState = lazy { GameDiModule.getGameState2(context) }

    private val state: GameStateProcessor get() = lazyState.value

    private val reporter = GameDiModule.getReporter2(di)

    private val tolerance = 6f
    private val interval = 2f

    // Turn timer
    private var missedCount: Int = 0
    private var elapsed: Float = 0f
    private var myTurn: Boolean = false
    private var flushed: Boolean = false
    private var tracking = false

    // Reject timer
    private var idleTime: Float = 0f
    private var rejectReason: RejectReason = RejectReason.NO_REJECT

    private var warned: Boolean = false

    fun countMissed() {
        if (state.isCurrentPlayerTurn()) missedCount++
    }

    fun startTracking() {
        this.tracking = true
    }

    fun stopTracking() {
        this.tracking = false
    }

    fun resetMissed() {
        missedCount = 0
    }

    /**
     * Every call restarts the turn timer. Only a change from my turn to not my turn flushes missed
     * inputs.
     */
    fun setMyTurn(isMyTurn: Boolean) {
        if (myTurn && !isMyTurn) flushMissed()
        if (!myTurn && isMyTurn) flushed = false
        myTurn = isMyTurn
        elapsed = 0f
    }

    fun reset() {
        warned = false
        rejectReason = RejectReason.NO_REJECT
        idleTime = 0f
    }

    private fun flushMissed() {
        // Before the game starts this returns without setting flushed, so a later flush can still
        // report.
        if (!gate.gameStarted) return
        if (missedCount > 0 && !flushed) reporter.reportNoInput(missedCount)
        flushed = true
    }

    fun update(dt: Float) {
        // Both timers stay frozen until the game starts.
        if (!gate.gameStarted) return
        tickRejectTimer(dt)
        tickTurnTimer(dt)
    }

    private fun tickRejectTimer(dt: Float) {
        // Idle time grows only while tracking, but the threshold is checked on every update.
        if (tracking) idleTime += dt

        // A timePerMove of 0 falls back to 20, so the report fires after more than 26 idle; with
        // timePerMove 15 it fires after 21. It is sent once until reset clears warned, although
        // idleTime restarts each time.
        val max = if (state.timePerMove == 0f) 20f else state.timePerMove
        if (idleTime > max + tolerance) {
            if (!warned) reporter.reportNoMessage(rejectReason, idleTime)
            idleTime = 0f
            warned = true
        }
    }

    private fun tickTurnTimer(dt: Float) {
        if (!myTurn) return

        elapsed += dt
        // With timePerMove 15, missed inputs are flushed after 17 of my turn, and then the timer
        // restarts.
        if (elapsed > state.timePerMove + interval) {
            flushMissed()
            elapsed = 0f
        }
    }
}
