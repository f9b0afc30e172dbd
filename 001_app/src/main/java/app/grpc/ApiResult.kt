package app.grpc

import com.pribenia.app.datalayer.mapi.grpc.GrpcError

/**
 * Util wrapper for results from service calls for clients consuming this lib
 *
 * This class provides utility functions to execute or ignore callbacks, depending on result type.
 */

sealed class ApiResult<out T> {
    /** No processing started. */
    object Empty : ApiResult<Nothing>()

    /** Processing started */
    object Loading : ApiResult<Nothing>()

    /** Processing completed successfully */
    class Success<T>(
        val value: T,
    ) : ApiResult<T>()

    class Failure<T>(
        val error: GrpcError,
        private val fromRoot: Boolean = true,
    ) : ApiResult<T>()

    /**
     * Empty and Loading are neither success nor error, so both flags are false for them.
     */
    val isSuccess: Boolean get() = this is Success

    val isError: Boolean get() = this is Failure

    val isLoading: Boolean get() = this is Loading

    /**
     * Returns the same instance so calls can chain, for example result.onSuccessAsync {
     * }.onErrorAsync { }. The callback runs only for the matching subtype.
     */
    suspend fun onSuccessAsync(cb: suspend (T) -> Unit) =
        apply {
            if (this is Success) {
                cb(value)
            }
        }

    suspend fun onErrorAsync(cb: suspend (GrpcError) -> Unit) =
        apply {
            if (this is Failure) {
                cb(error)
            }
        }
}
