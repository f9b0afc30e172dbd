/*
 * Runs queued Runnables when a caller drains the queue, for example from a frame loop. Producers
 * can post from any thread into a concurrent queue. Each task carries its own flag for crash
 * handling. Handled failures are printed and passed to exceptionRaiser, and a failure inside the
 * raiser is logged as an event.
 */
package app.scene.support

import analytics.EventLogger
import java.util.concurrent.ConcurrentLinkedQueue

/** Queues Runnables to be run on drain and passes uncaught exceptions to [exceptionRaiser]. */
object SafeRunner {
   private val pendingTasks = ConcurrentLinkedQueue<Pair<Runnable, Boolean>>()

   private var reporter: EventLogger? = null

   /** A function to raise exception or error. */
   lateinit var exceptionRaiser: (Throwable) -> Unit

   /** Truncate error messages to be no longer than 90 characters. */
   private fun String.truncate() = if (length > 90) substring(length - 90) else this

   private fun describeThrowable(error: Throwable): Map<String, Any> {
      val params = mutableMapOf<String, Any>()
      params["message"] = error.toString().truncate()
      // At most the top three stack frames are recorded, as trace0 to trace2.
      for (i in 0..2) {
         if (i >= error.stackTrace.size) break
         params["trace$i"] = error.stackTrace[i].toString().truncate()
      }
      return params
   }

   private fun runTask(runnable: Runnable, enableCrashReport: Boolean) {
      if (enableCrashReport) {
         try {
            runnable.run()
         } catch (e: Throwable) {
            e.printStackTrace()
            try {
               exceptionRaiser(e)
            } catch (e: Throwable) {
               e.printStackTrace()
               reporter?.raiseEventWithProps("Crash_PostRun", describeThrowable(e))
            }
         }
      } else {
         // With crash handling off, an exception leaves drainQueue and the tasks still queued stay
         // for the next drain.
         runnable.run()
      }
   }

   fun drainQueue() {
      // Tasks posted while draining also run in this same drain, because the loop stops only when
      // poll finds the queue empty.
      while (true) {
         val pair = pendingTasks.poll() ?: return
         runTask(pair.first, pair.second)
      }
   }

   fun reset() {
      reporter = null
      // After reset, every handled crash makes the raiser throw, so it ends up in the
      // Crash_PostRun path.
      exceptionRaiser = { error("Exception Raiser has been disposed") }
   }

   fun post(handleCrash: Boolean, runnable: Runnable) {
      pendingTasks.offer(Pair(runnable, handleCrash))
   }

   fun clearQueue() {
      pendingTasks.clear()
   }
}
