/*
 * Reports whether any network has the internet capability, both on demand and as change events
 * sent to a listener. The callback is registered in the constructor, so events can arrive at once,
 * and shutdown must be called to unregister it. Each available or lost event starts a fresh scan
 * of all networks instead of trusting that single event.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal class ConnectivityMonitor(
        private val connectivityManager: ConnectivityManager,
        private val listener: NetworkMonitor2.ConnectivityListener,
) : NetworkMonitor2 {
    private val networkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    notifyListener(network, true)
                }

                override fun onLost(network: Network) {
                    notifyListener(network, false)
                }
            }

    init {
        val networkRequest =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun hasInternetCapability(network: Network): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // A null capabilities result, such as for an unknown network, is not equal to true and
        // counts as offline.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private fun notifyListener(network: Network, isOnline: Boolean) {
        var isAvailable = false
        for (net in connectivityManager.allNetworks) {
            // The event's own network counts only for onAvailable and is skipped for onLost. For
            // example, losing Wi-Fi while a cellular network has internet still reports true.
            if (net == network) {
                if (isOnline) {
                    isAvailable = true
                    break
                }
            } else if (hasInternetCapability(net)) {
                isAvailable = true
                break
            }
        }
        listener.onConnectivityChanged(isAvailable)
    }

    override fun isOnline(): Boolean {
        var isAvailable = false

        for (network in connectivityManager.allNetworks) {
            if (hasInternetCapability(network)) {
                isAvailable = true
                break
            }
        }

        return isAvailable
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
