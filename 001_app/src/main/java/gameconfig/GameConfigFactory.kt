/*
 * Builds a GameConfigLoader for one identifier, picking the raw config source by the
 * multiTableGame flag and deriving both loggers from the identifier.
 */
package gameconfig

import analytics.EventLogger
import app.flags.FlagStore
import app.logging.LoggerRegistry
import app.scene.support.getGameClientConfig2
import com.pribenia.games.support.MegaServices
import features.multiTableGame

class GameConfigFactory(
    private val megaServices: MegaServices,
    private val analyticsLoggerProvider: (id: String) -> EventLogger,
) {

    fun create(identifier: String): GameConfigLoader {
        val config = when {
            FlagStore.multiTableGame -> megaServices.getGameClientConfig2(identifier)
            else -> megaServices.config()
        }

        // The loader comes back without a gameConfig; callers must assign one before readConfig
        // does anything.
        return GameConfigLoader(
            foundConfig = config,
            analytics = analyticsLoggerProvider(identifier),
            log = LoggerRegistry.getOrCreate(identifier),
        )
    }
}
