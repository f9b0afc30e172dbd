/*
 * Holds the low-fps window length in seconds and the fps at or below which a window counts as low.
 * Both are mutable and can be read from remote config, with defaults 1 and 20.
 */
package com.pribenia.games.engine.performance.bench.lowFps

import remoteconfig.RemoteConfigParser

class LowFpsConfig(
    var lowFpsWindowDur: Float = 1f,
    var lowFpsMinFPS: Float = 20f
)
{
    /**
     * Each field falls back to the same default as the primary constructor.
     */
    constructor(remoteConfig: RemoteConfigParser)
            : this(
                lowFpsWindowDur = reader.readFloat(remoteConfig, RemoteConfigField.LOW_FPS_WINDOW_DUR, 1f),
                lowFpsMinFPS = reader.readFloat(remoteConfig, RemoteConfigField.LOW_FPS_MIN_FPS, 20f),
            )

    private enum class RemoteConfigField(val value: String) {
        LOW_FPS_WINDOW_DUR("e_bench_lfps_win_dur"),
        LOW_FPS_MIN_FPS("e_bench_lfps_min")
    }

    private class LowFpsConfigReader {
        fun readFloat(remoteConfig: RemoteConfigParser, type: RemoteConfigField, defaultValue: Float) = remoteConfig.read(type.value, Float::class.java).orDefault(default = defaultValue)
    }

    companion object {
        private val reader = LowFpsConfigReader()
    }
}
