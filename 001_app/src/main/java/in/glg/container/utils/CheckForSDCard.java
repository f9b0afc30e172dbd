package in.glg.container.utils;

import android.os.Environment;

/** Whether shared storage is mounted, so that files can be written there. */
public class CheckForSDCard {
    public static boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
