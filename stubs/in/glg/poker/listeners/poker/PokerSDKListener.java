// Stand-in for the poker game SDK (in.glg.poker, which no registry serves; a game engine isn't
// rebuilt): what the SDK reports to its host.
package in.glg.poker.listeners.poker;

import java.util.HashMap;
import java.util.Map;

public interface PokerSDKListener {
    void sendGraphDbEvents(String eventName);

    void sendGraphDbEvents(String eventName, Map<String, String> data);

    void sendGameDisconnected(String gameId, String tableId, String reason, HashMap<String, String> eventBody);

    void sendGameReconnect(String gameId, String tableId, int attempt, String reason, HashMap<String, String> eventBody);
}
