package app.util

import android.content.Context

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

/** The factory's other name: screens hold it as their Injector and reach it through Injector.getInjector. */
typealias Injector = ViewModelFactory

/** The app's ViewModelFactory, reached from any context (its getter is renamed apart from getInjector). */
@get:JvmName("injectorOf")
val Context.injector: ViewModelFactory get() = getInjector(this)

/** The same factory for the callers that ask the context for it, or call the injector with one. */
@JvmName("injectorFor")
fun Context.getInjector(): ViewModelFactory = getInjector(this)

fun injector(context: Context): ViewModelFactory = getInjector(context)
