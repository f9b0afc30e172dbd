/*
 * Callbacks for when a benchmark, keyed by its string id, starts and stops.
 */
package benchmark

interface BenchIdListener {
    fun onBenchStart(id: String)
    fun onBenchStop(id: String)
}
