package app.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkReceiver : BroadcastReceiver() {

    private var onlineAction: () -> Unit = {}
    private var offlineAction: () -> Unit = {}

    /**
     * Each broadcast checks connectivity again and runs exactly one of the two actions.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (ContactDao.isConnected(context)) {
            onlineAction()
        } else {
            offlineAction()
        }
    }

    fun setOnlineAction(action: () -> Unit) {
        onlineAction = action
    }
}
