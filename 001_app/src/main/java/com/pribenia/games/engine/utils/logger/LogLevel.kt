/*
 * Declares six log levels in ordinal order, from TRACE up to FATAL.
 */
package com.pribenia.games.engine.utils.logger

enum class LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
