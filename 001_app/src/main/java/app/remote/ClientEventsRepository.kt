package app.remote

import app.coroutines.ServiceLocator
import app.coroutines.apiCall
import logging.Logger

/**
 * Event sends here are fire-and-forget. The outcome is only logged, never returned or thrown, so
 * callers cannot react to a failed send.
 */
object ClientEventsRepository {

    suspend fun logAppOpen() {
        val response = apiCall(
            retryCount = 3
        ) {
            ServiceLocator.instance.getClientEventsService().sendAppOpen()
        }
        if (response.isSuccess) {
            Logger.debug("ClientEventsRepository:logAppOpen", "Success: ${response.data()}")
        } else {
            // A null message falls back to a generic text, so the error log line always carries
            // some text.
            Logger.error(
                "ClientEventsRepository:logAppOpen",
                response.message ?: "Something went wrong in API call",
                response.code
            )
        }
    }

    suspend fun logSessionContinued() {
        val response = apiCall(
            retryCount = 3
        ) {
            ServiceLocator.instance.getClientEventsService().sendSessionContinued()
        }
        if (response.isSuccess) {
            Logger.debug("ClientEventsRepository:logSessionContinued", "Success: ${response.data()}")
        } else {
            Logger.error(
                "ClientEventsRepository:logSessionContinued",
                response.message ?: "Something went wrong in API call",
                response.code
            )
        }
    }
}
