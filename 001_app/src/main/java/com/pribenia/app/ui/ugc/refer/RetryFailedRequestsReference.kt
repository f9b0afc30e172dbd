/*
 * Function value that calls the fragment's retryFailedRequests when invoked.
 */
package com.pribenia.app.ui.ugc.refer

internal class RetryFailedRequestsReference(
    private val `fragment`: ReferAndEarnFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.retryFailedRequests()
    }
}
