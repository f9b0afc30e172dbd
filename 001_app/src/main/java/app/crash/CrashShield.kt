package app.crash

import android.os.Handler
import android.os.Looper
import app.errors.ErrorLogger
import app.settings.FeatureFlags
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    private var enabled = false

    // Do not allow crashedObjects set to keep references to instances for longer than
    // it is necessary to handle crashes for them, so use WeakReferences here.
    private val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun report(e: Throwable?, o: Any) {
        // Before enable(), report records, logs and posts nothing.
        if (!enabled) {
            return
        }
        // Recorded first, so isHandled(o) is true from here on until o is collected.
        crashedObjects.add(o)
        if (FeatureFlags.isReportingEnabled()) {
            ErrorLogger.log(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).g()
        }
        postCrash(e)
    }

    @JvmStatic
    fun postCrash(throwable: Throwable?) {
        if (isEnabled()) {
            // isEnabled always returns false, so this is never posted, whatever enable() has set.
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isHandled(this)) {
                        return
                    }
                    try {
                        // A null throwable yields a RuntimeException with no cause.
                        throw RuntimeException(throwable)
                    } catch (e: Throwable) {
                        report(e, this)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun enable() {
        enabled = true
    }

    // Rethrowing crashes on the main thread is always switched off.
    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isHandled(o: Any): Boolean {
        return crashedObjects.contains(o)
    }
}
