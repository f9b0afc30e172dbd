// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the
// answer a game SDK waits for after it raised an event.
package com.gl.platformmodule.core.interfaces;

import org.json.JSONObject;

public interface IGameEventCallback {
    void onComplete(JSONObject resultData);
}
