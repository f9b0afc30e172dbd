package app.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lobby.ApiException2
import livedata.EventLiveData

/**
 * The app-wide stream of API errors: calls post the errors that screens handle (session invalid,
 * force update, fraud block, location not allowed, ...), and the activities observe it.
 */
object ObserverRegistry {

    val instance: ObserverRegistry get() = this

    /**
     * Each error is handled once, by the screens that observe the stream when it comes: a screen
     * that starts observing later (after a new sign-in or a rotation) doesn't get an old error.
     */
    val apiErrors: EventLiveData<ApiException2> = object : EventLiveData<ApiException2>() {
        private var posted = 0

        override fun setValue(value: ApiException2) {
            posted++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in ApiException2>) {
            val since = posted
            super.observe(owner) { if (posted > since) observer.onChanged(it) }
        }
    }

    fun get(): EventLiveData<ApiException2> = apiErrors
}
