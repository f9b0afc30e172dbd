package in.glg.container.utils;

import android.util.Log;

/** The container's log: each line goes to Android's log under the caller's tag. */
public class TLog {
    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }
}
