/*
 * Gives empty bodies to six lifecycle callbacks and leaves onActivityCreated abstract. An
 * implementer, like the anonymous object in StartupTimer, then only needs to write that one
 * method.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Extending this interface still requires onActivityCreated, because it is the only core callback
 * without a body here.
 */
interface DefaultActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }
}
