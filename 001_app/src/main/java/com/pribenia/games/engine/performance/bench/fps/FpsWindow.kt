package com.pribenia.games.engine.performance.bench.fps

import app.scene.support.roundToDecimals
import kotlin.math.abs
import kotlin.math.round

/**
 * Aggregates frame-per-second samples for one benchmark window.
 *
 * A [FpsWindow] keeps track of:
 * * The number of samples collected and the accumulated duration;
 * * A histogram describing the distribution of each FPS value bucket;
 * * Statistical information such as minimum, maximum, average and deviation.
 *
 * Each [StateFpsTracker] holds one active window at a time and replaces it on rotation.
 */
internal class FpsWindow(
    private val config: FpsConfig,
) {
    /** Total duration observed in seconds. */
    private var totalDuration: Float = 0f

    /** Number of samples collected inside this window. */
    private var frameCount: Int = 0

    /** Sum of all instantaneous FPS samples. */
    private var fpsSum: Float = 0f

    /** Sum of absolute deviations relative to the reference FPS passed with each sample. */
    private var deviationSum: Float = 0f

    /** Histogram keyed by integer FPS value, in ascending FPS order. */
    private val fpsHistogram = sortedMapOf<Int, Int>()

    /** Lowest FPS value observed. */
    private var minFps: Int = Int.MAX_VALUE

    /** Highest FPS value observed. */
    private var maxFps: Int = Int.MIN_VALUE

    /**
     * Adds a new FPS sample.
     *
     * @param dt Delta time in seconds. A value of `1f / 60f` represents 60 FPS.
     * @param lastFps Reference FPS the sample's deviation is measured against.
     */
    fun addSample(
        dt: Float,
        lastFps: Float,
    ) {
        // coerceIn needs minFps <= maxFps, which FpsConfig's init block guarantees.
        val clamp = { value: Float -> value.coerceIn(config.minFps.toFloat(), config.maxFps.toFloat()) }
        // For example, dt 0.016 gives 62.5 FPS. With the default 0..240 range, dt 0.001 gives
        // 1000, which is capped to 240.
        val instantaneousFps = clamp(1f / dt)
        // round rounds ties to even, so 62.5 lands in bucket 62. Clamping again keeps the bucket
        // inside the configured range.
        val fpsBucket = clamp(round(instantaneousFps)).toInt()
        totalDuration += dt
        frameCount++

        fpsHistogram[fpsBucket] = fpsHistogram.getOrPut(fpsBucket) { 0 }.inc()
        maxFps = maxOf(maxFps, fpsBucket)
        minFps = minOf(minFps, fpsBucket)
        // The average uses the unrounded value, while the histogram, min and max use buckets.
        fpsSum += instantaneousFps
        deviationSum += abs(instantaneousFps - lastFps)
    }

    private fun calculateStabilityMetrics(
        percentiles: MutableMap<String, Any>,
        median: Int,
    ) {
        var stableSamples = 0
        fpsHistogram.forEach { (fps, count) ->
            if (abs(fps - median) <= median * config.percentageStabilityTolerance) {
                stableSamples += count
            }
        }
        // This is a whole-number percentage; for example, 45 stable samples out of 50 gives 90.
        val stb = round((stableSamples * 100f) / frameCount)
        val avgDev = (deviationSum / frameCount).roundToDecimals(2)
        percentiles["stb"] = stb
        percentiles["var"] = avgDev
    }

    private fun calculatePercentileMetrics(percentiles: MutableMap<String, Any>) {
        var median = minFps
        var perc = minFps
        var acc = 0
        // Buckets arrive in ascending order. A bucket is chosen while the count of samples below
        // it stays within the target. For example, with 10 samples in buckets 30:2 and 60:8,
        // bucket 60 has acc 2 <= 5, so the median is 60.
        fpsHistogram.forEach { (fps, count) ->
            if (acc <= frameCount * 0.5f) median = fps
            if (acc <= frameCount * config.percentileLimit / 100f) perc = fps
            acc += count
        }

        percentiles["med"] = median
        percentiles["p${config.percentileLimit}"] = perc
        calculateStabilityMetrics(percentiles, median)
    }

    /**
     * Summarizes the window into a serializable map.
     */
    fun summarize(): Map<String, Any> {
        // The resulting keys are max, min, avg, dur, med, p<limit> (for example p95), stb and var.
        val summary = mutableMapOf<String, Any>()

        summary["max"] = maxFps
        summary["min"] = minFps
        // The average is rounded to two decimals, keeping its fractional part.
        summary["avg"] = (fpsSum / frameCount).roundToDecimals(2)
        summary["dur"] = totalDuration.roundToDecimals(2)
        calculatePercentileMetrics(summary)

        return summary
    }
}
