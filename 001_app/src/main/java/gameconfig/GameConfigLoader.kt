/*
 * Validates a raw config map with the assigned GameConfig, reports a failure to analytics, and
 * then binds a fetcher that answers lookups from the map only when validation passed. gameConfig
 * must be set before readConfig, or nothing is validated or bound.
 */
package gameconfig

import analytics.EventLogger
import app.logging.GameLogger
import app.logging.write

class GameConfigLoader(
    private val foundConfig: Map<String, Any?>,
    private val analytics: EventLogger,
    private val log: GameLogger
) {
    lateinit var gameConfig: GameConfig
    private var configValid = false

    fun readConfig() {
        // Reading an unset lateinit property would throw, so this check logs and stops instead.
        if (!this::gameConfig.isInitialized) {
            log.errorLogger.writeUntagged("Game Config not set, not attempting to read config")
            return
        }

        val error = gameConfig.validate(foundConfig)
        configValid = error == null
        if (!configValid) {
            analytics.raiseEvent("Invalid_Config_Found", "error", error?.message ?: "")
        }

        // An invalid config is ignored and every lookup falls back to the default value
        gameConfig.bindValueFetcher { key, fallback ->
            when {
                configValid -> ConfigLookup.valueFor(key, foundConfig, fallback)
                else -> fallback
            }
        }

        log.infoLogger.writeUntagged("Config reading complete")
    }

    companion object ConfigLookup {
        /**
         * A missing key and a key mapped to null both return default.
         */
        fun valueFor(key: String, config: Map<String, Any?>, default: Any): Any = config[key] ?: default
    }
}
