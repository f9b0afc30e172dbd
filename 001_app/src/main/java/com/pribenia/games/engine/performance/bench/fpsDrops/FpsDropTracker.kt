/*
 * Turns each frame's duration into fps and keeps a mean over all nonzero frames so far. It raises
 * a "bench_fps_drop" event when a frame falls below the previous mean by more than the configured
 * percentage. onFrame calls checkDrop, which updates the mean and the sample count, and then
 * reportDrop fills the event with both fps values, the drop and the bench states.
 */
package com.pribenia.games.engine.performance.bench.fpsDrops

import benchmark.BenchStateSource

class FpsDropTracker(
    private val config: FpsDropConfig,
    private val stateHandler: BenchStateSource,
    private val requestRaiseEvent: (eventName: String, block: (MutableMap<String, Any>) -> Unit) -> Unit
) {
    private var avgFps: Float? = null
    private var sampleCount = 0
    private var totalTime = 0f

    private fun checkDrop(currFps: Float, prevAvgFps: Float?): Boolean {
        // With 3 samples averaging 60 and a new 30 fps frame, the mean becomes (180+30)/4 = 52.5,
        // while the drop of 50% is measured against the old 60.
        var avgFps = if (sampleCount == 0) currFps
        else ((prevAvgFps!! * sampleCount) + currFps) / (sampleCount + 1)

        this.avgFps = avgFps

        var drop = if (prevAvgFps != null) percentDrop(prevAvgFps, currFps) else null

        sampleCount++
        return prevAvgFps != null && drop != null && drop > config.minDropPerc
    }

    fun onFrame(dt: Float) {
        totalTime += dt
        // A zero-length frame is skipped after its dt is added to totalTime, which avoids dividing
        // by zero.
        if (dt == 0f) return
        var currFps = 1 / dt

        val prevAvgFps = avgFps
        if (checkDrop(currFps, prevAvgFps)) {
            reportDrop(currFps, prevAvgFps ?: error("Previous fps cannot be null"))
        }
    }

    private fun percentDrop(avg: Float, actual: Float): Float? {
        return if (actual >= avg) null
        else (avg - actual) * 100 / avg
    }

    private fun reportDrop(currFps: Float, prevAvgFps: Float) {
        requestRaiseEvent("bench_fps_drop") {
            it["avg_fps"] = prevAvgFps
            it["curr_fps"] = currFps
            it["drop_perc"] = percentDrop(prevAvgFps, currFps)!!
            it["state"] = stateHandler.gameState
            it["custom_state"] = stateHandler.perfState
        }
    }
}
