/*
 * Serves as a thread's uncaught-exception handler. It logs and reports each throwable, with a
 * placeholder when it is null. It then calls the supplied block unless an
 * IllegalDataBindingAccessException appears anywhere in the cause chain, in which case the block
 * is skipped.
 */
package app.util

import app.logging.Logger
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.app.utils.IllegalDataBindingAccessException

class CrashHandler(private val block: (Thread?, Throwable?) -> Unit) :
    Thread.UncaughtExceptionHandler {

    companion object {
        private val tag: String
            get() = tagLazy.value

        private val tagLazy = lazy { this::class.java.canonicalName }
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        Logger.d(tag, "Caught Exception: $e on Thread: $t")
        e?.let { it.logToCrashlytics() } ?: Throwable("UnknownException").logToCrashlytics()
        var cause: Throwable? = e
        // Walks the chain to its last link, stopping early at that type. A match on e itself skips
        // the loop. A null e leaves cause null, so block still runs.
        while (cause != null && cause.cause != null && cause !is IllegalDataBindingAccessException) {
            cause = cause.cause
            Logger.d(tag, "Caught root cause Exception: $cause on Thread: $t")
            if (cause is IllegalDataBindingAccessException) {
                break
            }
        }
        if (cause !is IllegalDataBindingAccessException) {
            block(t, e)
        }
    }

}
