/*
 * In-process event bus in which listeners register per EventType in a static map, and onEvent
 * calls every listener registered for the given type with the context and event data. A listener
 * that throws is logged and skipped, so the rest still run.
 */
package in.glg.container.services;

import android.content.Context;

import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.event.EventDataModel;

import in.glg.container.listeners.EventType;
import in.glg.container.listeners.OnEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventService {
    private static final String TAG = EventService.class.getName();
    private static final HashMap<EventType, List<OnEventListener>> eventListenersMapping = new HashMap<>();


    /**
     * Does not dispatch under eventName but under button_click, with the name in Type. So
     * onEvent(ctx, X, "lobby") reaches the button_click listeners with screen_name lobby and Type
     * X.
     */
    public static void onEvent(Context context, EventType eventName, String screenName) {
        EventDataModel data = new EventDataModel();
        data.put("screen_name", screenName);
        data.put("Type", eventName.toString());
        onEvent(context, EventType.button_click, data);
    }

    public static void onEvent(Context context, EventType eventName) {
        onEvent(context, eventName, new EventDataModel());
    }

    public static void onEvent(Context context, EventType eventName, EventDataModel data) {
        try {
            if (eventListenersMapping.containsKey(eventName)) {

                List<OnEventListener> listeners = eventListenersMapping.get(eventName);
                // Iterates a copy, so a listener can add or remove handlers during dispatch
                // without breaking the loop.
                for (OnEventListener eventListener : new ArrayList<>(listeners)) {
                    try {
                        eventListener.onEvent(context, eventName, data);
                    } catch (Exception eel) {
                        TLog.e(TAG, eel);
                    }
                }
            }
        } catch (Exception e) {
            TLog.e(TAG, e);
        }
    }

    public static void addEventHandler(EventType eventName, OnEventListener listener) {
        if (!eventListenersMapping.containsKey(eventName)) {
            eventListenersMapping.put(eventName, new ArrayList<>());
        }
        // Duplicates are kept, so a listener added twice is called twice per event, and each
        // removeEventHandler call drops one occurrence.
        eventListenersMapping.get(eventName).add(listener);
    }

    public static void removeEventHandler(EventType eventName, OnEventListener listener) {

        if (eventListenersMapping.containsKey(eventName) && (eventListenersMapping.get(eventName)).contains(listener)) {
            List<OnEventListener> list = eventListenersMapping.get(eventName);
            list.remove(listener);
        }

    }
}
