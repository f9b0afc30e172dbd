package app.resource

/** See [livedata.EventLiveData]. */
typealias EventLiveData<T> = livedata.EventLiveData<T>
