// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): what a
// game SDK calls on its host with the events it raises.
package com.gl.platformmodule.core.interfaces;

import com.gl.platformmodule.core.models.GameConfig;
import com.gl.platformmodule.core.models.SdkEvent;
import java.util.Map;

public interface IGameEventListner {
    void onEvent(SdkEvent eventType, Map<String, String> gameEventData);

    void onEvent(SdkEvent eventType, Map<String, String> gameEventData, IGameEventCallback gameEventCallback);

    /** The game's settings that the host hands to the game engine, if it has any. */
    GameConfig getGameConfig();
}
