/*
 * Builds freeze and snap issue payloads and hands them to PerfBenchController.reportIssue. Each
 * public report method fills its own map, then sendIssue adds the shared keys and forwards it.
 * RummyGameState is resolved from the container on every call, so each report reflects the current
 * game state.
 */
package app.perf

import app.assets.RummyGameState
import app.di.DiContainer
import app.scene.support.gameContainer
import com.badlogic.gdx.Gdx
import com.pribenia.games.DotDash.core.bench.freeze.RejectReason
import com.pribenia.games.engine.performance.issues.DefaultIssueType
import com.pribenia.games.rummyRF.core.bench.freeze.FreezeType
import rummy.ui.util.DebugFlags

class FreezeReporter(private val container: DiContainer) {
    /**
     * The spectator flag is the negation of hasPrivateInfo(), so a player who can see private info
     * reports false.
     */
    private fun addCommonData(data: MutableMap<String, Any>) {
        data["players_count"] = container.resolve(RummyGameState::class.java).playerCount
        data["using_proto"] = DebugFlags.trace
        data["is_spectator"] = !container.resolve(RummyGameState::class.java).hasPrivateInfo()
    }

    private fun sendIssue(issue: DefaultIssueType, data: HashMap<String, Any>) {
        // Common keys are written after the caller's keys, so they overwrite any same-named
        // entries. In reportSnap this also changes the caller's own map.
        addCommonData(data)
        container.resolve(PerfBenchController::class.java).reportIssue(issue, data)
    }

    fun reportEngineFreeze() {
        val data = HashMap<String, Any>()
        data["freeze_type"] = FreezeType.ENGINE.toString()
        // Disconnection is read from the game's paused flag.
        data["is_disconnected"] =
            container.resolve(RummyGameState::class.java).isPaused
        Gdx.app.log("Rummy", "EngineFreeze occurred")
        sendIssue(DefaultIssueType.FREEZE, data)
    }

    fun reportNoMessageFreeze(rejectReason: RejectReason) {
        val data = HashMap<String, Any>()
        data["freeze_type"] = FreezeType.NO_MESSAGE.toString()
        data["is_disconnected"] =
            container.resolve(RummyGameState::class.java).isPaused
        // NO_REJECT leaves the "rejected" key out entirely, and any other reason adds it as its
        // enum name.
        if (rejectReason != RejectReason.NO_REJECT)
            data["rejected"] = rejectReason.toString()
        Gdx.app.log("Rummy", "NoMessageFreeze occurred")
        sendIssue(DefaultIssueType.FREEZE, data)
    }

    fun reportSnap(data: HashMap<String, Any>) {
        val gameState = container.resolve(RummyGameState::class.java)
        // Snaps are reported only for force-started games; otherwise the map is dropped untouched.
        if (!gameState.isForceStarted) return
        sendIssue(DefaultIssueType.SNAP, data)
    }
}
