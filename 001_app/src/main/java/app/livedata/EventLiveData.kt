package app.livedata

/** See [livedata.EventLiveData]. */
typealias EventLiveData<T> = livedata.EventLiveData<T>
