package com.pribenia.games.engine.performance.bench.lowFps

import benchmark.BenchStateSource
import com.pribenia.games.engine.performance.bench.BenchConfig
import com.pribenia.games.engine.performance.issues.DefaultIssueType
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Queue

/**
 * Raises LOW_FPS when the average over a sliding window of lowFpsWindowDur seconds falls to
 * lowFpsMinFPS or below. The event lists the panels active or ended within that span.
 */
class LowFpsTracker(
    private val config: BenchConfig,
    private val stateHandler: BenchStateSource,
    private val requestRaiseEvent: (eventName: String, block: (MutableMap<String, Any>) -> Unit) -> Unit
) {
    /** Average fps in the current time window */
    private var avgFps = 0f
    /** Time since the start of the current sampling window */
    private var windowTime = 0f
    /** the queue of frame durations taken in the current time window.
     * It's possible that if framerate is really low, this only holds a few elements */
    private val frameDurations: Queue<Float> = ConcurrentLinkedQueue()

    private val recentIds = ConcurrentLinkedQueue<Pair<String, Long>>()
    private val activeIds = ArrayList<String>()

    /**
     * Checks wether a report of low fps needs to be sent.
     * the current window CAN SLIDE after checking it
     *
     * @param lastDt the delta time of the last frame
     */
    private fun checkWindow(lastDt: Float) {
        // Nothing is judged until a full window of time has accumulated.
        if (windowTime < config.lowFpsConfig.lowFpsWindowDur) return

        // first remove all recentIds that are not needed anymore
        while (!recentIds.isEmpty()) {
            val pair = recentIds.peek()
            // Timestamps are in milliseconds while the window duration is in seconds, hence the
            // factor 1000.
            if (System.currentTimeMillis() - pair.second <= config.lowFpsConfig.lowFpsWindowDur * 1000) {
                break // it has not expired yet, it will not since pairs are in the same order as in the queue
            }
            // remove the expired id
            recentIds.poll()
        }

        if (lastDt >= config.lowFpsConfig.lowFpsWindowDur) {
            // the frame itself took longer than a window, no need to check...
            reportLowFps()
        } else if (avgFps <= config.lowFpsConfig.lowFpsMinFPS) {
            // there was low fps during the window
            reportLowFps()
        } else {
            // we can slide the window while we have frames to spare
            // cannot use while(true) because we could possible be removing the last element of the queue
            while (windowTime >= config.lowFpsConfig.lowFpsWindowDur && frameDurations.size > 1) {
                // Dropping the oldest frame shrinks windowTime by that frame's length.
                windowTime -= frameDurations.poll()
            }

            // if we depleted our window, restart it
            if (windowTime <= 0f) {
                reset()
            } else {
                // Frames per second over what remains of the window. E.g. 30 samples over 1.2 s
                // give 25 fps.
                avgFps = frameDurations.size / windowTime
            }
        }
    }

    /**
     * Lists each panel id once, recently ended panels first and still-active ones after, each
     * followed by a comma.
     */
    private fun buildPanelsString(): String {
        val sb = StringBuilder()
        val usedIds = HashSet<String>()

        for (pair in recentIds) { // the concurrent queue KEEPS THE INSERTION ORDER
            if (!usedIds.contains(pair.first)) {
                sb.append("${pair.first},")
                usedIds.add(pair.first)
            }
        }
        for (id in activeIds) {
            if (!usedIds.contains(id)) {
                sb.append("${id},")
                usedIds.add(id)
            }
        }

        return sb.toString()
    }

    private fun reportLowFps() {
        // Everything the report needs is captured first, because reset clears the samples, window
        // time and recentIds.
        val framesCount = frameDurations.size
        val avgFps = avgFps
        val duration = windowTime
        val perfState = stateHandler.perfState
        val gameState = stateHandler.gameState
        val benchState = stateHandler.state.copy() // use a snapshot of the current bench state
        val panels = buildPanelsString()

        reset()

        // make sure we don't try to report NaN or Infinite
        if (avgFps.isNaN()
            || avgFps.isInfinite()
        ) {
            return
        }

        // Rounds to two decimals, e.g. round(100 * 23.456) / 100 = 23.46.
        var issueProperties: MutableMap<String, Any> = mutableMapOf(
            config.perfStateKey to perfState,
            config.gameStateKey to gameState,
            "frames_count" to framesCount,
            "avg_fps" to (kotlin.math.round(100 * avgFps) / 100),
            "duration" to (kotlin.math.round(100 * duration) / 100),
            "panels" to panels
        )

        requestRaiseEvent(DefaultIssueType.LOW_FPS.toString()) {
            it[config.protoLevelKey] = benchState.protoLevel
            it[config.spectatorKey] = benchState.isSpectator
            it[config.disconnectedKey] = benchState.isDisconnected
            it[config.issuePropertiesKey] = issueProperties.toString()
        }
    }

    private fun reset() {
        avgFps = 0f
        windowTime = 0f
        frameDurations.clear()
        recentIds.clear()
    }

    /**
     * Only an active id moves to recentIds with its end time, and unknown ids are ignored. If the
     * id was started more than once, only one occurrence is removed.
     */
    fun endPanel(id: String) {
        if (activeIds.contains(id)) {
            activeIds.remove(id)
            recentIds.add(Pair(id, System.currentTimeMillis()))
        }
    }

    fun clearPanels() {
        activeIds.clear()
        recentIds.clear()
    }

    fun onFrame(dt: Float) {
        windowTime += dt
        frameDurations.add(dt)

        // Recomputed on every frame so checkWindow sees an average that includes this frame.
        avgFps = frameDurations.size / windowTime

        checkWindow(lastDt = dt)
    }

    fun startPanel(id: String) {
        activeIds.add(id)
    }
}
