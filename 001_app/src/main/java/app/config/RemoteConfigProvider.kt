/*
 * Builds one shared config source on the first getInstance call: a FirebaseConfigSource with a
 * 900-second minimum fetch interval, wrapped in a DelegatingConfigSource.
 */
package app.config

object RemoteConfigProvider {

    fun getFetchInterval() = getDefaultFetchInterval()

    // Minimum fetch interval in seconds.
    private fun getDefaultFetchInterval(): Long {
        return 900L
    }

    fun getInstance(): DelegatingConfigSource {
        return instance.value
    }

    private val instance: Lazy<DelegatingConfigSource> = lazy {
        DelegatingConfigSource(
            FirebaseConfigSource(getFetchInterval())
        )
    }

}
