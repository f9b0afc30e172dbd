/*
 * Records an outgoing opcode and payload in analytics, then wraps them in a MatchDataMessage and
 * hands it to the manager's upstreamData for sending.
 */
package com.pribenia.app.datalayer.multiplayer

import com.app.core.analytics.Analytics
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.MatchDataMessage

internal fun sendDataRoutine(opCode: Long, payload: String?) {
    Analytics.tracker.track(
        opCode,
        payload
    )
    // only opcode 210 is sent reliably
    val dataToBeSent = MatchDataMessage(
        type = opCode,
        content = payload,
        isReliable = opCode == 210L
    )
    MultiplayerSessionManager.upstreamData.send(dataToBeSent)
}
