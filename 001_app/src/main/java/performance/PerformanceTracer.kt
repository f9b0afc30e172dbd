package performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Starts named performance traces; the caller stops each one.
 */
object PerformanceTracer {

    fun startTrace(name: String): Trace =
        FirebasePerformance.getInstance().newTrace(name).apply { start() }
}
