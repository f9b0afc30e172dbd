package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Live data that view models send events through. [postEvent] may be called from any thread:
 * on the main thread the value is set at once, elsewhere it is posted to the main thread.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    fun postEvent(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
