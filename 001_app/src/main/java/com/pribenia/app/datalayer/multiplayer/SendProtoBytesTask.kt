/*
 * Queues a protobuf payload the same way as a text one, but analytics receives a fixed label
 * instead of the bytes.
 */
package com.pribenia.app.datalayer.multiplayer

import app.analytics.AnalyticsTracker
import app.clock.ClockSync
import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MultiPlayerSessionManager.sendProtoBytesTask(
    opCode: Long,
    protoBytes: ByteArray,
    matchId: String
) {
    AnalyticsTracker.instance.logSentData(
        opCode,
        "Proto data ByteArray",
        matchId
    )
    // The data argument is not passed, so it keeps its default; only opcode 210 sets ackNeeded,
    // which decides whether the send loop retries.
    val sendDataOutUpStreamParams = TransmitDataClient(
        "",
        opCode = opCode,
        dataProto = protoBytes,
        timestamp = ClockSync.instance.getCorrectedTimeMillis(),
        ackNeeded = opCode == 210L,
        matchId = matchId
    )
    // The caller suspends until the write has run on the main thread.
    withContext(Dispatchers.Main) { outgoingData.value = sendDataOutUpStreamParams }
}
