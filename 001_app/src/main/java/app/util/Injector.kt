package app.util

import android.content.Context

object Injector {

    private lateinit var instance: ViewModelFactory

    /**
     * Created once, from the first context passed; later contexts are ignored.
     */
    fun getInjector(context: Context): ViewModelFactory {
        if (!::instance.isInitialized) {
            instance = ViewModelFactory(context)
        }
        return instance
    }
}
