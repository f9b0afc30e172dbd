/*
 * Marks the shared connection state as socket-connected when run; it opens no socket itself.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.connectionState

internal class ConnectSocketCoroutine  {

    fun run() {
        connectionState.setState(ConnectionState.SOCKET_CONNECTED)
    }

}
