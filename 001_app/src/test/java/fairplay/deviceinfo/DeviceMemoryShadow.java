package fairplay.deviceinfo;

import android.app.ActivityManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Robolectric's device reports no memory (every MemoryInfo field 0) unless a test sets it; a real
 * device always has some. This shadow answers a plain 4 GB phone, unless a test sets its own.
 * Every Robolectric run picks it up through robolectric.properties.
 */
@Implements(ActivityManager.class)
public class DeviceMemoryShadow extends ShadowActivityManager {
    private static final long GIGABYTE = 1024L * 1024L * 1024L;

    @Override
    @Implementation(minSdk = 34, methodName = "getMemoryInfo")
    protected void getMemoryInfoU(ActivityManager.MemoryInfo outInfo) {
        super.getMemoryInfoU(outInfo);
        if (outInfo.totalMem == 0) {
            outInfo.totalMem = 4 * GIGABYTE;
            outInfo.availMem = 2 * GIGABYTE;
            outInfo.threshold = GIGABYTE / 4;
        }
    }
}
