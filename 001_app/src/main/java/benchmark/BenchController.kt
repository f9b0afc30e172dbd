/*
 * Holds the benchmark state for a game session and routes benchmark, telemetry and issue events to
 * two helpers built in its constructor. Game and performance state are observable properties that
 * notify every registered listener, and they do so only when the new value differs from the old
 * one. Spectator, connection and proto level live in one mutable BenchState that is shared through
 * state. The bench runner and the issue reporter each receive this controller and the analytics
 * callback, and the runner advances only when update is called.
 */
package benchmark

import analytics.EventLogger
import com.google.gson.Gson
import com.pribenia.games.engine.network.ProtoLevel
import com.pribenia.games.engine.performance.bench.BenchConfig
import com.pribenia.games.engine.performance.bench.GameBenchManager
import com.pribenia.games.engine.performance.bench.GamePerfState
import kotlin.properties.Delegates
import app.observe.ObserverList
import app.observe.ObserverRegistry
import bench.log.BenchIssueReporter

class BenchController(gson: Gson, analytics: EventLogger, private val config: BenchConfig) :
    BenchStateSource,
    ObserverRegistry<BenchStateSource.BenchStateListener> {

    private val observerList = ObserverList<BenchStateSource.BenchStateListener>()

    /**
     * The callback runs after the new value is stored, so listeners that read currGameState see
     * the new state; assigning the same value notifies nobody.
     */
    override var currGameState: Enum<*> by Delegates.observable(config.initialGameState) { _, old, new ->
        if (old != new) getObservers().forEach { it.onGameStateChanged() }
    }
    override var currPerfState: GamePerfState by Delegates.observable(config.initialPerfState) { _, old, new ->
        if (old != new) getObservers().forEach { it.onPerfStateChanged() }
    }

    /**
     * One instance lasts for the controller's lifetime and updateSpectatorState changes it in
     * place; use BenchState.copy for a snapshot that later updates leave alone.
     */
    override val state = BenchState()
    /**
     * Property initialisers run in declaration order, so observerList and state are already set
     * when this controller is handed over before its construction finishes.
     */
    private val benchRunner: GameBenchManager =
        GameBenchManager(gson, config, this, analytics::raiseEventWithProps)
    private val telemetry: BenchIssueReporter =
        BenchIssueReporter(this, config, analytics::raiseEventWithProps)

    fun updateSpectatorState(isSpectator: Boolean, isDisconnected: Boolean, protoLevel: ProtoLevel) {
        state.isSpectator = isSpectator
        state.isDisconnected = isDisconnected
        state.protoLevel = protoLevel
    }

    override fun register(observer: BenchStateSource.BenchStateListener): Boolean {
        return observerList.register(observer)
    }

    override fun getObservers(): List<BenchStateSource.BenchStateListener> = observerList.observers

    fun sendStartEvent(data: Map<String, Any>, extraData: Map<String, Any>) {
        sendEvent(
            config.startEvent, data, extraData
        )
    }

    fun sendEndEvent(data: Map<String, Any>, extraData: Map<String, Any>) {
        sendEvent(
            config.endEvent, data, extraData
        )
    }


    fun sendEvent(name: String, data: Map<String, Any>, extraData: Map<String, Any>) {
        // toMutableMap hands the reporter new maps, so the caller's maps are not changed through
        // them.
        telemetry.report(name, data.toMutableMap(), extraData.toMutableMap())
    }

    fun startBench(id: String) = benchRunner.removeLowFpsTrack(id)

    fun stopBench(id: String) = benchRunner.addLowFpsTrack(id)


    fun finishBench() = benchRunner.resetLowFps()

    fun reportIssue(problemType: Enum<*>, data: Map<String, Any>, extraData: Map<String, Any>) {
        telemetry.reportEnum(problemType, data.toMutableMap(), extraData.toMutableMap())
    }

    fun update(elapsed: Float) {
        benchRunner.update(elapsed)
    }

    class BenchState {
        var isSpectator: Boolean = true
        var isDisconnected: Boolean = false
        var protoLevel: ProtoLevel = ProtoLevel.NO_PROTO

        fun copy(): BenchState {
            val copy = BenchState()
            copy.isDisconnected = isDisconnected
            copy.isSpectator = isSpectator
            copy.protoLevel = protoLevel
            return copy
        }
    }
}
