// Stand-in for the Nakama realtime client's socket listener (see Client.kt). Java, as in the
// client, so that listeners may take the events as nullable or not.
package com.synozo.nakama;

import com.synozo.nakama.api.ChannelMessage;
import com.synozo.nakama.api.NotificationList;

public interface SocketListener {
    void onDisconnect(Throwable cause);
    void onError(Error error);
    void onChannelMessage(ChannelMessage message);
    void onChannelPresence(ChannelPresenceEvent presence);
    void onMatchmakerMatched(MatchmakerMatched matched);
    void onMatchData(MatchData matchData);
    void onMatchPresence(MatchPresenceEvent matchPresence);
    void onNotifications(NotificationList notifications);
    void onStatusPresence(StatusPresenceEvent presence);
    void onStreamData(StreamData data);
    void onStreamPresence(StreamPresenceEvent presence);
}
