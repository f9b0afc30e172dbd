/*
 * Turns Nakama socket events into calls on MatchCallbacks. A disconnect reports not connected, a
 * matchmaker match reports connected and passes the ticket and match id, and match data is
 * forwarded unchanged. Notifications with code 100 are read as JSON and, when they carry a
 * ticket_id, are reported as a match with no match id. Errors are only logged, and the remaining
 * events are ignored.
 */
package matchmaking

import android.util.ArrayMap
import com.synozo.nakama.api.ChannelMessage
import com.synozo.nakama.api.NotificationList
import com.synozo.nakama.api.NotificationOrBuilder
import app.json.GsonProvider
import com.synozo.nakama.ChannelPresenceEvent
import com.synozo.nakama.MatchData
import com.synozo.nakama.MatchPresenceEvent
import com.synozo.nakama.MatchmakerMatched
import com.synozo.nakama.SocketListener
import com.synozo.nakama.StatusPresenceEvent
import com.synozo.nakama.StreamData
import com.synozo.nakama.StreamPresenceEvent
import app.logging.Logger
import com.synozo.nakama.Error
import java.lang.reflect.Type

/**
 * Socket listener that reacts on various nakama server events.
 *
 * @param callbacks - Callbacks that need to be called when required. @see [MatchCallbacks]
 */
class NakamaMatchListener(
    private val callbacks: MatchCallbacks
): SocketListener {
    companion object {
        private val TAG by lazy { NakamaMatchListener::class.java.canonicalName }
    }

    override fun onDisconnect(cause: Throwable?) {
        Logger.d(TAG, "[onDisconnect] $cause ${cause?.cause}")
        // Connection state changes only here and in onMatchmakerMatched; onError does not report a
        // disconnect.
        callbacks.isConnected(false)
    }

    override fun onMatchmakerMatched(matchmakerMatched: MatchmakerMatched) {
        // isConnected(true) runs before onMatched, so callbacks see the connected state first.
        callbacks.isConnected(true)

        val matchId = matchmakerMatched.matchId
        val ticket = matchmakerMatched.ticket

        callbacks.onMatched(ticket, matchId)
        Logger.d(TAG, "[onMatchmakerMatched] mid:$matchId tkt:$ticket")
    }

    override fun onNotifications(notificationList: NotificationList) {

        Logger.d(TAG, "[onNotifications] Entered")

        for (mynotif: NotificationOrBuilder in notificationList.notificationsOrBuilderList) {
            Logger.i(TAG, "[Nakama] Entered onNotifications function")
            // Is a notification from server
            if (mynotif.code == 100) {
                val expectedSubject = "MATCH_MAKING_DONE"
                // A different subject is only logged; the notification is still parsed for a
                // ticket.
                if (mynotif.subject != expectedSubject){
                    Logger.a(TAG, "Subject = " + mynotif.subject + " (expected value: $expectedSubject)")
                }

                Logger.d(TAG, "Received the following content: ${mynotif.content}")

                // Gson parses the content into an ArrayMap; for example {"ticket_id":"t1"} yields
                // ticket "t1" and then onMatched("t1", null).
                val contentJSon = GsonProvider.retrofitGson.fromJson<Map<String, Any?>>(mynotif.content, ArrayMap::class.java as Type)
                // The cast throws if ticket_id is present but is not a JSON string; a missing key
                // gives null.
                val ticket = contentJSon["ticket_id"] as String?

                if (ticket != null) {
                    Logger.d(TAG, "Parsed content: $contentJSon. Ticket ID = ${ticket}")
                    // Notification matches carry no match id, so null is passed; several code-100
                    // notifications in one list each trigger onMatched.
                    callbacks.onMatched(ticket, null)
                } else {
                    Logger.a(TAG, "Nakama Notification with code 100 does not have ticket_id in content JSON string")
                }
            }
        }
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    override fun onChannelPresence(channelPresenceEvent: ChannelPresenceEvent) {

    }
    override fun onError(error: Error) {
        Logger.d(TAG, "[onError] ${error.code} ${error.message}")
    }

    override fun onMatchData(matchData: MatchData) {
        // Forwarded unchanged; this listener keeps no state of its own.
        callbacks.onMatchData(matchData)
    }

    override fun onMatchPresence(matchPresenceEvent: MatchPresenceEvent) {

    }

    override fun onStatusPresence(statusPresenceEvent: StatusPresenceEvent) {

    }

    override fun onStreamData(streamData: StreamData) {

    }

    override fun onStreamPresence(streamPresenceEvent: StreamPresenceEvent) {

    }

    interface MatchCallbacks {
        /**
         * Notifies when the client gets matched with any opponent(s).
         *
         * @param ticket Ticket ID for the matchmaking.
         * @param matchId [String] if a logical room is available or else [NULL].
         */
        fun onMatched(ticket: String, matchId: String?)

        fun onMatchData(data: MatchData)

        fun isConnected(connected: Boolean)
    }
}
