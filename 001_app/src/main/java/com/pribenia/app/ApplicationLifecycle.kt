/*
 * Turns process foreground and background transitions into analytics sessions. Statics.initialize
 * builds one instance whose init block registers it with the process lifecycle; ON_START then
 * opens a session and ON_STOP closes it. Reading instance before initialize throws, as it is
 * lateinit.
 */
package com.pribenia.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.SessionTracker
import app.logging.Logger

class ApplicationLifecycle private constructor() : LifecycleObserver {
    companion object Statics {
        lateinit var instance: ApplicationLifecycle
        private val lock = Any()

        fun initialize() {
            if (this::instance.isInitialized) return

            synchronized(lock) {
                // Rechecked under the lock so racing callers register only one observer.
                if (!this::instance.isInitialized) {
                    instance = ApplicationLifecycle()
                }
            }
        }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        Logger.d("ApplicationLifecycle", "onStart: called")
        SessionTracker.onAppOpened()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        Logger.d("ApplicationLifecycle", "onStop: called")
        SessionTracker.closeSession()
    }

    fun onError(throwable: Throwable) {
        SessionTracker.closeSession(true)
    }
}
