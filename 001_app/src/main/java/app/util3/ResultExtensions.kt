/*
 * Extension helpers that chain, transform, observe and recover Result2 values by branching on
 * isSuccess, with suspend variants for suspending lambdas.
 */
package app.util3

import network.NetworkError

/**
 * Unlike map, the Result2 from func is returned as is, so a failure inside func passes straight
 * through.
 */
suspend inline fun <T, R> Result2<T>.flatMapSuspend(func: suspend (T) -> Result2<R>): Result2<R> {
    return if (isSuccess) {
        func(this.value)
    } else {
        Result2.failure(this.error)
    }
}

inline fun <T, K> Result2<T>.map(mapper: (T) -> K): Result2<K> {
    return if (this.isSuccess) {
        Result2(mapper(this.value))
    } else {
        // The error is wrapped again so that the failure carries the new type K.
        Result2(this.error)
    }
}

suspend inline fun <T, K> Result2<T>.mapSuspend(mapper: suspend (T) -> K): Result2<K> {
    return if (this.isSuccess) {
        Result2(mapper(this.value))
    } else {
        Result2(this.error)
    }
}

inline fun <T> Result2<T>.onSuccess(successSideEffect: (T) -> Unit): Result2<T> {
    if (this.isSuccess) successSideEffect(this.value)
    // Returns the receiver unchanged so that calls can be chained.
    return this
}

suspend inline fun <T> Result2<T>.onSuccessSuspend(successSideEffect: suspend (T) -> Unit): Result2<T> {
    if (this.isSuccess) successSideEffect(this.value)
    return this
}

/**
 * Turns a failure into a success that holds the mapper's value, while a success passes through
 * untouched.
 */
inline fun <T> Result2<T>.recover(errorMapper: (NetworkError) -> T): Result2<T> {
    return if (!this.isSuccess) {
        Result2(errorMapper(this.error))
    } else {
        this
    }
}

suspend inline fun <T> Result2<T>.recoverSuspend(errorMapper: suspend (NetworkError) -> T): Result2<T> {
    return if (!this.isSuccess) {
        Result2(errorMapper(this.error))
    } else {
        this
    }
}
