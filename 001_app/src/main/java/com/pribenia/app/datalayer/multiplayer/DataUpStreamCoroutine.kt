/*
 * Collects the shared upstream flow of message and connection-state pairs and hands each pair to
 * SessionStateCollector, skipping pairs that StateChangePredicate treats as unchanged.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.upstreamFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DataUpStreamCoroutine constructor(private val enabled: Boolean)  {

    suspend fun run() {
        val abFlag = AtomicBoolean(enabled)
        upstreamFlow
            .distinctUntilChanged(StateChangePredicate)
            .buffer(Int.MAX_VALUE)
            .collect(SessionStateCollector(abFlag))
    }

}
