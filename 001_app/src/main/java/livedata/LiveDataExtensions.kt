package livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observers for screens whose owner may be gone (a fragment's view lifecycle owner is null
 * before onCreateView and after onDestroyView): with a null or destroyed owner nothing is
 * observed or removed.
 */
private fun LifecycleOwner?.alive(): LifecycleOwner? =
    this?.takeIf { it.lifecycle.currentState != Lifecycle.State.DESTROYED }

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner?, observer: Observer<in T>) {
    owner.alive()?.let { liveData.observe(it, observer) }
}

@JvmName("observeOn")
fun <T> LiveData<T>.observe(owner: LifecycleOwner?, observer: Observer<in T>) = observe(this, owner, observer)

fun <T> LiveData<T>.observeSafely(owner: LifecycleOwner?, observer: Observer<in T>) = observe(this, owner, observer)

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner?, observer: Observer<in T>) = observe(this, owner, observer)

fun <T> removeObservers(liveData: LiveData<T>, owner: LifecycleOwner?) {
    if (owner != null) liveData.removeObservers(owner)
}

@JvmName("removeObserversOf")
fun <T> LiveData<T>.removeObservers(owner: LifecycleOwner?) = removeObservers(this, owner)

fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner?, observer: Observer<in T>) = observe(this, owner, observer)

fun <T> LiveData<T>.safeRemoveObservers(owner: LifecycleOwner?) = removeObservers(this, owner)
