package app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Convenience extension method to provide a null safe way of observing the LiveData.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner?, observer: Observer<T>) {
    // A null owner makes this a no-op, so the observer is never registered.
    if (owner!= null) {
        this.observe(owner, observer)
    }
}

/**
 * Convenience extension method to provide a null safe way of removing observers from a LiveData.
 */
fun <T> LiveData<T>.removeObservers(owner: LifecycleOwner?) {
    // With a null owner every observer stays attached.
    if (owner!= null) {
        this.removeObservers(owner)
    }
}

/**
 * Observes with a null-safe owner and hands on only non-null values.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner?, observer: (T & Any) -> Unit) {
    observe(owner, Observer { value -> value?.let(observer) })
}
