/*
 * Forwards a client/socket-state pair to the wrapped collector only when its client is non-null,
 * so pairs with a null client are dropped silently and never reach downstream.
 */
package com.pribenia.app.datalayer.multiplayer

import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import kotlinx.coroutines.flow.FlowCollector

class NonNullPairCollector(
    private val collector: FlowCollector<Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>>
) : FlowCollector<Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>> {

    override suspend fun emit(value: Pair<TransmitDataClient?, BaseMultiPlayerSessionManager.SocketState>) {
        if (value.first != null) {
            collector.emit(value)
        }
    }
}
