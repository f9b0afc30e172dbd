/*
 * Holds the percentage by which a frame's fps must fall below the running mean fps to count as a
 * drop, either given directly or read from remote config.
 */
package com.pribenia.games.engine.performance.bench.fpsDrops

import remoteconfig.RemoteConfigParser

class FpsDropConfig(
    /** minimum drop percentage */
    val minDropPerc: Float = 30f)
{
    /**
     * Reads the threshold from remote config under the MIN_DROP_PERC key, passing 30 as the
     * default, the same value as the primary constructor's default.
     */
    constructor(remoteConfig: RemoteConfigParser)
            : this(
        minDropPerc = reader.readFloat(
            remoteConfig, RemoteConfigField.MIN_DROP_PERC, 30f
        )
    )

    private enum class RemoteConfigField(val value: String) {
        MIN_DROP_PERC("e_bench_dfps_perc")
    }

    private class FpsDropConfigReader {
        fun readFloat(remoteConfig: RemoteConfigParser, type: RemoteConfigField, defaultValue: Float) = remoteConfig.read(type.value, Float::class.java).orDefault(default = defaultValue)
    }

    companion object {
        private val reader = FpsDropConfigReader()
    }
}
