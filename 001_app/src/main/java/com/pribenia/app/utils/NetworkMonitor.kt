/*
 * Tracks the default network through a ConnectivityManager callback that is registered on
 * lifecycle start and unregistered on stop, and pushes one mutable NetworkModel to a single
 * listener. Availability and loss flip the model's connected flag. Capability changes set its
 * connection type and restart a coroutine that keeps sampling total device traffic over one second
 * and reports it as the speed. Link property changes refresh the public active and metered flags.
 * Stopping clears the listener, so it must be set again after each start.
 */
package com.pribenia.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pribenia.app.ktextensions.isMobileNetworkConnected
import com.pribenia.app.ktextensions.isWifiConnected
import com.pribenia.games.support.multiplay.cf.NetworkModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkMonitor(val context: Context, private val lifecycleScope: LifecycleCoroutineScope) :
    LifecycleObserver {

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * One instance is mutated in place and passed on every update, so a listener holding it sees
     * later changes.
     */
    private val model: NetworkModel = NetworkModel(false, "", 0)

    private var listener: NetworkUpdateListener? = null

    var active: Boolean = true

    var metered: Boolean = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            model.isConnected = true
            listener?.onNetworkUpdate(model)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            model.connectionType = getNetworkType(networkCapabilities).name
            listener?.onNetworkUpdate(model)
            updatePolling(networkCapabilities)
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            super.onLinkPropertiesChanged(network, linkProperties)
            // Both flags are read from the manager's current state, not from linkProperties.
            active = connectivityManager.isWifiConnected
            metered = connectivityManager.isMobileNetworkConnected
        }

        override fun onLost(network: Network) {
            model.isConnected = false
            listener?.onNetworkUpdate(model)
        }
    }

    private var speedJob: Job? = null

    private fun startSpeedPolling(networkCapabilities: NetworkCapabilities) {
        // Cancelling first keeps at most one poller running, since every capability change starts
        // a new one.
        speedJob?.cancel()
        // Runs in the lifecycle scope, so the loop ends when that scope is cancelled.
        speedJob = lifecycleScope.launch {
            delay(100)
            while (true) {
                val upstreamSpeed = networkCapabilities.linkUpstreamBandwidthKbps
                val downstreamSpeed = networkCapabilities.linkDownstreamBandwidthKbps
                // Speed is reported as the bytes moved during the last second.
                model.connectionSpeed = measureTrafficDelta().toInt()
                listener?.onNetworkUpdate(model)
                // The first report comes after about 1.1 s (100 ms wait plus the 1 s sample), and
                // each report after that comes about 1.1 s later.
                delay(100)
            }
        }
    }

    /**
     * Counts received plus sent bytes for the whole device across one second: readings of
     * 5,000,000 and 5,250,000 return 250,000. Where the counters are unsupported, both sums are -2
     * and the result is 0.
     */
    suspend fun measureTrafficDelta(): Long {
        val before = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
        delay(1000)
        val after = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
        return after - before
    }

    /**
     * Cellular is tested first, so a network that reports both transports counts as MOBILE_DATA.
     */
    fun getNetworkType(networkCapabilities: NetworkCapabilities): NetworkType {
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                -> NetworkType.MOBILE_DATA
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                -> NetworkType.WIFI
            else -> NetworkType.UNKNOWN
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // registerDefaultNetworkCallback needs API 24, so older devices get no updates at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            // The listener is cleared only on API 24 and later, where the callback was registered.
            listener = null
        }
    }

    fun setNetworkUpdateListener(listener: NetworkUpdateListener) {
        this.listener = listener
    }

    private fun updatePolling(networkCapabilities: NetworkCapabilities) {
        startSpeedPolling(networkCapabilities)
    }

    interface NetworkUpdateListener {
        fun onNetworkUpdate(data: NetworkModel)
    }

    enum class NetworkType {
        MOBILE_DATA,
        WIFI,
        UNKNOWN
    }

    companion object NetworkMonitorCompanion {
        private val CANONICAL_CLASS_NAME by lazy { javaClass.canonicalName }
    }
}
