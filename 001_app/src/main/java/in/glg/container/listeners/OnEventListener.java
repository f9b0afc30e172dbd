package in.glg.container.listeners;

import android.content.Context;

import com.gl.platformmodule.event.EventDataModel;

/** A handler of the container's events, registered with EventService for an EventType. */
public interface OnEventListener {
    void onEvent(Context context, EventType type, EventDataModel data);
}
