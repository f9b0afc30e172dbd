/*
 * Loads one Firestore document by path and turns its field map into a Game through Gson, then
 * copies the document id onto the result. Parsing runs on the default dispatcher and a parse
 * failure is reported and returns null without any retry. A failed fetch is logged, and the call
 * then waits the backoff delay and calls itself again. Each public call owns its own RetryBackoff,
 * and it is reset both on a completed fetch and when retries run out.
 */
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
     * A fresh policy for each getGame call, so concurrent calls keep separate retry state.
     */
    private fun newRetryPolicy() = RetryBackoff(
        maxDelayMS = 5000L,
        maxRetryCount = 5
    )

    suspend fun getGame(gameDocRef: String): Game? = getGame(gameDocRef, newRetryPolicy())

    private suspend fun getGame(gameDocRef: String, retryPolicy: RetryBackoff): Game? {
        try {
            // await() suspends until the read finishes and rethrows its failure, which the outer
            // catch turns into a retry.
            val document: DocumentSnapshot = FirebaseFirestore.getInstance().document(gameDocRef).get().await()
            val result = withContext(Dispatchers.Default) {
                try {
                    // The field map goes through a JSON tree and back so that Gson can bind it to
                    // the Game fields.
                    val parsed: Game? = GsonProvider.gson.fromJson(
                        GsonProvider.gson.toJsonTree(document.data), Game::class.java
                    )
                    if (parsed != null) {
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

            // Any completed fetch resets this call's policy, even when parsing gave null.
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
            // Resets the policy before giving up.
            retryPolicy.reset()
            return null
        }

        // The recursion depth is bounded by the policy, which allows at most 5 retries with delays
        // capped at 5000 ms.
        delay(retryPolicy.nextDelay())
        return getGame(gameDocRef, retryPolicy)
    }
}
