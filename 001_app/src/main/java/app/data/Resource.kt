package app.data

import com.pribenia.app.async.ResultState

/**
 * The result of a load: in progress (the default), a success with [data], or an error with
 * [message] and [error]. `resource.Resource`, `app.common.Resource`, `common.Resource` and
 * `app.resource.Resource` name this same class.
 */
class Resource<T>(
    val state: ResultState = ResultState.IN_PROGRESS,
    val data: T? = null,
    val message: String? = null,
    val error: Throwable? = null,
    val errorCode: String? = null,
    val extra: Any? = null,
    val retryDisabled: Boolean? = null,
) {
    /** Set once an error has been dealt with elsewhere (shown or routed), so callers don't show it again. */
    var isHandled: Boolean? = null

    val status: ResultState get() = state
    val throwable: Throwable? get() = error
    val exception: Throwable? get() = error

    val isSuccess: Boolean get() = state == ResultState.SUCCESS
    val isError: Boolean get() = state == ResultState.ERROR
    val isLoading: Boolean get() = state == ResultState.IN_PROGRESS

    @JvmName("success") fun isSuccess() = isSuccess
    @JvmName("failed") fun isError() = isError
    @JvmName("loading") fun isLoading() = isLoading

    /** The load has ended, in a success or an error. */
    fun isLoaded() = isSuccess || isError

    /** The error's [message], or [fallback] when it has none. */
    fun errorMessageOr(fallback: String): String = message ?: fallback

    /** [data] of a success, else null. */
    fun getOrNull(): T? = if (isSuccess) data else null

    override fun toString() = "Resource(state=$state, data=$data, message=$message, error=$error)"

    companion object {
        fun <T> success(data: T, extra: Any? = null) =
            Resource(ResultState.SUCCESS, data, extra = extra)

        fun <T> error(error: Throwable?, message: String?, errorCode: String? = null) =
            Resource<T>(ResultState.ERROR, message = message, error = error, errorCode = errorCode)
    }
}
