package app.notify

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

/** The Firebase installation id of this app instance, which a device registration sends beside its messaging token. */
object FcmTokenProvider {
    suspend fun fetchToken(): String = FirebaseInstallations.getInstance().id.await()
}
