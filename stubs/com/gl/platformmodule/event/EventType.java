// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the events
// the SDK raises on its listeners.
package com.gl.platformmodule.event;

public enum EventType {
    onApiError
}
