/*
 * Turns a Firestore matchmaking ticket document into LiveData of Resource<AssignmentRecord>,
 * mapping each listener callback through the toLiveData extension. Each callback takes a fixed
 * path: a listener error is logged, reported to AnalyticsTracker and returned as an error. A null
 * or cache-only snapshot yields a Resource built with no arguments. A missing document and a parse
 * failure are each reported and become errors carrying a FirestoreErrors code. Otherwise the
 * Gson-parsed record, tagged with the document id, is returned as success.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.data.Resource
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.AssignmentRecord
import app.json.GsonProvider
import app.logging.Logger
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MatchmakingTicketRepository {
    /**
     * Start listening to the [DocumentReference].
     * Returns a LiveData object that directly reports the state of the listener
     */
    fun observeMatchmakingTicket(
            matchMakingTicketId: String
    ): LiveData<Resource<AssignmentRecord>> {

        val firestore = FirebaseFirestore.getInstance()
        // Ticket ids are looked up as document ids inside the fixed houses/mega/mmTickets
        // collection.
        val ref = firestore.collection("houses/mega/mmTickets").document(matchMakingTicketId)

        return ref.toLiveData { value: DocumentSnapshot?, error ->
            val documentPath = ref.path
            // The error is checked before the snapshot, so a callback carrying both reports only
            // the error; the message falls back to a generic text when it is null.
            if (error != null) {
                Logger.e("DocListen", "Error loading ${AssignmentRecord:: class.java.simpleName}",error)
                AnalyticsTracker.instance.errorFound(
                    "${AssignmentRecord::class.java.simpleName} DocListen",
                    error.message.toString(),
                    ErrorType.FIRESTORE_ERROR,
                    extraData = hashMapOf("document_path" to documentPath)
                )
                return@toLiveData Resource.error<AssignmentRecord>(
                    error,
                    error.message ?: "Error loading ${AssignmentRecord:: class.java.simpleName}"
                )
            }
            if(value == null) {
                return@toLiveData Resource<AssignmentRecord>()
            }
            // Snapshots served from the local cache are dropped, so only server-confirmed data
            // reaches the parsing step.
            if(value.metadata.isFromCache) {
                return@toLiveData Resource<AssignmentRecord>()
            }
            Logger.d("DocListen","DocumentSnapshot : $value")
            if (!value.exists()) {
                AnalyticsTracker.instance.errorFound(
                    "${AssignmentRecord::class.java.simpleName} DocListen",
                    "Document does not exist",
                    ErrorType.FIRESTORE_ERROR,
                    extraData = hashMapOf("document_path" to documentPath)
                )
                return@toLiveData Resource.error<AssignmentRecord>(FirestoreErrors.instance.doesNotExistError, "Document does not exist")
            }
            Logger.d("FirestoreListen DocListen success", "T type = ${AssignmentRecord::class.java.canonicalName}")
            // The map is round-tripped through a Gson JSON tree on Dispatchers.Default, which
            // moves the parse off the caller's thread; any Throwable is reported and turned into
            // null.
            val data = withContext(Dispatchers.Default) {
                try {
                    GsonProvider.gson.fromJson(
                        GsonProvider.gson.toJsonTree(value.data),
                        AssignmentRecord::class.java
                    )?.apply {
                        // Firestore keeps the document id outside the document's fields, so it is
                        // copied from the snapshot after parsing.
                        id = value.id
                    }
                } catch (ex: Throwable) {
                    AnalyticsTracker.instance.errorFound(
                        "${AssignmentRecord::class.java.simpleName} DocListen",
                        "Parsing Error: ${ex.message}",
                        ErrorType.FIRESTORE_ERROR,
                        extraData = hashMapOf("document_path" to value.reference.path)
                    )
                    Logger.e("FirestoreParser", "gson parse error. data=${value.data}", ex)
                    null
                }
            }

            // A null here covers both a caught exception and Gson returning null, and both map to
            // the same parsing error.
            return@toLiveData if(data != null) {
                Resource.success(data)
            } else {
                Resource.error<AssignmentRecord>(FirestoreErrors.instance.parsingError,"Something went wrong while parsing")
            }
        }
    }


}
