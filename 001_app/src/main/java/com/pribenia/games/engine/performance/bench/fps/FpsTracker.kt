package com.pribenia.games.engine.performance.bench.fps

import com.google.gson.Gson

class FpsTracker(
    private val gson: Gson,
    private val config: FpsConfig,
) {
    private var currentFps: Float = config.defaultFps.toFloat()

    private val windows: MutableMap<String, StateFpsTracker> = mutableMapOf()

    /**
     * Provides a snapshot of collected metrics and clears internal counters.
     *
     * The returned callback is expected to be invoked with a mutable map so that each state key
     * maps to a serialized summary.
     */
    fun buildExporter(): (MutableMap<String, Any>) -> Unit {
        // Rotation happens here, not when the callback runs. Every state starts a fresh window
        // now, and samples recorded before the callback runs go to the next export.
        val windows = windows.mapValues { (_, value) -> value.rotateWindow() }

        // Keys are eventPrefix, "_" and the state, for example "fps_data_MENU". Running the
        // callback again writes the same snapshot.
        return { output ->
            windows.forEach { (state, window) ->
                output["${config.eventPrefix}_$state"] = gson.toJson(window.summarize())
            }
        }
    }

    fun reset() {
        currentFps = config.defaultFps.toFloat()
        windows.clear()
    }

    /**
     * Records a sample for the specified [state].
     *
     * @param dt Delta time in seconds since the previous sample. A value of `0.016f` yields ~60
     *   FPS.
     * @param state Logical state; its `toString()` value keys the per-state samples.
     */
    fun record(
        dt: Float,
        state: Enum<*>,
    ) {
        // Keys come from toString, so enum constants with the same name from different enums share
        // one window.
        windows
            .getOrPut(state.toString()) { newWindow() }
            .recordSample(dt, currentFps)
        // The reference is the sample as the window clamps it, so a zero dt gives maxFps, not infinity.
        currentFps = (1f / dt).coerceIn(config.minFps.toFloat(), config.maxFps.toFloat())
    }

    private fun newWindow(): StateFpsTracker = StateFpsTracker(config)
}
