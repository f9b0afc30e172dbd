// Stand-in for Firebase Performance Monitoring's entry point (com.google.firebase:firebase-perf, not
// served by any registry): it hands out traces that record locally (see metrics.Trace).
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
