/*
 * Feeds each frame's delta time into up to three optional trackers for FPS, FPS drops and low FPS,
 * each created only when the config enables it. When FPS tracking is on, update adds up elapsed
 * time and flushes a report once it reaches the report interval; perf-state and game-state changes
 * can also force a flush if the config allows. Every event is built and sent through logEvent on
 * one dedicated thread, while recording stays on the caller's thread. State queries go to
 * stateHandler through delegation, and the manager registers itself as its listener.
 */
package com.pribenia.games.engine.performance.bench

import app.logging.Loggers
import app.logging.logMessage
import app.scene.support.roundToDecimals
import benchmark.BenchStateSource
import com.google.gson.Gson
import com.pribenia.games.engine.performance.bench.fps.FpsTracker
import com.pribenia.games.engine.performance.bench.fpsDrops.FpsDropTracker
import com.pribenia.games.engine.performance.bench.lowFps.LowFpsTracker
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class GameBenchManager(
    gson: Gson,
    private val config: BenchConfig,
    private val stateHandler: BenchStateSource,
    private val logEvent: (String, Map<String, Any>) -> Unit
) : BenchStateSource by stateHandler, BenchStateSource.BenchStateListener {

    /**
     * Time added up since the last successful flush, in the units of update's dt; it only grows
     * while FPS tracking is enabled.
     */
    private var elapsedTime: Float = 0f

    private val fpsBench: FpsTracker? = if (config.isFpsEnabled()) {
        FpsTracker(gson, config.fpsConfig)
    } else null

    private val fpsDropsBench: FpsDropTracker? = if (config.isFpsDropsEnabled()) {
        FpsDropTracker(config.fpsDropsConfig(), this, this::publishCustomEvent)
    } else null

    private val lowFpsBench: LowFpsTracker? = if (config.isLowFpsEnabled()) {
        LowFpsTracker(config, this, this::publishCustomEvent)
    } else null

    fun addLowFpsTrack(id: String) = lowFpsBench?.startPanel(id)

    fun removeLowFpsTrack(id: String) = lowFpsBench?.endPanel(id)

    fun resetLowFps() = lowFpsBench?.clearPanels()

    private val scope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    // Reports are assembled and sent on a single dedicated thread.
    private val dispatcher = Executors.newSingleThreadExecutor(
        this::newBenchThread
    ).asCoroutineDispatcher()

    private fun newBenchThread(runnable: Runnable): Thread {
        return Thread(runnable, "game-bench-thread")
    }

    private fun isAnyBenchEnabled(): Boolean {
        return config.isFpsEnabled() || config.isFpsDropsEnabled() || config.isLowFpsEnabled()
    }

    /**
     * Runs after the trackers, scope and dispatcher above are initialized, so listener callbacks
     * find them ready.
     */
    init {
        register(this)
    }

    private fun launchTask(toCall: () -> Unit): Job {
        return scope.launch(dispatcher) { toCall() }
    }

    private fun publishCustomEvent(
        name: String,
        appender: (MutableMap<String, Any>) -> Unit
    ): Job {
        return launchTask {
            val logMap = mutableMapOf<String, Any>()
            appender(logMap)
            logEvent(
                name,
                logMap
            )
        }
    }

    private fun flushReport() {
        if (!config.isFpsEnabled()) return
        // A flush that is too early keeps elapsedTime, so time keeps adding up; with minDuration 1
        // and elapsedTime 0.5, a state change sends nothing.
        if (elapsedTime < config.minDuration()) return
        val logMap = mutableMapOf<String, Any>()
        logMap["duration"] = elapsedTime.roundToDecimals(2)
        // The exporter is built here, before reset below; the task calls it later on the bench
        // thread.
        val exporter = fpsBench?.buildExporter()
        launchTask {
            exporter?.invoke(logMap)
            logEvent(config.reportEventName(), logMap)
        }
        fpsBench?.reset()
        elapsedTime = 0f
    }

    fun update(dt: Float) {
        if (!isAnyBenchEnabled()) return

        fpsBench?.record(dt, gameState)
        fpsDropsBench?.onFrame(dt)
        lowFpsBench?.onFrame(dt)

        // Only FPS tracking drives elapsed time and periodic reports.
        if (!config.isFpsEnabled()) return

        elapsedTime += dt
        // With interval 10 and dt 0.016, this fires after about 625 frames.
        if (elapsedTime >= config.reportInterval()) {
            flushReport()
        }
    }

    override fun onPerfStateChanged() {
        Loggers.engineLogger.infoLogger.write(config.logTag(), "Perf state changed to [${perfState}]")
        // The change is always logged, but a report is only flushed when the config enables it.
        if (!config.isPerfStateReported()) return
        flushReport()
    }

    override fun onGameStateChanged() {
        Loggers.engineLogger.infoLogger.write(config.logTag(), "Game state changed to [${gameState}]")
        if (!config.isGameStateReported()) return
        flushReport()
    }
}
