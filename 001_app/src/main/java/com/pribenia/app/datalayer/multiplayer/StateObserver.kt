package com.pribenia.app.datalayer.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import f.q.c0
import f.q.e0

/**
 * Connecting starts lifecycle observation and disconnecting removes it; null and every other state
 * are ignored.
 */
object StateObserver : c0<ConnectionState> {
    override fun a(state: ConnectionState?) {
        state?.let {
            when (it) {
                ConnectionState.SOCKET_CONNECTED ->
                    MultiplayerSessionManager.observeLifecycle(e0.g())
                ConnectionState.SOCKET_DISCONNECTED ->
                    MultiplayerSessionManager.removeMetricsObserverFor()
                else -> Unit
            }
        }
    }
}
