package anr

/** The main thread did not answer the watchdog in time; the trace is the main thread's at that moment. */
class AnrException(timeoutMs: Long, mainThreadTrace: Array<StackTraceElement>) :
    RuntimeException("Application Not Responding for at least $timeoutMs ms") {
    init {
        stackTrace = mainThreadTrace
    }
}
