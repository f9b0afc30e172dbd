/*
 * Adapts the socket listener to the smaller Callbacks interface, forwarding only disconnects,
 * match data and matchmaker results. Every other socket event is ignored. Connection state goes to
 * false on disconnect and back to true only when match data next arrives. The class is open, so a
 * subclass can override the empty handlers.
 */
package com.pribenia.games.support.multiplay

import com.synozo.nakama.ChannelPresenceEvent
import com.synozo.nakama.MatchData
import com.synozo.nakama.MatchPresenceEvent
import com.synozo.nakama.MatchmakerMatched
import com.synozo.nakama.SocketListener
import com.synozo.nakama.StatusPresenceEvent
import com.synozo.nakama.StreamData
import com.synozo.nakama.StreamPresenceEvent
import com.synozo.nakama.api.ChannelMessage
import com.synozo.nakama.api.NotificationList

open class SocketListenerImp(
    private val callbacks: Callbacks
) : SocketListener {
    interface Callbacks {
        fun isConnected(connected: Boolean)
        fun onMatchData(matchData: MatchData)
        fun onMatched(matchId: String, ticket: String)
    }

    override fun onDisconnect(cause: Throwable?) {
        callbacks.isConnected(false)
    }

    override fun onMatchData(matchData: MatchData?) {
        // Reported as connected even when matchData is null, because any delivery shows the socket
        // is live.
        callbacks.isConnected(true)
        matchData?.let(callbacks::onMatchData)
    }

    override fun onMatchmakerMatched(matched: MatchmakerMatched?) {
        matched?.let { event ->
            val matchId = event.matchId ?: return
            callbacks.onMatched(matchId, event.ticket)
        }
    }

    /**
     * The handlers from here on do nothing unless a subclass overrides them.
     */
    override fun onChannelMessage(message: ChannelMessage?) { }
    override fun onChannelPresence(presence: ChannelPresenceEvent?) { }
    override fun onError(error: com.synozo.nakama.Error?) { }
    override fun onMatchPresence(matchPresence: MatchPresenceEvent?) { }
    override fun onNotifications(notifications: NotificationList?) { }
    override fun onStatusPresence(presence: StatusPresenceEvent?) { }
    override fun onStreamData(data: StreamData?) { }
    override fun onStreamPresence(presence: StreamPresenceEvent?) { }
}
