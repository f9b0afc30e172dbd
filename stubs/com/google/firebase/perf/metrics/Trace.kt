// Stand-in for Firebase Performance Monitoring's Trace (see FirebasePerformance.kt): a named
// span with attributes and counters, kept in memory.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance

class Trace internal constructor(val name: String, private val owner: FirebasePerformance) {
    private val attributes = linkedMapOf<String, String>()
    private val metrics = linkedMapOf<String, Long>()
    var startTimeMillis = -1L
        private set
    var stopTimeMillis = -1L
        private set

    fun start() {
        if (startTimeMillis < 0) startTimeMillis = SystemClock.elapsedRealtime()
    }

    /** Ends a started trace once; a second stop, or a stop before start, does nothing. */
    fun stop() {
        if (startTimeMillis < 0 || stopTimeMillis >= 0) return
        stopTimeMillis = SystemClock.elapsedRealtime()
        owner.finished(this)
    }

    fun putAttribute(attribute: String, value: String) { synchronized(attributes) { attributes[attribute] = value } }
    fun getAttribute(attribute: String): String? = synchronized(attributes) { attributes[attribute] }
    fun removeAttribute(attribute: String) { synchronized(attributes) { attributes.remove(attribute) } }
    fun getAttributes(): Map<String, String> = synchronized(attributes) { attributes.toMap() }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        synchronized(metrics) { metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy }
    }
    fun putMetric(metricName: String, value: Long) { synchronized(metrics) { metrics[metricName] = value } }
    fun getLongMetric(metricName: String): Long = synchronized(metrics) { metrics[metricName] ?: 0L }
}
