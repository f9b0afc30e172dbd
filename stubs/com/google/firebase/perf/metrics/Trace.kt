// Stand-in for a Firebase Performance Monitoring trace (com.google.firebase:firebase-perf, not served
// by any registry). It keeps the trace's attributes, metrics and duration in memory and writes them
// to the log when the trace stops; nothing is sent anywhere.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace(val name: String) {

    private val attributes = LinkedHashMap<String, String>()
    private val metrics = LinkedHashMap<String, Long>()
    private var startedAt = -1L
    private var stoppedAt = -1L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0 || stoppedAt >= 0) return
        stoppedAt = SystemClock.elapsedRealtime()
        Log.d("Trace", "$name: ${stoppedAt - startedAt} ms, attributes=$attributes, metrics=$metrics")
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }
}
