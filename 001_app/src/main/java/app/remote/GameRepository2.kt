package app.remote

import app.analytics.AnalyticsTracker
import app.json.GsonProvider
import app.logging.Logger
import app.util2.RetryBackoff
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.Game
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object GameRepository2 {
    /**
     * One shared policy for every getGame call, since this is an object.
     */
    private val retryPolicy = RetryBackoff(
        maxDelayMS = 5000L,
        maxRetryCount = 5
    )

    suspend fun getGame(gameDocRef: String): Game? {
        try {
            val document: DocumentSnapshot = FirebaseFirestore.getInstance().document(gameDocRef).get().await()
            // Parsing runs on Dispatchers.Default, off the caller's dispatcher.
            val result = withContext(Dispatchers.Default) {
                try {
                    val parsed: Game? = GsonProvider.gson.fromJson(
                        GsonProvider.gson.toJsonTree(document.data), Game::class.java
                    )
                    if (parsed != null) {
                        // The id comes from the document itself, not from its fields.
                        parsed.id = document.id
                    }
                    parsed
                } catch (e: Throwable) {
                    val eventName = Game::class.java.simpleName + " DocListen"
                    val eventDetails = "Parsing Error: " + e.message
                    AnalyticsTracker.errorFound(
                        eventName, eventDetails, ErrorType.FIRESTORE_ERROR,
                        hashMapOf("document_path" to document.reference.path)
                    )
                    Logger.error("FirestoreParser", "gson parse error. data=" + document.data, e)
                    null
                }
            }

            // Any completed fetch resets the shared policy, even when parsing gave null.
            retryPolicy.reset()
            return result
        } catch (fail: Exception) {
            AnalyticsTracker.logError(
                "ExploreGamesRepository",
                "getGame Firestore failure,  " + fail.message,
                ErrorType.FIRESTORE_ERROR
            )
        }

        // Give up once the retry policy is exhausted, otherwise wait and try again
        if (!retryPolicy.canRetry()) {
            // Resets so the next getGame call starts with a full set of retries.
            retryPolicy.reset()
            return null
        }

        delay(retryPolicy.nextDelay())
        // Retries by recursion. Depth is bounded by maxRetries.
        return getGame(gameDocRef)
    }
}
