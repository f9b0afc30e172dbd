/*
 * Turns backend calls and Firestore document listeners into Resource values. The two suspend
 * fetchers each run one VIP service call through ApiCall.execute. observeDocument wraps a document
 * reference as LiveData, and its listener callback maps every snapshot or error to a Resource.
 * That Resource is a logged and tracked error, a Gson-parsed T that carries the document id, a
 * not-found error, or an empty Resource for snapshots that are skipped. observeFirestoreDocument
 * is the FirestoreDocument case with cached snapshots skipped.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.common.Resource
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.documents.FirestoreDocument
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.Identifiable
import app.json.GsonProvider
import app.logging.Logger
import app.lobby.TicketRequest
import app.lobby.VipStatus
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FirestoreDocumentRepository {
    suspend fun fetchConfig(): Resource<TicketRequest> =
        ApiCall.execute { ServiceLocator.instance.getVipService().createTicket() }

    suspend fun fetchConfigData(): Resource<VipStatus> =
        ApiCall.execute { ServiceLocator.instance.getVipService().isUserVIP() }

    fun observeFirestoreDocument(path: String): LiveData<Resource<FirestoreDocument>> =
        observeDocument(path)

    /**
     * Inline with a reified T so that T::class.java is available at runtime for Gson parsing and
     * for log and analytics labels. allowCache defaults to false, so callers only see snapshots
     * that did not come from the cache.
     */
    inline fun <reified T : Identifiable> observeDocument(
        path: String,
        allowCache: Boolean = false,
    ): LiveData<Resource<T>> {
        val docRef = FirebaseFirestore.getInstance().document(path)
        // The path is read once here so that both listener errors and missing documents report the
        // same string to analytics.
        val docPath = docRef.path
        return docRef.toLiveData { snapshot, error ->
            if (error != null) {
                Logger.error(
                    "DocListen",
                    "Error loading " + T::class.java.simpleName, error
                )
                AnalyticsTracker.instance.errorFound(
                    T::class.java.simpleName + " DocListen",
                    error.message.toString(),
                    ErrorType.FIRESTORE_ERROR, hashMapOf<String, String>("document_path" to docPath)
                )
                return@toLiveData Resource.error<T>(
                    error,
                    error.message ?: "Error loading " + T::class.java.simpleName
                )
            } else if (snapshot?.metadata?.isFromCache == false || allowCache && snapshot?.metadata?.isFromCache == true) {
                Logger.debug("DocListen", "DocumentSnapshot : $snapshot")
                // The non-null assertion holds because each side of the condition above reads
                // metadata from a non-null snapshot.
                return@toLiveData if (snapshot!!.exists()) {
                    Logger.debug(
                        "FirestoreListen DocListen success",
                        "T type = " + T::class.java.canonicalName
                    )
                    // Parse off the main thread
                    val parsedData: T? = withContext(Dispatchers.Default) {
                        var parsed: T? = null
                        try {
                            // Converts the snapshot's field map into a Gson JSON tree, so Gson's
                            // own rules decide how fields bind to T.
                            parsed = GsonProvider.gson
                                .fromJson<T>(
                                    GsonProvider.gson.toJsonTree(snapshot.data),
                                    T::class.java
                                )
                            // Firestore does not include the document id among snapshot.data's
                            // fields, so it is copied onto the parsed object here.
                            parsed?.id = snapshot.id
                        } catch (t: Throwable) {
                            AnalyticsTracker.instance.errorFound(
                                T::class.java.simpleName + " DocListen",
                                "Parsing Error: " + t.message, ErrorType.FIRESTORE_ERROR,
                                hashMapOf<String, String>(
                                    "document_path" to snapshot.reference.path
                                )
                            )

                            Logger.error(
                                "FirestoreParser",
                                "gson parse error. data=" + snapshot.data,
                                t
                            )
                            parsed = null
                        }
                        parsed
                    }
                    // A null result from either a caught exception or Gson returning null becomes
                    // the shared parsingError rather than a success.
                    parsedData?.let {
                        Resource.success(it)
                    } ?: Resource.error<T>(
                        FirestoreErrors.parsingError,
                        "Something went wrong while parsing"
                    )
                } else {
                    AnalyticsTracker.instance.errorFound(
                        T::class.java.simpleName + " DocListen",
                        "Document does not exist", ErrorType.FIRESTORE_ERROR,
                        hashMapOf<String, String>("document_path" to docPath)
                    )
                    Resource.error<T>(
                        FirestoreErrors.doesNotExistError,
                        "Document does not exist"
                    )
                }
            }
            // Ignore data from cache
            return@toLiveData Resource<T>()
        }
    }
}
