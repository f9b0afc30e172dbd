package app.logging

// ---- Defaults -------------------------------------------------------------

val defaultLogger = GameLogger() // General purpose
/**
 * Every line from this logger gets a [GameEngine] prefix, while defaultLogger adds none.
 */
val engineLogger = GameLogger("GameEngine")

/** The two loggers above, for callers that name them through [Loggers]. */
object Loggers {
    val defaultLogger get() = app.logging.defaultLogger
    val engineLogger get() = app.logging.engineLogger
}
