/*
 * Lets a caller attach or detach an ApiException2 observer on the shared registry from
 * ObserverRegistry.get(), tied to the given lifecycle owner.
 */
package app.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.coroutines.ObserverRegistry
import livedata.observe as observeLiveData
import livedata.removeObservers
import app.lobby.ApiException2

class LiveEventBinder: ViewModel() {

    fun unobserve(owner: LifecycleOwner?) = removeObservers(ObserverRegistry.get(), owner)

    fun observe(owner: LifecycleOwner?, observer: Observer<ApiException2>) {
        observeLiveData(ObserverRegistry.get(), owner, observer)
    }

    companion object {

    }
}
