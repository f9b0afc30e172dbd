// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): an event's
// named values.
package com.gl.platformmodule.event;

import java.util.HashMap;

public class EventDataModel extends HashMap<String, String> {
}
