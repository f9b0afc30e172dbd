package app.logging

// ---- Defaults -------------------------------------------------------------

val defaultLogger = GameLogger() // General purpose
/**
 * Every line from this logger gets a [GameEngine] prefix, while defaultLogger adds none.
 */
val engineLogger = GameLogger("GameEngine")
