/*
 * Counts a resource as retryable only when it failed with a 5xx ApiException2 and retryDisabled
 * isn't true; null counts as not disabled.
 */
package app.lobby

import app.data.Resource
import com.pribenia.app.async.ResultState

fun <T> Resource<T>.isRetryAbleError(): Boolean {
    val e = error
    return state == ResultState.ERROR &&
            retryDisabled != true &&
            e is ApiException2 &&
            e.isServerError()
}
