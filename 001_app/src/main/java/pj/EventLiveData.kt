package pj

/** See [livedata.EventLiveData]. */
typealias EventLiveData<T> = livedata.EventLiveData<T>
