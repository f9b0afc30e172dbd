// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, which no
// registry here serves): traces record their start and stop times, attributes and metrics in
// memory, and the last finished traces can be read back; nothing is uploaded. The network helpers
// run the call or connection as given.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    /** Finished traces, newest last, at most [KEPT]. */
    val finishedTraces: List<Trace> get() = synchronized(finished) { finished.toList() }
    private val finished = ArrayDeque<Trace>()

    fun newTrace(traceName: String) = Trace(traceName, this)

    internal fun finished(trace: Trace) = synchronized(finished) {
        finished.addLast(trace)
        if (finished.size > KEPT) finished.removeFirst()
    }

    companion object {
        private const val KEPT = 200
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared

        @JvmStatic
        fun startTrace(traceName: String): Trace = shared.newTrace(traceName).apply { start() }
    }
}
