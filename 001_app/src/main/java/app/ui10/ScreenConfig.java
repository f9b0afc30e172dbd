/*
 * Singleton with a 640x360 design resolution, debug and sound flags off, and a static feature-flag
 * map.
 */
package app.ui10;

import java.util.HashMap;
import java.util.Map;

public class ScreenConfig {
    public static Map<String, Boolean> featureFlags;
    public static int designHeight = 40 * 9;
    public static int designWidth = 40 * 16;
    private static final ScreenConfig instance = new ScreenConfig();

    public boolean debugEnabled = false;

    public boolean soundEnabled = false;

    private ScreenConfig() {
        // Runs during class initialization, replacing the static map with an empty one.
        featureFlags = new HashMap<>();
    }
}
