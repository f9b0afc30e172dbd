// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): what the
// SDK calls with the events it raises, such as an API error.
package com.gl.platformmodule.listeners;

import android.content.Context;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.event.EventType;

public interface OnEventListener {
    void onEvent(Context context, EventType type, EventDataModel data);
}
