/*
 * Sealed results let callers exhaustively handle either a screen outcome or a wrapped API
 * response.
 */
package b2b

import payment.B2BPGResponseWrapper

sealed class B2BResult {
    /**
     * Both fields are nullable, so callers must handle a missing response or an unknown cancel
     * state.
     */
    data class B2BScreenResult (
        val response:String?,
        val isCanceled: Boolean?
    ): B2BResult()

    data class B2BApiResult (
        val b2BPGResponseWrapper: B2BPGResponseWrapper
    ): B2BResult()
}
