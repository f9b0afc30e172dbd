package com.pribenia.games.engine.performance.bench.fps

/**
 * Holds the active [FpsWindow] for one state.
 *
 * Each state received by [FpsTracker.record] is backed by an independent [StateFpsTracker]
 * instance. [rotateWindow] hands out the current window and starts a fresh one.
 */
internal class StateFpsTracker(
    private val config: FpsConfig,
) {
    private var window: FpsWindow = FpsWindow(config)

    /**
     * Returns the currently collected window and immediately resets internal counters.
     */
    fun rotateWindow(): FpsWindow {
        // Once swapped out, the returned window receives no further samples from recordSample. The
        // caller can therefore summarise it while recording continues in the new window.
        val currentWindow = window
        window = FpsWindow(config)
        return currentWindow
    }

    /**
     * Adds a frame-time sample to the active window.
     *
     * @param dt Delta time in seconds. Dividing `1f / dt` yields instantaneous FPS.
     * @param lastFps Reference FPS the sample's deviation is measured against.
     */
    fun recordSample(
        dt: Float,
        lastFps: Float,
    ) {
        window.addSample(dt, lastFps)
    }
}
