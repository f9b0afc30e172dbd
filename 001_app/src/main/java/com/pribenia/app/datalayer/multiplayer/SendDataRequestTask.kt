/*
 * Queues a text payload for upstream sending: it is logged to analytics, wrapped with a
 * clock-corrected timestamp, then written to outgoingData.
 */
package com.pribenia.app.datalayer.multiplayer

import app.analytics.AnalyticsTracker
import app.clock.ClockSync
import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MultiPlayerSessionManager.sendDataRequestTask(
    opCode: Long,
    data: String,
    matchId: String
) {
    AnalyticsTracker.instance.logSentData(
        opCode,
        data,
        matchId
    )
    // Only opcode 210 asks for an ack, so for example opCode 210 makes ackNeeded true and the send
    // loop drops it instead of retrying while disconnected.
    val sendDataOutUpStreamParams = TransmitDataClient(
        "",
        opCode = opCode,
        data = data,
        dataProto = null,
        timestamp = ClockSync.instance.getCorrectedTimeMillis(),
        ackNeeded = opCode == 210L,
        matchId = matchId
    )
    // The caller suspends until the write has run on the main thread.
    withContext(Dispatchers.Main) { outgoingData.value = sendDataOutUpStreamParams }
}
