package app.logging

import com.pribenia.games.engine.utils.logger.LogLevel

/**
 * [log] is usually [GameLogger.log] of the owning logger. [writeUntagged] passes a null tag.
 */
class LogChannel(
    private val level: LogLevel,
    private val log: (LogLevel, String?, String, Boolean) -> Unit,
    private val isRed: Boolean = false,
) {
    fun write(tag: String, message: String, forceRed: Boolean = false) {
        // The line is red if the channel or the caller asks for it, and a caller cannot turn red
        // off.
        log(level, tag, message, isRed || forceRed)
    }

    fun writeUntagged(message: String, forceRed: Boolean = false) {
        log(level, null, message, isRed || forceRed)
    }
}
