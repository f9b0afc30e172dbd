/*
 * Adds session flags and snapshot state to an issue's data map, then hands the map to the logging
 * callback. The flags and states come from the delegated BenchStateSource.
 */
package bench.log

import benchmark.BenchStateSource
import com.pribenia.games.engine.performance.bench.BenchConfig

class BenchIssueReporter(
    private val stateHandler: BenchStateSource,
    private val config: BenchConfig,
    private val logEvent: (String, Map<String, Any>) -> Unit) : BenchStateSource by stateHandler {

    fun report(issue: String, data : MutableMap<String, Any>, extraData : MutableMap<String, Any>) {
        // Values the caller already put in data win: each flag is filled in only when its key is
        // missing.
        if (!data.containsKey(config.disconnectedKey))
            data[config.disconnectedKey] = state.isDisconnected
        if (!data.containsKey(config.spectatorKey))
            data[config.spectatorKey] = state.isSpectator
        if (!data.containsKey(config.protoLevelKey))
            data[config.protoLevelKey] = state.protoLevel

        // Perf and game state always overwrite extraData entries. The whole extra map is then
        // stored as one string, so later changes to extraData do not reach the logged event.
        extraData[config.perfStateKey] = perfState.toString()
        extraData[config.gameStateKey] = gameState.toString()
        data[config.extraDataKey] = extraData.toString()

        logEvent(issue, data)
    }

    fun reportEnum(issue : Enum<*>, data : MutableMap<String, Any>, extraData : MutableMap<String, Any>) {
        report(issue.toString(), data, extraData)
    }
}
