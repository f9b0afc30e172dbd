/*
 * Base for launchers that keep a Context and start activities from it; subclasses supply launch().
 */
package app.core2

import android.content.Context
import android.content.Intent

abstract class ActivityLauncher(private val context: Context) {

    abstract fun launch()

    protected fun getContext(): Context = context

    protected fun startIntent(intent: Intent) {
        context.startActivity(intent)
    }
}
