package com.pribenia.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.XmlResourceParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's resources as aapt linked them: a layout holds its views and a string resolves. The layout
 * is read, not inflated: its NavHostFragment needs the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void appLayoutHoldsItsViewsAndAppStringResolves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XmlResourceParser layout = app.getResources().getLayout(R.layout.activity_root);
        int host = 0;
        while (layout.next() != XmlResourceParser.END_DOCUMENT) {
            if (layout.getEventType() == XmlResourceParser.START_TAG && host == 0) {
                host = layout.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
            }
        }
        assertEquals(R.id.loading_navhost_fragment, host);
        assertEquals("Mega", app.getResources().getString(R.string.app_name));
    }
}
