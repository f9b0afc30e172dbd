/*
 * Log levels ordered from most to least verbose.
 */
package com.pribenia.app.log

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    /**
     * A level enables itself and every later level: INFO enables info, warning and error but not
     * debug.
     */
    fun isVerboseEnabled() = ordinal <= VERBOSE.ordinal

    fun isDebugEnabled() = ordinal <= DEBUG.ordinal

    fun isInfoEnabled() = ordinal <= INFO.ordinal

    fun isWarningEnabled() = ordinal <= WARNING.ordinal

    fun isErrorEnabled() = ordinal <= ERROR.ordinal
}
