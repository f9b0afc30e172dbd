/*
 * Read-only view of the benchmark state with listener registration; perfState and gameState just
 * return the curr values, and BenchStateListener is told when either one changes.
 */
package benchmark

import com.pribenia.games.engine.performance.bench.GamePerfState
import app.observe.ObserverRegistry

interface BenchStateSource : ObserverRegistry<BenchStateSource.BenchStateListener> {
    val currPerfState: GamePerfState
    val currGameState: Enum<*>
    val perfState: GamePerfState get() = currPerfState
    val gameState: Enum<*> get() = currGameState
    val state: BenchController.BenchState

    interface BenchStateListener {
        fun onPerfStateChanged()
        fun onGameStateChanged()
    }
}
