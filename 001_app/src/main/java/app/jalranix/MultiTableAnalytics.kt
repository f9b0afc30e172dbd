/*
 * Reports a multi-table view event for the given match ids, but only when the multiTableGame flag
 * is on. runCatching swallows any exception, so a logging failure never reaches the caller.
 */
package app.jalranix

import analytics.EventLogger
import app.flags.FlagStore
import com.pribenia.games.support.MegaGameController
import com.pribenia.games.support.MegaServices
import features.multiTableGame

fun EventLogger.logMultiTableViewed(services: MegaServices, matchIds: List<String>) {
    runCatching {
        if (FlagStore.multiTableGame) {
            // Maps each id to a controller property, giving "unknown" when no controller exists or
            // the value is null. Example: ids [a, b] where only a has table id t1 gives [t1,
            // unknown].
            fun extract(toExtract: (MegaGameController) -> String?) = matchIds.map {
                services.megaGameControllerMap[it]?.run(toExtract) ?: "unknown"
            }
            // table_count always equals the number of match ids, because extract maps them
            // one-to-one.
            val tableIds = extract(MegaGameController::tableId)
            raiseEventWithProps(
                /* eventName = */ "MultiTableBNViewed",
                /* properties = */
                mapOf(
                    "tournament_ids" to extract(MegaGameController::tournamentId),
                    "table_ids" to tableIds,
                    "table_count" to tableIds.size
                ),
                raiseToAmp = true,
            )
        }
    }
}
