/*
 * Watches connectivity broadcasts while its activity is started and turns the NetworkReceiver's
 * show and hide signals into the two callbacks passed in. start registers a new receiver on
 * ON_START and stop unregisters it on ON_STOP, so the instance only works once added as an
 * observer of a lifecycle. Analytics for lost connectivity are throttled through a shared
 * timestamp, while the error callback runs on every onShow.
 */
package com.pribenia.app.ui.main

import android.app.Activity
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.AnalyticsTracker
import app.logging.Logger
import app.main.ScreenListener
import app.view.NetworkReceiver

class NetworkChangeDetector(
    private val activity: Activity,
    private val networkErrorCallback: () -> Unit,
    private val hideErrorDialogCallback: () -> Unit
) : LifecycleObserver, ScreenListener {

    companion object {
        // Minimum time between two logged connectivity-loss events
        private const val NETWORK_EVENT_THROTTLE_MS: Long = 10000
        private val TAG = NetworkChangeDetector::class.java.canonicalName
        /**
         * Lives in the companion, so the throttle is shared by every detector in the process.
         */
        private var lastErrorTime = 0L
    }

    private var networkReceiver: NetworkReceiver? = null

    override fun onShow() {
        val now = SystemClock.elapsedRealtime()
        // Example: an event logged at 5000 ms blocks further logging until elapsedRealtime passes
        // 15000 ms.
        if (lastErrorTime + NETWORK_EVENT_THROTTLE_MS < now) {
            AnalyticsTracker.logNetworkEvent(
                NetworkChangeDetector::class.simpleName,
                0,
                0,
                "MOBILE_DATA_AND_WIFI_TURNED_OFF"
            )
            lastErrorTime = now
        }
        networkErrorCallback()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Logger.i(TAG, "Registering Access network state Receiver")
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        networkReceiver = NetworkReceiver(this)
        activity.registerReceiver(networkReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Logger.i(TAG, "DeRegistering Access network state Receiver")
        // The reference is kept after unregistering; the next start replaces it with a new
        // receiver.
        networkReceiver?.let {
            activity.unregisterReceiver(it)
        }
    }

    override fun onHide() {
        hideErrorDialogCallback()
    }
}
