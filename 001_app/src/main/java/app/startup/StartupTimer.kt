/*
 * Measures app startup as milliseconds of uptime since the process started, taken at three marks.
 * trackCreate records the onCreate mark and registers a lifecycle hook. For the first created
 * activity whose decor view draws, that hook records the first-frame mark from a message posted to
 * the front of the main queue. reportFullyDrawn records the last mark once and sends all three to
 * analytics. A mark not yet taken is sent as null.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import app.analytics.AnalyticsTracker
import app.logging.Logger
import app.startup.OnFirstDrawListener.Companion.onNextDraw
import app.startup.WindowCallbackDelegate.Companion.whenDecorReady

object StartupTimer {

    fun trackCreate(application: Application) {
        val processTimeMillis = Process.getStartUptimeMillis()

        // For example, if the process started at uptime 10000 and this runs at 10350, the mark is
        // 350.
        val onCreateCalledMillis = SystemClock.uptimeMillis() - processTimeMillis
        onCreateMillis = onCreateCalledMillis
        Logger.d("AppStartupLoggingHelper", "logAppStartupTime: onCreateCalledMills = $onCreateCalledMillis")

        // Shared by every hook this method adds. Once it is true, later activities and later draws
        // are ignored.
        var displayed = false
        // Handler() binds to the calling thread's looper, so trackCreate must run on a thread that
        // has one.
        val mainHandler = Handler()
        application.registerActivityLifecycleCallbacks(
            object : DefaultActivityCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    if (displayed) {
                        return
                    }

                    val name = activity::class.java.simpleName
                    val window = activity.window
                    // Waits for the decor view to exist before hooking its draw, since
                    // onActivityCreated can run before the content is set.
                    window.whenDecorReady {
                        window.decorView.onNextDraw {
                            if (displayed) {
                                return@onNextDraw
                            }

                            displayed = true

                            // Post the displayed message to the front of the queue.
                            mainHandler.postAtFrontOfQueue {
                                // The time is read when this message runs, after the current draw
                                // pass finishes, not inside onDraw.
                                firstFrameMillis = SystemClock.uptimeMillis() - processTimeMillis
                                Logger.d("AppStartupLoggingHelper", "logAppStartupTime: Displayed $name in $firstFrameMillis ms")
                            }
                        }
                    }
                }
            },
        )
    }

    private var onCreateMillis: Long? = null
    private var firstFrameMillis: Long? = null
    private var fullyDrawnMillis: Long? = null

    fun reportFullyDrawn() {
        // Only the first call counts. Repeat calls return before logging or sending analytics.
        if (fullyDrawnMillis != null) {
            return
        }

        val processTimeMillis = Process.getStartUptimeMillis()
        fullyDrawnMillis = SystemClock.uptimeMillis() - processTimeMillis
        Logger.d("AppStartupLoggingHelper", "reportFullyDrawn: Fully drawn in $fullyDrawnMillis")

        // Only log when we have fully drawn
        AnalyticsTracker.instance.logStartupTimings(
            onCreate = onCreateMillis,
            firstFrame = firstFrameMillis,
            fullyDrawn = fullyDrawnMillis,
        )
    }
}
