package fairplay.deviceinfo;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Robolectric's device has no ANDROID_ID (Settings.Secure answers null); a real device always has
 * one. This shadow answers a fixed id as a device would, unless a test puts its own. Every
 * Robolectric run picks it up through robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class AndroidIdShadow extends ShadowSettings.ShadowSecure {
    public static final String ANDROID_ID = "5a1d0e7e5a1d0e7e";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getString(resolver, name));
    }

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userHandle));
    }

    private static String withAndroidId(String name, String value) {
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
