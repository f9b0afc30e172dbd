/*
 * Broadcast receiver that checks connectivity through NetworkUtils on every broadcast it gets and
 * runs the online or offline action. Both actions are no-ops unless the ScreenListener constructor
 * or setOnlineAction sets them.
 */
package app.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.main.ScreenListener
import network.NetworkUtils

class NetworkReceiver() : BroadcastReceiver() {

    private var onlineAction: () -> Unit = {}
    private var offlineAction: () -> Unit = {}

    /** Goes offline → [ScreenListener.onShow] (the error shows), back online → [ScreenListener.onHide]. */
    constructor(listener: ScreenListener) : this() {
        onlineAction = listener::onHide
        offlineAction = listener::onShow
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (NetworkUtils.isConnected(context)) {
            onlineAction()
        } else {
            offlineAction()
        }
    }

    /**
     * Replaces only the online action; the offline action keeps its value from the constructor or
     * its no-op default.
     */
    fun setOnlineAction(action: () -> Unit) {
        onlineAction = action
    }
}
