/*
 * Collects the settings for performance bench reporting: three sub-configs, fixed event names and
 * payload keys, and five flags and intervals read from an optional RemoteConfigParser. Each remote
 * value falls back to its default when there is no parser, no entry or an empty result. The
 * accessor functions combine the enabled flag with each feature flag; since enabled is always
 * true, they return the feature flag itself.
 */
package com.pribenia.games.engine.performance.bench

import com.pribenia.games.engine.performance.bench.fps.FpsConfig
import com.pribenia.games.engine.performance.bench.fpsDrops.FpsDropConfig
import com.pribenia.games.engine.performance.bench.lowFps.LowFpsConfig
import remoteconfig.RemoteConfigParser

/**
 * Each sub-config is built from the parser when one is given, otherwise from its no-argument
 * constructor, and callers may pass their own.
 */
class BenchConfig(
    private val remoteConfig: RemoteConfigParser? = null,
    val fpsConfig: FpsConfig = remoteConfig?.let(::FpsConfig) ?: FpsConfig(),
    val fpsDropConfig: FpsDropConfig = remoteConfig?.let(::FpsDropConfig) ?: FpsDropConfig(),
    val lowFpsConfig: LowFpsConfig = remoteConfig?.let(::LowFpsConfig) ?: LowFpsConfig()
) {

    /**
     * General perf state of the game
     */
    val initialPerfState = GamePerfState.INACTIVE

    /**
     * Current game state
     */
    val initialGameState: Enum<*> = DefaultGameState.DEFAULT

    val benchName = "Bench"

    /** How long (seconds) a freeze lasts before it is reported, and the wait before the next report. */
    val freezeConfig = FreezeConfig()

    /**
     * Both values start at 0 and change only through the two setters, since the property setters
     * are private.
     */
    class FreezeConfig {
        var thresholdSeconds = 0f
            private set
        var cooldownSeconds = 0f
            private set

        fun setThreshold(seconds: Float) { thresholdSeconds = seconds }
        fun setCooldown(seconds: Float) { cooldownSeconds = seconds }
    }
    val fpsEventName = "Bench_FPS"
    val gameJoinEventName = "Bench_Game_Join"
    val gameInitEventName = "Bench_Game_Init"

    private val stateFieldName = "state"
    private val customStateFieldName = "custom_state"
    val stateKey = "st"
    val customStateKey = "cst"
    val spectatorKey = "is_spectator"
    val disconnectedKey = "is_disconnected"
    val protoLevelKey = "protoLevel"
    val extraDataKey = "extra_data"
    /**
     * These aliases return the short payload keys, so perfStateKey is "cst" and gameStateKey is
     * "st".
     */
    val perfStateKey get() = customStateKey
    val gameStateKey get() = stateKey
    val issuePropertiesKey get() = extraDataKey

    /** The session's end event is raised when the game inits, its start event when the player joins. */
    val startEvent get() = gameJoinEventName
    val endEvent get() = gameInitEventName

    /**
     * Whether the user is a spectator
     */
    val spectator = false

    val enabled = true

    /**
     * Logging fps and tracking drops default to off, while low-fps tracking defaults to on.
     */
    val logFps = readBoolean(remoteConfig, RemoteConfigField.LOG_FPS, false)

    val trackFpsDrops = readBoolean(remoteConfig, RemoteConfigField.TRACK_FPS_DROPS, false)

    val trackLowFps = readBoolean(remoteConfig, RemoteConfigField.TRACK_LOW_FPS, true)

    /**
     * Defaults are 0.02 s for the minimum interval and 3.0 s for the maximum, which minDuration
     * and reportInterval return.
     */
    val minPubInterval = readFloat(remoteConfig, RemoteConfigField.MIN_PUB_INTERVAL, 0.02f)

    val maxPubInterval = readFloat(remoteConfig, RemoteConfigField.MAX_PUB_INTERVAL, 3.0f)

    fun isFpsEnabled() = enabled && logFps
    fun isFpsDropsEnabled() = enabled && trackFpsDrops
    fun isLowFpsEnabled() = enabled && trackLowFps
    fun fpsDropsConfig() = fpsDropConfig
    fun minDuration() = minPubInterval
    fun reportInterval() = maxPubInterval
    fun reportEventName() = fpsEventName
    fun logTag() = benchName
    fun isPerfStateReported() = enabled
    fun isGameStateReported() = enabled



    /**
     * Each constant carries the key looked up in remote config.
     */
    private enum class RemoteConfigField(val remoteKey: String) {
        LOG_FPS("e_bench_log_fps"),
        TRACK_FPS_DROPS("e_bench_log_dfps"),
        TRACK_LOW_FPS("e_bench_log_lfps"),
        MIN_PUB_INTERVAL("e_bench_pub_min"),
        MAX_PUB_INTERVAL("e_bench_pub_max")
    }

    private companion object {
        /**
         * A null result from read keeps the default, and a present but empty result also gives the
         * default through orElse.
         */
        fun readBoolean(
            remoteConfig: RemoteConfigParser?,
            type: RemoteConfigField,
            defaultValue: Boolean
        ): Boolean {
            var result = defaultValue
            remoteConfig?.let {
                val value = it.read(type.remoteKey, Boolean::class.java)
                if (value != null) result = value.orElse(defaultValue)
            }
            return result
        }

        fun readFloat(
            remoteConfig: RemoteConfigParser?,
            type: RemoteConfigField,
            defaultValue: Float
        ): Float {
            var result = defaultValue
            remoteConfig?.let {
                val value = it.read(type.remoteKey, Float::class.java)
                if (value != null) result = value.orElse(defaultValue)
            }
            return result
        }
    }
}
