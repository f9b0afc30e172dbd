/*
 * Tracks whether the device has a usable internet connection and notifies listeners only when that
 * state flips. One NetworkCallback is registered when the first listener is added and unregistered
 * when the last is removed. Each callback event re-queries the active network and compares it with
 * the cached flag, so repeated events for the same state notify no one.
 */
package net.ixrino

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

class NetworkMonitor2(private val connectivityManager: ConnectivityManager) {

    interface ConnectivityListener {
        fun onConnected()
        fun onDisconnected()
    }

    private val lock = Any()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = updateConnected()
        override fun onLost(network: Network) = updateConnected()
        override fun onCapabilitiesChanged(
            network: Network,
            caps: NetworkCapabilities
        ) = updateConnected()
    }

    /**
     * Seeded from a live query at construction, so a callback event fires listeners only if the
     * state differs from that starting value.
     */
    @Volatile
    private var connected: Boolean = isConnected()
    /**
     * Never mutated in place: each change swaps in a new set, so the callback thread iterates a
     * complete snapshot without taking the lock.
     */
    @Volatile
    private var listeners: Set<ConnectivityListener> = emptySet()
    private val registered = AtomicBoolean(false)

    private fun updateConnected() {
        val nowConnected = isConnected()
        when {
            !connected && nowConnected -> {
                connected = true
                listeners.forEach(ConnectivityListener::onConnected)
            }
            connected && !nowConnected -> {
                connected = false
                listeners.forEach(ConnectivityListener::onDisconnected)
            }
        }
    }

    fun isConnected(): Boolean {
        // On API 23 and above a network counts only with both the INTERNET and VALIDATED
        // capabilities. No active network, null capabilities or a thrown exception all give false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runCatching {
                connectivityManager
                    .getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.let { caps ->
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
            }.getOrNull() ?: false
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    fun addListener(listener: ConnectivityListener) {
        synchronized(lock) {
            listeners = listeners + listener
            // Registers the callback at most once, however many listeners are added.
            if (registered.compareAndSet(false, true)) {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    callback
                )
            }
        }
    }

    fun removeListener(listener: ConnectivityListener) {
        synchronized(lock) {
            val newSet = listeners - listener
            // Unregisters only when this removal leaves the set empty. On an already empty,
            // unregistered set the compareAndSet fails and nothing happens.
            if (newSet.isEmpty() && registered.compareAndSet(true, false)) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
            listeners = newSet
        }
    }
}
