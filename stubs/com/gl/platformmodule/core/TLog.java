// Stand-in for the GL platform SDK's log (com.gl.platformmodule, which no registry serves): each
// line goes to Android's log under the caller's tag and to HyperLog's device logs, which the
// container's upload service sends to the platform.
package com.gl.platformmodule.core;

import android.util.Log;

import com.hypertrack.hyperlog.HyperLog;

public class TLog {
    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
        HyperLog.d(tag, String.valueOf(message));
    }

    public static void i(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
        HyperLog.i(tag, String.valueOf(message));
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
        HyperLog.w(tag, String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
        HyperLog.e(tag, String.valueOf(message));
    }

    public static void exception(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
        HyperLog.e(tag, message + ": " + error);
    }
}
