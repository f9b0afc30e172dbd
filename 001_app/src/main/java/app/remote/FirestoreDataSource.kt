/*
 * Turns two Firestore documents into LiveData streams of Resource values, and offers a one-shot
 * settings fetch through ApiCall. Each observe method builds a document reference and passes
 * toLiveData a callback that maps every listener event to one Resource. A listener exception
 * becomes an error, a snapshot with pending local writes becomes an empty Resource, and a missing
 * document becomes a does-not-exist error. Existing data goes from field map to Gson JSON tree to
 * a typed record on Dispatchers.Default, with the document id copied in. Every error or parse
 * failure is logged through Logger and reported to AnalyticsTracker with the document path.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.common.Resource
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.json.GsonProvider
import app.logging.Logger
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.SyncRecord
import tasks.TaskUpdateRecord

class FirestoreDataSource {

    fun observeTaskRewards(): LiveData<Resource<TaskUpdateRecord?>> {
        // The path is fixed and does not depend on any player, so every caller listens to the same
        // document.
        val docRef = FirebaseFirestore.getInstance().document("clientNotifications/taskRewards")
        // The path is read once, outside the callback, so the error reports below can include it
        // even when the snapshot is null.
        val path = docRef.path
        // Snapshots whose metadata flag is set are skipped unless this is enabled
        val acceptFlagged = false
        return docRef.toLiveData { snapshot, exception ->
            if (exception != null) {
                Logger.e(
                    "DocListen",
                    "Error loading " + TaskUpdateRecord::class.java.simpleName,
                    exception
                )

                AnalyticsTracker.logError(
                    TaskUpdateRecord::class.java.simpleName + " DocListen",
                    exception.message.toString(),
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path)
                )
                // The exception's own message is used when present; if it is null, the fallback
                // names the type, e.g. "Error loading TaskUpdateRecord".
                return@toLiveData Resource.error(
                    exception,
                    exception.message
                        ?: "Error loading " + TaskUpdateRecord::class.java.simpleName
                )
            }
            // Only a snapshot whose metadata reports hasPendingWrites() as false passes. A null snapshot or null
            // metadata fails here too and yields an empty Resource, neither success nor error.
            val accepted = snapshot?.metadata?.hasPendingWrites() == false
            // Because acceptFlagged is false, the second clause is always false and the test
            // becomes !accepted. A snapshot with hasPendingWrites() true, meaning local writes the
            // backend has not yet confirmed, is therefore dropped.
            if (!accepted && !(acceptFlagged && snapshot?.metadata?.hasPendingWrites() == true)) {
                return@toLiveData Resource()
            }
            // This assertion cannot fail: passing the check above needs a non-null snapshot and
            // metadata in either branch of the condition.
            snapshot!!
            Logger.d("DocListen", "DocumentSnapshot : $snapshot")
            // Firestore gives a snapshot with exists() false when no document is at the path; this
            // is sent out as an error, not as a success holding null.
            if (!snapshot.exists()) {
                val errorMsg = "Document does not exist"
                AnalyticsTracker.logError(
                    TaskUpdateRecord::class.java.simpleName + " DocListen",
                    errorMsg,
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path)
                )
                return@toLiveData Resource.error(FirestoreErrors.doesNotExistError, errorMsg)
            }
            Logger.d(
                "FirestoreListen DocListen success",
                "T type = ${TaskUpdateRecord::class.java.canonicalName}"
            )
            // Gson first turns the snapshot's field map into a JsonElement, so fromJson can bind
            // it to the record class by field name. This work runs on the Default dispatcher.
            val parsed = withContext(Dispatchers.Default) {
                try {
                    GsonProvider.gson
                        .fromJson(
                            GsonProvider.gson.toJsonTree(snapshot.data),
                            TaskUpdateRecord::class.java
                        )?.also {
                            // The id comes from the document's last path segment, here
                            // "taskRewards", and replaces any value that Gson set from the data.
                            it.id = snapshot.id
                        }
                } catch (e: Throwable) {
                    AnalyticsTracker.logError(
                        TaskUpdateRecord::class.java.simpleName + " DocListen",
                        "Parsing Error: ${e.message}",
                        ErrorType.FIRESTORE_ERROR,
                        hashMapOf("document_path" to snapshot.reference.path)
                    )

                    Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", e)
                    null
                }
            }
            // A null result, from a caught exception or from fromJson returning null, becomes a
            // parsingError Resource.
            parsed?.let { Resource.success(it) }
                ?: Resource.error(FirestoreErrors.parsingError, "Something went wrong while parsing")
        }
    }

    fun observeKarmaProfile(playerId: String): LiveData<Resource<SyncRecord?>> {
        // playerId is placed into the path unchanged; for "p1" the path is
        // "players/p1/karma/profile".
        val docRef = FirebaseFirestore.getInstance().document("players/$playerId/karma/profile")
        val path = docRef.path
        // Snapshots whose metadata flag is set are skipped unless this is enabled
        val acceptFlagged = false
        // The mapping is the same as in observeTaskRewards, step for step; only the target type,
        // SyncRecord, and the path differ.
        return docRef.toLiveData { snapshot, exception ->
            if (exception != null) {
                Logger.e(
                    "DocListen",
                    "Error loading " + SyncRecord::class.java.simpleName,
                    exception
                )

                AnalyticsTracker.logError(
                    SyncRecord::class.java.simpleName + " DocListen",
                    exception.message.toString(),
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path)
                )
                return@toLiveData Resource.error(
                    exception,
                    exception.message
                        ?: "Error loading " + SyncRecord::class.java.simpleName
                )
            }
            val accepted = snapshot?.metadata?.hasPendingWrites() == false
            // With acceptFlagged false, only snapshots whose hasPendingWrites() is exactly false
            // get past this point.
            if (!accepted && !(acceptFlagged && snapshot?.metadata?.hasPendingWrites() == true)) {
                return@toLiveData Resource()
            }
            snapshot!!
            Logger.d("DocListen", "DocumentSnapshot : $snapshot")
            if (!snapshot.exists()) {
                val errorMsg = "Document does not exist"
                AnalyticsTracker.logError(
                    SyncRecord::class.java.simpleName + " DocListen",
                    errorMsg,
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path)
                )
                return@toLiveData Resource.error(FirestoreErrors.doesNotExistError, errorMsg)
            }
            Logger.d(
                "FirestoreListen DocListen success",
                "T type = ${SyncRecord::class.java.canonicalName}"
            )
            val parsed = withContext(Dispatchers.Default) {
                try {
                    GsonProvider.gson
                        .fromJson(
                            GsonProvider.gson.toJsonTree(snapshot.data),
                            SyncRecord::class.java
                        )?.also {
                            // Here the id is always "profile", the last segment of the path.
                            it.id = snapshot.id
                        }
                } catch (e: Throwable) {
                    AnalyticsTracker.logError(
                        SyncRecord::class.java.simpleName + " DocListen",
                        "Parsing Error: ${e.message}",
                        ErrorType.FIRESTORE_ERROR,
                        hashMapOf("document_path" to snapshot.reference.path)
                    )

                    Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", e)
                    null
                }
            }
            parsed?.let { Resource.success(it) }
                ?: Resource.error(FirestoreErrors.parsingError, "Something went wrong while parsing")
        }
    }

    /**
     * The settings are fetched once through ApiCall.execute, the same way as in AppUpdateSource;
     * the return type is whatever ApiCall.execute yields.
     */
    suspend fun fetchSettings() = ApiCall.execute {
        ServiceLocator.settingsService().fetch()
    }
}
