/*
 * Sends each upstream message through MultiplayerSessionManager.sendMatchDataFor, optionally
 * dropping messages until one with op code 200 arrives. When the socket is down it pauses 500 ms,
 * and when the send throws it pauses 100 ms; in both cases it loops again only while the message's
 * isReliable() returns false.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.MatchDataMessage
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.connectionState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SessionStateCollector(private val abFlag: AtomicBoolean)
    : FlowCollector<Pair<MatchDataMessage, ConnectionState>> {
    override suspend fun emit(value: Pair<MatchDataMessage, ConnectionState>) {
        // While the flag is set, messages are dropped; a message with op code 200 clears it
        if (abFlag.compareAndSet(true, value.first.opCode != 200L))
            // Reached for every message while the flag is set, including the op code 200 message
            // that clears it, so sending resumes with the next message.
            return
        var retry = true
        while (retry) {
            try {
                if (connectionState.isSocketConnected()) {
                    MultiplayerSessionManager.sendMatchDataFor(value.first)
                    retry = false
                } else {
                    retry = !value.first.isReliable()
                    delay(500)
                }
            } catch (e: Exception) {
                retry = !value.first.isReliable()
                delay(100)
            }
        }
    }
}
