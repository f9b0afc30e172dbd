package anr

import android.os.Debug
import android.os.Handler
import android.os.Looper

/**
 * Posts a tick to the main thread and waits: a tick that isn't run within the timeout is an ANR,
 * reported once with the main thread's stack, and again only after the main thread has answered.
 * Not while a debugger holds the app.
 */
class AnrWatchdog(private val timeoutMs: Long = 5_000L) : Thread("AnrWatchdog") {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: (AnrException) -> Unit = {}
    @Volatile private var answered = true

    fun configure() {
        isDaemon = true
        priority = MIN_PRIORITY
    }

    fun onAnr(listener: (AnrException) -> Unit) {
        this.listener = listener
    }

    override fun run() {
        var reported = false
        while (!isInterrupted) {
            answered = false
            mainHandler.post { answered = true }
            try {
                sleep(timeoutMs)
            } catch (e: InterruptedException) {
                return
            }
            if (answered) {
                reported = false
            } else if (!reported && !Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                reported = true
                listener(AnrException(timeoutMs, Looper.getMainLooper().thread.stackTrace))
                while (!answered && !isInterrupted) {
                    try { sleep(timeoutMs / 5) } catch (e: InterruptedException) { return }
                }
                reported = false
            }
        }
    }
}
