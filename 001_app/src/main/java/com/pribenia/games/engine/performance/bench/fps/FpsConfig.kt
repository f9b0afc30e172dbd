package com.pribenia.games.engine.performance.bench.fps

import remoteconfig.RemoteConfigParser

/**
 * Encapsulates the parameters used to monitor frame-rate variation.
 *
 * Configuration values can be read from a [RemoteConfigParser] or supplied directly.
 *
 * @property minFps Minimum valid frame rate. Values below this will be clamped.
 * @property maxFps Maximum valid frame rate. Samples above this will be clamped.
 * @property defaultFps Reference frame rate that [FpsTracker] starts from and measures deviation
 *   against.
 * @property percentileLimit Percentile to expose in aggregated metrics, expressed in percent.
 * @property percentageStabilityTolerance Tolerance used to compute the stability percentage. A
 *   value of `0.2` means that frames within ±20% of the median are considered stable.
 * @property eventPrefix Prefix used when exporting metrics. The prefix is concatenated with the
 *   state identifier when building keys for analytics payloads.
 */
data class FpsConfig(
    val minFps: Int = 0,
    val maxFps: Int = 240,
    val defaultFps: Int = 60,
    val percentileLimit: Int = 95,
    val percentageStabilityTolerance: Float = 0.2f,
    val eventPrefix: String = "fps_data",
) {
    /**
     * Each check throws IllegalArgumentException, so an out-of-range remote value makes the
     * remote-config constructor throw as well. The default FPS and the tolerance are not checked.
     */
    init {
        require(minFps >= 0)
        require(maxFps >= 0)
        require(percentileLimit >= 0)
        require(percentileLimit <= 100)
        // This keeps the clamp range in FpsWindow non-empty, which coerceIn requires.
        require(maxFps >= minFps)
    }

    /**
     * Builds a configuration from a [RemoteConfigParser].
     *
     * The defaults are passed as fallbacks for each remote value; the event prefix keeps its
     * default.
     */
    constructor(remoteConfig: RemoteConfigParser) : this(
        minFps = remoteConfig.readInt(RemoteConfigField.MIN_FPS, DEFAULT_MIN_FPS),
        maxFps = remoteConfig.readInt(RemoteConfigField.MAX_FPS, DEFAULT_MAX_FPS),
        defaultFps = remoteConfig.readInt(RemoteConfigField.DEFAULT_FPS, DEFAULT_DEFAULT_FPS),
        percentileLimit = remoteConfig.readInt(RemoteConfigField.PERCENTILE_LIMIT, DEFAULT_PERCENTILE_LIMIT),
        percentageStabilityTolerance = remoteConfig.readFloat(RemoteConfigField.PERC_TOL, DEFAULT_PERCENTILE_STABILITY_TOLERANCE),
    )

    /**
     * The configKey strings are the names looked up remotely. Renaming a constant is harmless, but
     * changing a string changes which remote value is read.
     */
    private enum class RemoteConfigField(val configKey: String) {
        MIN_FPS("e_bench_fps_min"),
        MAX_FPS("e_bench_fps_max"),
        DEFAULT_FPS("e_bench_fps_def"),
        PERCENTILE_LIMIT("e_bench_fps_ptl_lim"),
        PERC_TOL("e_bench_fps_tol"),
        ;
    }

    /**
     * These values mirror the primary constructor's defaults. Changing one side only makes the two
     * constructors build different configurations.
     */
    private companion object {
        /** Default minimum frame rate. Samples below this number are clamped. */
        const val DEFAULT_MIN_FPS: Int = 0

        /** Default maximum supported frame rate. Samples exceeding this value are capped. */
        const val DEFAULT_MAX_FPS: Int = 240

        /** Default reference frame rate used when initialising calculations and deviations. */
        const val DEFAULT_DEFAULT_FPS: Int = 60

        /** Percentile limit used when exporting metrics unless overridden. */
        const val DEFAULT_PERCENTILE_LIMIT: Int = 95

        /** Default tolerance for computing the stability percentage. */
        const val DEFAULT_PERCENTILE_STABILITY_TOLERANCE: Float = 0.2f

        /**
         * Falls back to defaultValue when read gives no value for the key.
         */
        fun RemoteConfigParser.readFloat(type: RemoteConfigField, defaultValue: Float): Float =
            read(type.configKey, Float::class.java).orElse(defaultValue).toFloat()

        fun RemoteConfigParser.readInt(type: RemoteConfigField, defaultValue: Int): Int =
            read(type.configKey, Int::class.java).orElse(defaultValue).toInt()
    }
}
