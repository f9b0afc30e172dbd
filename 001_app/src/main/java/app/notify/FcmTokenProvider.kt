package app.notify

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

/** The Firebase app instance id that a device registration sends beside its messaging token. */
object FcmTokenProvider {
    suspend fun fetchToken(): String =
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).appInstanceId.await() ?: ""
}
