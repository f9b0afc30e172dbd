/*
 * Reacts to connection-state changes: a connected state makes the session manager observe the
 * process lifecycle, a disconnected state removes its metrics observer, and null or any other
 * state does nothing.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner

object StateObserver : Observer<ConnectionState> {
    override fun a(state: ConnectionState?) {
        state?.let {
            when (it) {
                ConnectionState.SOCKET_CONNECTED ->
                    MultiplayerSessionManager.observeLifecycle(ProcessLifecycleOwner.get())
                ConnectionState.SOCKET_DISCONNECTED ->
                    MultiplayerSessionManager.removeMetricsObserverFor()
                else -> Unit
            }
        }
    }
}
