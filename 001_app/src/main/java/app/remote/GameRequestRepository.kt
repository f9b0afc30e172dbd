/*
 * Turns one Firestore table document into a LiveData stream of Resource<TableEntry>, and sends
 * game-service requests for tickets, tournament matchmaking and table lists. observeDocument
 * registers a snapshot listener through toLiveData and maps each callback to a single Resource: an
 * error, an empty skip value, a parsed success, or a parsing or missing-document error. The
 * request methods only build request objects and pass the service call to ApiCall.liveData, or to
 * apiCall for the suspending variant. The object keeps no state of its own and uses the shared
 * Firestore instance and the ServiceLocator game service.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.common.Resource
import app.coroutines.ServiceLocator
import app.coroutines.ApiCall
import app.coroutines.apiCall
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.TableEntry
import app.json.GsonProvider
import app.landing.MatchmakingRequest
import app.landing.TicketRequest
import app.lobby.TableJoinRequest
import app.logging.Logger
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.request.FindTableListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repo for game related network requests
 */
object GameRequestRepository {

    /**
     * tablePath must be a full document path that FirebaseFirestore.document accepts; the returned
     * LiveData emits once per listener callback.
     */
    fun observeDocument(
        tablePath: String,
    ): LiveData<Resource<TableEntry>> {
        // Fixed at false here, so only snapshots whose metadata reports no pending writes pass the
        // filter below; setting it to true would also let locally pending snapshots through.
        val allowPendingWrites = false
        val documentReference = FirebaseFirestore.getInstance().document(tablePath)
        // Captured once from the reference and attached to analytics for listener errors and
        // missing documents; parse failures report snapshot.reference.path instead.
        val path = documentReference.path
        return documentReference.toLiveData { snapshot, e ->
            if (e != null) {
                Logger.e("DocListen", "Error loading ${TableEntry::class.java.simpleName}", e)
                AnalyticsTracker.errorFound(
                    "${TableEntry::class.java.simpleName} DocListen",
                    e.message.toString(),
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path),
                )
                // When the exception has no message, this falls back to generic text; the
                // analytics call above receives the string "null" in that case.
                return@toLiveData Resource.error(e, e.message ?: "Error loading ${TableEntry::class.java.simpleName}")
            }

            // With allowPendingWrites false, this skips unless snapshot.metadata?.hasPendingWrites() is exactly false,
            // so a null metadata also skips. Skips emit an empty Resource, not an error.
            if (snapshot == null || !(snapshot.metadata?.hasPendingWrites() == false || allowPendingWrites && snapshot.metadata?.hasPendingWrites() == true)) {
                // Skip null snapshots and, unless allowed, snapshots with pending local writes
                return@toLiveData Resource()
            }

            Logger.d("DocListen", "DocumentSnapshot : $snapshot")
            if (snapshot.exists()) {
                Logger.d("FirestoreListen DocListen success", "T type = ${TableEntry::class.java.canonicalName}")
                // The Gson round trip runs on the Default dispatcher, and the block's value, the
                // entry or null, decides between success and parsingError.
                withContext(Dispatchers.Default) {
                    try {
                        // The data map is converted to a JSON tree and then bound to TableEntry,
                        // so field mapping follows Gson's rules for that class.
                        GsonProvider.gson.fromJson(GsonProvider.gson.toJsonTree(snapshot.data), TableEntry::class.java)
                            ?.apply {
                                // The document id is not part of snapshot.data, so it is copied
                                // onto the parsed entry here.
                                id = snapshot.id
                            }
                    } catch (ex: Throwable) {
                        // Any Throwable from conversion is reported with the document path and
                        // logged with the raw data, and the block then yields null.
                        AnalyticsTracker.errorFound(
                            "${TableEntry::class.java.simpleName} DocListen",
                            "Parsing Error: ${ex.message}",
                            ErrorType.FIRESTORE_ERROR,
                            hashMapOf("document_path" to snapshot.reference.path),
                        )
                        Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", ex)
                        // In case of error, return null
                        null
                    }
                }?.let {
                    // Creates a resource wrapper with success and data.
                    Resource.success(it)
                }
                    ?: Resource.error(
                        FirestoreErrors.parsingError,
                        "Something went wrong while parsing",
                    )
            } else {
                // A false exists() is tracked with the document path and returned as doesNotExistError.
                AnalyticsTracker.errorFound(
                    "${TableEntry::class.java.simpleName} DocListen",
                    "Document does not exist",
                    ErrorType.FIRESTORE_ERROR,
                    hashMapOf("document_path" to path),
                )
                Resource.error(
                    FirestoreErrors.doesNotExistError,
                    "Document does not exist",
                )
            }
        }
    }

    /**
     * The ticketId is sent as the tournament field of TicketRequest, and the result is typed only
     * as Any.
     */
    fun fetchTicket(ticketId: String): LiveData<Resource<Any>> = ApiCall.liveData {
        ServiceLocator.gameService().getTicket(
            request = TicketRequest(
                tournament = ticketId,
            ),
        )
    }

    /**
     * Match making for tour
     * @param tourId Id of tournament
     */
    fun fetchTour(tourId: String, startMatchmaking: Boolean, requestId: String): LiveData<Resource<TableJoinRequest>> = ApiCall.liveData {
        // The literal "mega" is the first positional argument here and in the other two requests,
        // and startMatchmaking is sent as playNow.
        ServiceLocator.gameService().matchmaking(
            request = MatchmakingRequest(
                "mega",
                tournament = tourId,
                playNow = startMatchmaking,
                requestId = requestId,
            ),
        )
    }

    /**
     * The return type is inferred from ApiCall.liveData, and the arguments are passed positionally
     * in this order, so they must match FindTableListRequest's constructor parameter order.
     */
    fun fetchTableList(gameLabel: String, gameId: String, tableId: String, tournamentId: String, intentType: FindTableListRequest.IntentType, requestId: String) = ApiCall.liveData {
        ServiceLocator.gameService().findTableList(
            request = FindTableListRequest(
                "mega",
                gameLabel,
                gameId,
                tableId,
                tournamentId,
                intentType,
                requestId,
            ),
        )
    }

    /**
     * Match making for tour, Suspending fn
     * @param tourId Id of tournament
     */
    suspend fun fetchTourSuspend(tourId: String, startMatchmaking: Boolean, requestId: String) = apiCall {
        // Suspending form of fetchTour, wrapped by apiCall instead of ApiCall.liveData.
        ServiceLocator.gameService().matchmaking(
            request = MatchmakingRequest(
                "mega",
                tournament = tourId,
                playNow = startMatchmaking,
                requestId = requestId,
            ),
        )
    }
}
