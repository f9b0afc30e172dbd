/*
 * Writes lines to Android Log, filtering each one by the current level and adding the shared
 * key-value context to error and assert lines. setup sets the level and records app_version in
 * that context. The level is volatile and the context is a concurrent map, so both can be changed
 * from any thread while other threads write lines.
 */
package logging

import android.util.Log
import com.pribenia.app.log.LogLevel

/**
 * The app's logger. Lines go to [Log] when [level] enables their level; [setup] sets the level
 * (from remote config `log_level`). Values [put] here are added to every error line.
 * `app.logging.Logger`, `fn.Logger`, `com.pribenia.app.logging.Logger` and
 * `com.pribenia.app.log.AppLogger` name this same object.
 */
object Logger {
    @Volatile
    var level: LogLevel = LogLevel.VERBOSE
    /**
     * Each key holds one value, and putting a key again replaces its value.
     */
    private val context = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * Returns the object itself, so callers going through appLogger share the same level and
     * context.
     */
    val appLogger: Logger get() = this

    fun setup(level: LogLevel, appVersion: String) {
        this.level = level
        put("app_version", appVersion)
    }

    fun put(key: String, value: String?) {
        // A null value removes the key, so a stale value doesn't stay on later error lines.
        if (value == null) context.remove(key) else context[key] = value
    }

    fun remove(key: String) {
        context.remove(key)
    }

    fun withTag(tag: String) = Tagged(tag)

    fun verbose(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.VERBOSE, level.isVerboseEnabled(), tag, message, throwable)

    fun d(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.DEBUG, level.isDebugEnabled(), tag, message, throwable)

    fun i(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.INFO, level.isInfoEnabled(), tag, message, throwable)

    fun w(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.WARN, level.isWarningEnabled(), tag, message, throwable)

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.ERROR, level.isErrorEnabled(), tag, message, throwable)

    /** Always written, whatever the level. */
    fun a(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.ASSERT, true, tag, message, throwable)

    fun debug(tag: String, message: String, throwable: Throwable? = null) = d(tag, message, throwable)
    fun log(tag: String, message: String, throwable: Throwable? = null) = d(tag, message, throwable)
    fun info(tag: String, message: String, throwable: Throwable? = null) = i(tag, message, throwable)
    fun warn(tag: String, message: String, throwable: Throwable? = null) = w(tag, message, throwable)
    fun error(tag: String, message: String, throwable: Throwable? = null) = e(tag, message, throwable)
    fun logError(tag: String, message: String, throwable: Throwable? = null) = e(tag, message, throwable)

    private fun write(priority: Int, enabled: Boolean, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        var line = message
        // ERROR and ASSERT both qualify, since ASSERT's priority is above ERROR's. After
        // put("screen", "home"), e("T", "failed") writes "failed {screen=home}".
        if (priority >= Log.ERROR && context.isNotEmpty()) line += " $context"
        // The stack trace follows on new lines within the same log call.
        if (throwable != null) line += "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag, line)
    }

    /** A logger with a fixed tag, from [withTag]. */
    class Tagged(private val tag: String) {
        /**
         * Only error is offered with a fixed tag, and it goes through the same level check as e.
         */
        fun error(message: String, throwable: Throwable? = null) = e(tag, message, throwable)
    }
}
