/*
 * Checks the running process for signs of being hosted by something other than the stock setup.
 * isSharedUidSafe scans running processes for another process that shares this app's uid.
 * getInstrumentationName and isDefaultInstrumentation together tell whether the process uses the
 * base Instrumentation class. Each check is timed with PerformanceTracer.
 */
package app.runtime

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.logging.Logger
import performance.PerformanceTracer

object VirtualizationCheck {

    fun isSharedUidSafe(context: Context): Boolean {
        val loadClassStartTrace = PerformanceTracer.startTrace("Virtualization.sharedUIDProcessCheck")
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        val validGameProcess = "${context.applicationInfo.packageName}:gamehost"
        // When this list is null or empty, the loop is skipped and the check passes.
        val processes = getActivityManager(context).runningAppProcesses
        if (!processes.isNullOrEmpty()) {
            for (process in processes) {
                // A process with the same uid but a different pid fails the check unless its name
                // is the package name plus ":gamehost". For example, a same-uid process named
                // "pkg:other" returns false, while "pkg:gamehost" is ignored.
                if (process.uid == myUid && process.pid != myPid && validGameProcess != process.processName) {
                    Logger.log(
                        "Virtualization",
                        "sharedUIDProcessCheck: offending process name=${process.processName} pid=${process.pid} myInfo={pid=$myPid uid=$myUid}"
                    )
                    loadClassStartTrace.stop()
                    return false
                }
            }
        }
        loadClassStartTrace.stop()
        return true
    }

    private fun getActivityManager(context: Context): ActivityManager {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    fun getInstrumentationName(context: Context): String {
        val getInstrumentationNameStartTrace = PerformanceTracer.startTrace("Virtualization.getInstrumentation")
        val instrumentation = ActivityThreadRef.getInstrumentation(context)
        val name = instrumentation?.javaClass?.name
        // When no Instrumentation could be read, the name becomes an empty string, which
        // isDefaultInstrumentation counts as default.
        val hostInstrumentationName = name ?: ""
        getInstrumentationNameStartTrace.stop()
        return hostInstrumentationName
    }

    /**
     * Returns true for an empty name or the base android.app.Instrumentation class name. Any other
     * class name, such as a subclass, gives false.
     */
    fun isDefaultInstrumentation(hostInstrumentation: String): Boolean {
        return if (hostInstrumentation == "" ||
            hostInstrumentation == "android.app.Instrumentation"
        ) {
            true
        } else {
            false
        }
    }
}
