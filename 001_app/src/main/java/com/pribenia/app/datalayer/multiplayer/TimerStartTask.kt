/*
 * Replaces the shared reconnect timer with the one getReconnectTimer returns and starts it unless
 * it is null.
 */
package com.pribenia.app.datalayer.multiplayer

class TimerStartTask : Runnable {
    override fun run() {
        MultiplayerSessionManager.reconnectTimer = MultiplayerSessionManager.getReconnectTimer()
        MultiplayerSessionManager.reconnectTimer?.start()
    }
}
