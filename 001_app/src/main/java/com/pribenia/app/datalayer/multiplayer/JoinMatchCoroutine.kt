/*
 * Joins a match over the shared socket only when the connection state reports a connected socket,
 * then starts the upstream data flow with the rejoin flag and sets the caller's BooleanRef to true
 * as the success signal. If the socket is not connected it only logs the state, leaving joined
 * unchanged. An Error thrown by the join is logged and passed to the session listener, if one is
 * set; other exception types are not caught here.
 */
package com.pribenia.app.datalayer.multiplayer

import logging.Logger
import com.synozo.nakama.Error
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.connectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.managerTag
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.sessionListener
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.socket
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.startDataUpStream
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.guava.await

internal class JoinMatchCoroutine constructor(
    private val matchId: String,
    private val rejoin: Boolean,
    private val joined: BooleanRef
)  {

    suspend fun run() {
        try {
            if (connectionState.isSocketConnected()) {
                socket.joinMatch(matchId).await()
                startDataUpStream(rejoin)
                Logger.debug(managerTag, "Match joined. joinMatch=$matchId")
                joined.element = true
            }
            else {
                Logger.debug(
                    managerTag,
                    "Socket is : ${connectionState.tag}"
                )
            }
        } catch (e: Error) {
            e.printStackTrace()
            Logger.error(managerTag, e.stackTraceToString())
            sessionListener?.onError(e)
        }
    }

}
