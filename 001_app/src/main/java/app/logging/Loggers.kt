package app.logging

import app.logging.defaultLogger as theDefaultLogger
import app.logging.engineLogger as theEngineLogger

// ---- Defaults -------------------------------------------------------------

val defaultLogger = GameLogger() // General purpose
/**
 * Every line from this logger gets a [GameEngine] prefix, while defaultLogger adds none.
 */
val engineLogger = GameLogger("GameEngine")

/** The two loggers above, for callers that name them through [Loggers]. */
object Loggers {
    val defaultLogger: GameLogger get() = theDefaultLogger
    val engineLogger: GameLogger get() = theEngineLogger
}
