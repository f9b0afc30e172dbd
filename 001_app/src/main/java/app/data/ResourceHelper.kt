package app.data

import androidx.lifecycle.MutableLiveData

/** Makes the LiveData that view models fill with [Resource]s. */
object ResourceHelper {
    /** A LiveData with no value yet: observers hear nothing until the first result is set. */
    fun <T> newLiveData(): MutableLiveData<Resource<T>> = MutableLiveData()
}
