/*
 * Reaches the hidden android.app.ActivityThread by reflection to read the process's
 * Instrumentation object. The class is looked up once, when the object is first used.
 * resolveActivityThread first calls the static currentActivityThread; when that gives null, it
 * reads mActivityThread from the context's mLoadedApk field. getInstrumentation then invokes
 * getInstrumentation on whichever thread object was found. Each step is timed with a
 * PerformanceTracer trace.
 */
package app.runtime

import android.app.Instrumentation
import android.content.Context
import performance.PerformanceTracer
import app.runtime.ReflectionHelper.findMethod
import java.lang.reflect.Field

object ActivityThreadRef {
    /**
     * Stays null if the lookup fails. findMethod then throws NoSuchMethodException, which
     * resolveActivityThread catches and turns into a null result.
     */
    private var activityThreadClass: Class<*>? = null

    init {
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getActivityThread(): Any? {
        val methodCurrentactivitythread = activityThreadClass.findMethod("currentActivityThread")
        // The receiver is null because currentActivityThread is a static method.
        return methodCurrentactivitythread.invoke(null)
    }

    private fun resolveActivityThread(context: Context?): Any? {
        val activityThreadMethodFind =
            PerformanceTracer.startTrace("ActivityThreadRef.getActivityThread")
        try {
            var activityThread: Any? = getActivityThread()
            // If no ActivityThread was returned, read it from the context's mLoadedApk
            if (activityThread == null) {
                context?.let {
                    val mLoadedApkField =
                        it.javaClass.getField("mLoadedApk")
                    mLoadedApkField.isAccessible = true
                    val mLoadedApk = mLoadedApkField[it]
                    val mActivityThreadField: Field =
                        mLoadedApk.javaClass.getDeclaredField("mActivityThread")
                    mActivityThreadField.isAccessible = true
                    activityThread = mActivityThreadField[mLoadedApk]
                }
            }
            return activityThread
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            activityThreadMethodFind.stop()
        }

        return null
    }

    fun getInstrumentation(
        context:
        Context?
    ): Instrumentation? {
        val activityThreadGetInstrumentation =
            PerformanceTracer.startTrace("ActivityThreadRef.getInstrumentation")
        val activityThread = resolveActivityThread(context)
        activityThread?.apply {
            val getInstrumentationMethod =
                this.javaClass.findMethod("getInstrumentation")
            // The trace is stopped before the found Instrumentation is returned, and that value
            // may itself be null.
            return (getInstrumentationMethod.invoke(this) as Instrumentation?).let {
                activityThreadGetInstrumentation.stop()
                it
            }
        }
        // Reached only when no ActivityThread could be resolved.
        activityThreadGetInstrumentation.stop()
        return null
    }
}
