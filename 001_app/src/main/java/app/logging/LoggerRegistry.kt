/*
 * Keeps one GameLogger per identifier: the first request creates and stores it, and later requests
 * return that same instance.
 */
package app.logging

object LoggerRegistry {
    private val loggers = mutableMapOf<String, GameLogger>()

    fun getOrCreate(identifier: String): GameLogger {
        var gameLogger = loggers[identifier]
        if (gameLogger == null) {
            gameLogger = GameLogger(identifier)
            loggers[identifier] = gameLogger
        }
        return gameLogger
    }
}
