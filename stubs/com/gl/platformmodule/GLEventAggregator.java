// Stand-in for the GL platform SDK's event aggregator (com.gl.platformmodule, which no registry
// serves; an analytics service isn't rebuilt): the player's identity and location, and the events
// (name and values) kept in memory in the order they come.
package com.gl.platformmodule;

import com.gl.platformmodule.model.eventaggregator.EventAggregatorSDKException;
import com.gl.platformmodule.model.eventaggregator.GLEventProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GLEventAggregator {
    /** One recorded event. */
    public static class Event {
        public final String name;
        public final Map<String, String> data;

        Event(String name, Map<String, String> data) {
            this.name = name;
            this.data = data;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private static String userId;
    private static float latitude;
    private static float longitude;

    /** Names the player whose events follow; a game event needs one. */
    public static void setIdentity(String id, String displayName, String email, String mobile, String productIntegrationId)
            throws EventAggregatorSDKException {
        if (id == null || id.isEmpty()) {
            throw new EventAggregatorSDKException();
        }
        userId = id;
    }

    public static void setLocation(float lat, float lon) {
        latitude = lat;
        longitude = lon;
    }

    public static void onEvent(String name, Map<String, String> data) {
        Map<String, String> values = new HashMap<>(data);
        values.put("latitude", String.valueOf(latitude));
        values.put("longitude", String.valueOf(longitude));
        events.add(new Event(name, values));
    }

    public static void onGameDisconnect(GLEventProduct product, String gameId, String tableId, String errorMessage,
                                        Map<String, String> data) throws EventAggregatorSDKException {
        Map<String, String> values = game(product, gameId, tableId, data);
        values.put("error_message", errorMessage);
        onEvent("game_disconnect", values);
    }

    public static void onGameReconnect(GLEventProduct product, String gameId, String tableId, int waitTime,
                                       String disconnectId, Map<String, String> data) throws EventAggregatorSDKException {
        Map<String, String> values = game(product, gameId, tableId, data);
        values.put("wait_time", String.valueOf(waitTime));
        values.put("disconnect_id", disconnectId);
        onEvent("game_reconnect", values);
    }

    private static Map<String, String> game(GLEventProduct product, String gameId, String tableId, Map<String, String> data)
            throws EventAggregatorSDKException {
        if (userId == null) {
            throw new EventAggregatorSDKException();
        }
        Map<String, String> values = data == null ? new HashMap<>() : new HashMap<>(data);
        values.put("user_id", userId);
        values.put("product", product.name());
        values.put("game_id", gameId);
        values.put("table_id", tableId);
        return values;
    }

}
