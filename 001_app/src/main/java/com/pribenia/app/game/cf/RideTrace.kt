package com.pribenia.app.game.cf

import com.google.firebase.perf.metrics.Trace
import performance.PerformanceTracer

/**
 * The performance trace of one stay at the tables: started when the host starts its session,
 * ended when it goes home. A second start while one runs keeps the running trace.
 */
object RideTrace {
    private var trace: Trace? = null

    fun start() {
        if (trace == null) trace = PerformanceTracer.startTrace("GameHostCF_Ride")
    }

    fun end() {
        trace?.stop()
        trace = null
    }
}
