/*
 * Adapts a client/socket-state pair flow so that collection filters out pairs whose client is
 * null.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullPairFlow(
    private val flow: Flow<Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>>
) : Flow<Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>>
    ) {
        // Each collect call collects the upstream anew, routing every value through a fresh
        // NonNullPairCollector.
        flow.collect(NonNullPairCollector(collector))
    }
}
