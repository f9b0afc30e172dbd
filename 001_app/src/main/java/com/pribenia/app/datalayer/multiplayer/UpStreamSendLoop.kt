/*
 * Delivers one outgoing payload from a client/socket-state pair to the socket, looping until it is
 * sent or given up; the socket-state half of the pair is never read.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import logging.Logger
import kotlinx.coroutines.delay

internal suspend fun MultiPlayerSessionManager.upStreamSendLoop(sendDataParams: Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>) {
    sendDataParams.let {
        if (it.first != null) {
            Logger.d(
                TAG,
                "dataUpStreamScope collected: opcode: ${it.first!!.opCode}, data: ${it.first!!.data}, matchId: ${it.first!!.matchId}, time: ${it.first!!.timestamp}"
            )
            var shouldRetry = true
            while (shouldRetry) {
                try {
                    // Connectivity is rechecked on every pass, so a payload with ackNeeded false
                    // waits in 500 ms steps until the socket is back.
                    if (socketClient().isMultiplayConnected()) {
                        sendDataToSocket(
                            sendDataParams = it.first!!
                        )
                        shouldRetry = false
                    } else {
                        // only data that needs no ack is retried while disconnected
                        shouldRetry = !it.first!!.ackNeeded
                        delay(500)
                    }
                } catch (e: Exception) {
                    Logger.e(
                        TAG,
                        "error in sending ${e.message}"
                    )
                    // Send failures are logged and swallowed; with ackNeeded true the payload is
                    // dropped after one 300 ms pause, otherwise it is retried.
                    shouldRetry = !it.first!!.ackNeeded
                    delay(300)
                }
            }
        }
    }
}
