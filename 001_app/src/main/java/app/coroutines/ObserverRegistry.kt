package app.coroutines

import app.lobby.ApiException2
import livedata.EventLiveData

/**
 * The app-wide stream of API errors: calls post the errors that screens handle (session invalid,
 * force update, fraud block, location not allowed, ...), and the activities observe it.
 */
object ObserverRegistry {

    val instance: ObserverRegistry get() = this

    val apiErrors = EventLiveData<ApiException2>()

    fun get(): EventLiveData<ApiException2> = apiErrors
}
