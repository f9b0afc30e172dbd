/*
 * Exposes this device's Android ID and a live Firestore listener on a player's "activeDevice"
 * document in their private collection. The listener turns each callback into a Resource. Listener
 * errors and missing documents become error results, with logging and analytics. Server snapshots
 * are parsed into DeviceProfile off the main thread, and any other snapshot yields an empty
 * Resource. Each observe call builds its own document reference and listener, and no state is
 * shared between calls.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.data.Resource
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.DeviceProfile
import app.json.GsonProvider
import app.logging.Logger
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.pribenia.app.analytics.ErrorType
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ActiveDeviceSource {
    fun getCurrentDeviceId(): String {
        return DeviceInfo.instance.getAndroidId()
    }

    fun observeActiveDevice(playerId: String): LiveData<Resource<DeviceProfile>> {
        val fs = FirebaseFirestore.getInstance()
        val docRef = fs.collection("players/$playerId/private").document("activeDevice")
        val path = docRef.path
        // With this false, every cache-sourced snapshot yields an empty Resource instead of data,
        // so observers only receive values delivered by the server.
        val includeCache = false
        return docRef.toLiveData { snapshot: DocumentSnapshot?, error: FirebaseFirestoreException? ->
            if (error != null) {
                Logger.e("DocListen", "Error loading " + DeviceProfile::class.java.simpleName, error)
                AnalyticsTracker.trackError(
                    DeviceProfile::class.java.simpleName + " DocListen",
                    error.message.toString(),
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path)
                )
                return@toLiveData Resource.error(
                    error,
                    error.message ?: "Error loading " + DeviceProfile::class.java.simpleName
                )
            }
            // Cached snapshots are only delivered when cache results are accepted
            val notFromCache = snapshot != null && !snapshot.metadata.isFromCache
            // A null snapshot with no error also lands here and returns the same empty Resource.
            if (!notFromCache) {
                val fromCache = snapshot != null && snapshot.metadata.isFromCache
                if (!includeCache || !fromCache) {
                    return@toLiveData Resource()
                }
            }
            // Execution reaches this line only with a non-null snapshot, because both notFromCache
            // and fromCache are false for null, so the assertion cannot throw.
            val document = snapshot!!
            Logger.d("DocListen", "DocumentSnapshot : $document")
            if (!document.exists()) {
                AnalyticsTracker.trackError(
                    DeviceProfile::class.java.simpleName + " DocListen",
                    "Document does not exist",
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path)
                )
                return@toLiveData Resource.error(FirestoreErrors.doesNotExistError, "Document does not exist")
            }
            Logger.d("FirestoreListen DocListen success", "T type = " + DeviceProfile::class.java.canonicalName)
            // withContext compiles here only because the lambda passed to toLiveData is
            // suspending. The Gson round trip goes from the data map to a JSON tree to
            // DeviceProfile and runs on the Default dispatcher.
            val parsed = withContext(Dispatchers.Default) {
                try {
                    val result = GsonProvider.gson
                        .fromJson(GsonProvider.gson.toJsonTree(document.data), DeviceProfile::class.java)
                    // The Firestore document ID overwrites whatever id the data map parsed into.
                    result?.id = document.id
                    result
                } catch (e: Throwable) {
                    AnalyticsTracker.trackError(
                        DeviceProfile::class.java.simpleName + " DocListen",
                        "Parsing Error: " + e.message,
                        ErrorType.FIRESTORE_ERROR,
                        hashMapOf("document_path" to document.reference.path)
                    )
                    Logger.e("FirestoreParser", "gson parse error. data=" + document.data, e)
                    null
                }
            }
            // A null result, whether from a caught exception or from Gson returning null, becomes
            // a parsingError instead of a success.
            parsed?.let { Resource.success(it) }
                ?: Resource.error(FirestoreErrors.parsingError, "Something went wrong while parsing")
        }
    }

}
