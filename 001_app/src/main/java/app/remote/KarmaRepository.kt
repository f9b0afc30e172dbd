/*
 * Exposes one Firestore document as LiveData and wraps several remote endpoints in
 * ApiCall.execute. The document listener turns each callback into a Resource. Listener errors and
 * missing documents are reported to AnalyticsTracker and returned as error resources, and
 * snapshots with pending writes yield an empty Resource. Existing documents are converted through
 * Gson on the Default dispatcher. The fetch and update methods share no state, and each looks up
 * the API from ServiceLocator when it is called.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.WidgetCounter
import app.json.GsonProvider
import app.landing.NudgeActionRequest
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import home.nav.SelectedNav
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import resource.Resource

object KarmaRepository {

    fun observeKarmaProfile(
        playerId: String
    ): LiveData<Resource<WidgetCounter>> {
        // Each playerId maps to its own profile document under players/{playerId}/karma, and the
        // listener is bound to that single reference.
        val docRef: DocumentReference = FirebaseFirestore.getInstance().document("/players/$playerId/karma/profile")
        return docRef.toLiveData<WidgetCounter>(onChange@{ snapshot, error ->
            if (error != null) {
                Logger.e("DocListen", "Error loading ${WidgetCounter::class.java.simpleName}", error)
                AnalyticsTracker.instance.errorFound(
                    tag = "${WidgetCounter::class.java.simpleName} DocListen",
                    message = error.message.toString(),
                    errorType = ErrorType.FIRESTORE_ERROR,
                    extraInfo = hashMapOf("document_path" to docRef.path)
                )
                // The error message can be null, so a message built from the class name is used
                // instead.
                return@onChange Resource.error(error, error.message
                    ?: "Error loading ${WidgetCounter::class.java.simpleName}")
            }
            // Report an empty resource until a snapshot with unflagged metadata arrives
            if (snapshot == null || snapshot.metadata == null || snapshot.metadata!!.hasPendingWrites()) {
                return@onChange Resource()
            }

            snapshot.let { documentSnapshot ->
                Logger.d("DocListen", "DocumentSnapshot : $documentSnapshot")
                // A missing document is reported to analytics and returned as a doesNotExistError
                // resource, not as an empty Resource, so observers can tell it apart from a
                // pending local write.
                if (!documentSnapshot.exists()) {
                    AnalyticsTracker.instance.errorFound(
                        tag = "${WidgetCounter::class.java.simpleName} DocListen",
                        message = "Document does not exist",
                        errorType = ErrorType.FIRESTORE_ERROR,
                        extraInfo = hashMapOf("document_path" to docRef.path)
                    )

                    return@let Resource.error(
                        FirestoreErrors.instance.doesNotExistError,
                        "Document does not exist"
                    )
                }

                Logger.d(
                    "FirestoreListen DocListen success",
                    "T type = ${WidgetCounter::class.java.canonicalName}"
                )

                // Conversion is switched to Dispatchers.Default from inside the onChange lambda.
                // The document data is first turned into a JSON tree and then bound to
                // WidgetCounter. The snapshot id is then copied onto id.
                val result = withContext(Dispatchers.Default) {
                    try {
                        GsonProvider.gson.fromJson(
                            GsonProvider.gson.toJsonTree(documentSnapshot.data),
                            WidgetCounter::class.java
                        )?.apply { id = documentSnapshot.id }
                    } catch (e: Throwable) {
                        AnalyticsTracker.instance.errorFound(
                            tag = "${WidgetCounter::class.java.simpleName} DocListen",
                            message = "Parsing Error: ${e.message}",
                            errorType = ErrorType.FIRESTORE_ERROR,
                            extraInfo = hashMapOf("document_path" to documentSnapshot.reference.path)
                        )
                        Logger.e("FirestoreParser", "gson parse error. data=${documentSnapshot.data}", e)
                        // A thrown parse error becomes null here. It is then handled by the same
                        // branch that handles a null result from Gson.
                        null
                    }
                }
                // A non-null result becomes a success. A null result, from either a parse failure
                // or Gson returning null, becomes a parsingError resource.
                result?.let {
                    return@let Resource.success(it)
                } ?: let {
                    return@let Resource.error(
                        FirestoreErrors.instance.parsingError,
                        "Something went wrong while parsing"
                    )
                }
            }
        })
    }

    /**
     * Only this call passes maxRetries = 3; the other calls use ApiCall.execute's defaults. A null
     * selectedNavId is passed through unchanged inside SelectedNav.
     */
    suspend fun fetchNavigationState(selectedNavId: Int?) = ApiCall.execute(
        maxRetries = 3,
        apiCall = { ServiceLocator.instance.nowApi.getAppLayout(SelectedNav(selectedNavId)) }
    )

    suspend fun fetchConfig() = ApiCall.execute { ServiceLocator.instance.nowApi.getDrawerLayout() }

    suspend fun fetchBanners() =
        ApiCall.execute { ServiceLocator.instance.nowApi.getStickyNudges() }

    suspend fun fetchOffers() = ApiCall.execute { ServiceLocator.instance.nowApi.getUserAuth() }

    suspend fun fetchItems() =
        ApiCall.execute { ServiceLocator.instance.nowApi.getActiveTablesForRejoin() }

    /**
     * The function returns Unit, so whatever ApiCall.execute produces for this request is not
     * passed back to callers.
     */
    suspend fun updateNudge(
        updateNudgeRequest: NudgeActionRequest
    ) {
        ApiCall.execute {
            ServiceLocator.instance.nowApi.updateNudgeAction(updateNudgeRequest)
        }
    }
}
