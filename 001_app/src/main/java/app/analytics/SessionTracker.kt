/*
 * Records engagement sessions as a start time, end time and id in UserPrefs, using ClockSync's
 * corrected time. On app open it first reports the previous completed session to AnalyticsTracker,
 * then starts a new one. It reuses the old id when the last session ended within the allowed gap.
 * closeSession stamps the end time, and all work runs on an IO coroutine scope.
 */
package app.analytics

import app.clock.ClockSync
import app.logging.Logger
import app.prefs.UserPrefs
import com.pribenia.app.analytics.ErrorType
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SessionTracker {

    private val scope = CoroutineScope(Dispatchers.IO)

    fun onAppOpened() {
        // The push must come first because startNewSession overwrites the start time and resets
        // the end time to -1.
        scope.launch {
            Logger.d("ApplicationLifecycle", "pushPreviousAndStartNewSession")
            pushPreviousSession()
            startNewSession()
        }
    }

    private fun startNewSession() {
        Logger.d("ApplicationLifecycle", "startNewSession: createNewSessionId: ${isSessionExpired()}")
        // Within the gap the stored id is kept, and a new one is generated only if none is stored
        // yet.
        if (!isSessionExpired()) {
            val sessionId = UserPrefs.engagementSessionId
            if (sessionId.isNullOrBlank()) UserPrefs.engagementSessionId = UUID.randomUUID().toString()
        } else {
            UserPrefs.engagementSessionId = UUID.randomUUID().toString()
        }
        UserPrefs.run {
            engagementStartTime = ClockSync.instance.getCorrectedTimeMillis()
            // -1 marks the session as open until closeSession records an end.
            engagementEndTime = -1L
        }
    }

    private fun pushPreviousSession() {
        val startTime = UserPrefs.engagementStartTime
        val endTime = UserPrefs.engagementEndTime
        val sessionId = UserPrefs.engagementSessionId
        // Example: a start of 1,000,000 ms and an end of 1,090,500 ms give 90 seconds, since Long
        // division drops the remainder.
        val timeDifferenceSeconds = (endTime - startTime) / 1000
        Logger.d("ApplicationLifecycle", """
            pushSession: 
            StartTime: $startTime,
            EndTime: $endTime,
            SessionId: $sessionId,
            TimeSpendSecs: $timeDifferenceSeconds
        """.trimIndent())
        // A start with no end means the last session was never closed; it is reported as an error
        // and not pushed.
        if (startTime > 0 && endTime <= 0) {
            Logger.e("ApplicationLifecycle", "pushSession: App was unable to log last session end time")
            AnalyticsTracker.instance.trackError("ApplicationLifecycle", "App was unable to log last session end time", ErrorType.CLIENT_ERROR)
        }
        if (startTime > 0 && endTime > 0) {
            AnalyticsTracker.instance.trackSession(
                sessionId ?: UUID.randomUUID().toString(),
                startTime,
                endTime,
                timeDifferenceSeconds
            )
            Logger.d("ApplicationLifecycle", "pushSession: Successfully pushed the session")
            // Clearing the start time stops the same session from being pushed twice.
            UserPrefs.engagementStartTime = 0
        }
    }

    // A gap of more than 30 minutes since the last session ended starts a new session
    private fun isSessionExpired(): Boolean {
        val endTime = UserPrefs.engagementEndTime
        // An end time of -1 gives a gap about as large as the current time, so an unclosed session
        // counts as expired; an end 10 minutes ago gives 600 seconds and keeps the id.
        val sessionGapSeconds = (ClockSync.instance.getCorrectedTimeMillis() - endTime) / 1000
        return sessionGapSeconds > 1800
    }

    fun closeSession(isException: Boolean = false) {
        scope.launch {
            Logger.d("ApplicationLifecycle", "closeCurrentSession")
            UserPrefs.engagementEndTime = ClockSync.instance.getCorrectedTimeMillis()
        }
    }
}
