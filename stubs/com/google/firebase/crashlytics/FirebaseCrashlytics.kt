// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served package
// can't start here: its component needs Firebase Installations and Sessions, which no registry
// that this build reaches serves, so getInstance() failed on every call. A crash-report service
// isn't rebuilt: this one keeps the reports on the device, in memory, and writes them to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    var userId: String? = null
        private set
    var isCollectionEnabled = false
        private set

    /** The exceptions recorded since the process started, oldest first. */
    val recordedExceptions: List<Throwable> get() = synchronized(recorded) { recorded.toList() }
    private val recorded = mutableListOf<Throwable>()

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        synchronized(recorded) { recorded += throwable }
        Log.w("Crashlytics", "non-fatal for user $userId", throwable)
    }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
