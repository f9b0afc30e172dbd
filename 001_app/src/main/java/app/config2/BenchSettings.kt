/*
 * Holds one shared BenchConfig instance, created when the object is first used.
 */
package app.config2

import com.pribenia.games.engine.performance.bench.BenchConfig

object BenchSettings {

    val benchConfig = BenchConfig()

}
