package com.pribenia.app.datalayer.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.MatchDataMessage

// Treats a message as unchanged only for repeated op code 210 messages with the same payload and state
object StateChangePredicate : Function2<
    Pair<MatchDataMessage, ConnectionState>,
    Pair<MatchDataMessage, ConnectionState>,
    Boolean
> {
    // Returning true makes distinctUntilChanged drop the new pair, so identical messages with any
    // other op code are still sent.
    override fun invoke(
        old: Pair<MatchDataMessage, ConnectionState>,
        new: Pair<MatchDataMessage, ConnectionState>
    ): Boolean = new.first.opCode == 210L &&
        old.first.opCode == new.first.opCode &&
        old.first.payload == new.first.payload &&
        old.second == new.second
}
