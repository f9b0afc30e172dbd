package app.network2

/**
 * Tells whether the device is online; had no file and is written from its two implementations,
 * [ConnectivityMonitor] (which reports each change to its listener) and [AlwaysConnectedMonitor].
 */
internal interface NetworkMonitor2 {
    fun isOnline(): Boolean

    fun shutdown()

    interface ConnectivityListener {
        fun onConnectivityChanged(isOnline: Boolean)
    }
}
