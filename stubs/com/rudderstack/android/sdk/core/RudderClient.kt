// Stand-in for the RudderStack analytics SDK (com.rudderstack.android.sdk.core, which no registry
// here serves). An analytics service isn't rebuilt: this client keeps its write key, its
// configuration and the events tracked through it in memory, and sends nothing.
package com.rudderstack.android.sdk.core

import android.content.Context
import java.util.concurrent.TimeUnit

class RudderClient private constructor(val writeKey: String, val config: RudderConfig) {
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun track(event: String, property: RudderProperty) = synchronized(trackedEvents) {
        trackedEvents.add(event to property.map.toMap())
    }

    companion object {
        private var singleton: RudderClient? = null

        @JvmStatic
        fun getInstance(): RudderClient? = singleton

        /**
         * Each call makes a new client and sets no singleton in this stub, unlike RudderStack's
         * SDK, which keeps and returns one shared client.
         */
        @JvmStatic
        fun getInstance(context: Context, writeKey: String, config: RudderConfig, option: RudderOption): RudderClient =
            RudderClient(writeKey, config)

        @JvmStatic
        fun setSingletonInstance(client: RudderClient) { singleton = client }
    }
}

class RudderProperty {
    internal val map = linkedMapOf<String, Any?>()
    fun putValue(values: Map<String, Any?>?) = apply { values?.let { map.putAll(it) } }
}

class RudderOption

object RudderLogger {
    enum class RudderLogLevel { NONE, ERROR, WARN, INFO, DEBUG, VERBOSE }
}

class RudderConfig private constructor(
    val logLevel: RudderLogger.RudderLogLevel,
    val dataPlaneUrl: String?,
    val flushPeriodSeconds: Long,
    val flushQueueSize: Int
) {
    class Builder {
        private var logLevel = RudderLogger.RudderLogLevel.NONE
        private var dataPlaneUrl: String? = null
        private var flushPeriodSeconds = 0L
        private var flushQueueSize = 30

        fun withLogLevel(level: RudderLogger.RudderLogLevel) = apply { logLevel = level }
        fun withDataPlaneUrl(url: String) = apply { dataPlaneUrl = url }
        /**
         * This setting is ignored in this stub; RudderStack's builder stores it in the config.
         */
        fun withTrackLifecycleEvents(track: Boolean) = this
        fun withRecordScreenViews(record: Boolean) = this
        fun withAutoCollectAdvertId(collect: Boolean) = this
        fun withFlushPeriodically(period: Long, unit: TimeUnit) = apply { flushPeriodSeconds = unit.toSeconds(period) }
        fun withFlushQueueSize(size: Int) = apply { flushQueueSize = size }
        fun build() = RudderConfig(logLevel, dataPlaneUrl, flushPeriodSeconds, flushQueueSize)
    }
}
