/*
 * Builds a fresh payload holding the screen and button names for each call and hands it to
 * EventService as a button_click event. The Key_ constants are ready-made name strings for callers
 * to pass.
 */
package in.glg.container.utils;

import android.content.Context;

import com.gl.platformmodule.event.EventDataModel;

import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;

/** Tracks a tap on a named button of a named screen as the container's button_click event. */
public class CommonEventTracker {
    public static final String Key_BottomMenu = "BottomMenu";
    public static final String Key_GamesBottomMenu = "GamesBottomMenu";
    public static final String Key_MenuSceen = "MenuScreen";
    public static final String Key_MenuClose = "MenuClose";
    public static final String Key_ReferandEarn = "ReferAndEarn";
    public static final String Key_Banking = "Banking";

    /**
     * The arguments map to keys in reverse order: button fills Type and screen fills screen_name,
     * so swapping them at a call site puts the names under the wrong keys.
     */
    public static void TrackButtonEvent(Context context, String button, String screen) {
        EventDataModel data = new EventDataModel();
        data.put("screen_name", screen);
        data.put("Type", button);
        EventService.onEvent(context, EventType.button_click, data);
    }
}
