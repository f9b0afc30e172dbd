package app.logging

import com.pribenia.games.engine.utils.logger.LogLevel

/**
 * Named channels with a level gate. Each channel calls [log], which applies [minLevel]
 * and then writes through [currentSink].
 */
class GameLogger(private val identifier: String? = null) {
    var minLevel = LogLevel.INFO
    val traceLogger = LogChannel(LogLevel.TRACE, ::log)
    val debugLogger = LogChannel(LogLevel.DEBUG, ::log)
    /**
     * This copies minLevel at construction (INFO), so a later minLevel change doesn't alter this
     * channel's level.
     */
    val infoLogger = LogChannel(minLevel, ::log)
    val warningLogger = LogChannel(LogLevel.WARNING, ::log)
    val errorLogger = LogChannel(LogLevel.ERROR, ::log, isRed = true)
    private val fatalLogger = LogChannel(LogLevel.FATAL, ::log, isRed = true)
    fun log(
        l: LogLevel,
        tag: String?,
        message: String,
        showRed: Boolean,
    ) {
        // With the default INFO, trace and debug messages are dropped.
        if (l < minLevel) return
        currentSink().log(identifier, tag, message, showRed)
    }
}
