// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the SDK's
// event bus; the container registers its handlers (an API error's message) and the SDK's calls
// raise events to them.
package com.gl.platformmodule.core;

import android.content.Context;

import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.event.EventType;
import com.gl.platformmodule.listeners.OnEventListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventService {
    private static final Map<EventType, List<OnEventListener>> listeners = new ConcurrentHashMap<>();

    public static void addEventHandler(EventType type, OnEventListener listener) {
        listeners.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static void removeEventHandler(EventType type, OnEventListener listener) {
        List<OnEventListener> registered = listeners.get(type);
        if (registered != null) {
            registered.remove(listener);
        }
    }

    public static void onEvent(Context context, EventType type, EventDataModel data) {
        List<OnEventListener> registered = listeners.get(type);
        if (registered != null) {
            for (OnEventListener listener : registered) {
                listener.onEvent(context, type, data);
            }
        }
    }
}
