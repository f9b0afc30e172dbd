// Stand-in for HyperLog (com.hypertrack.hyperlog, which no registry here serves): the device logs
// that wait for upload (one line a log call: level, tag, message), kept in memory.
package com.hypertrack.hyperlog;

import java.util.ArrayList;
import java.util.List;

public class HyperLog {
    private static final List<String> logs = new ArrayList<>();

    public static void d(String tag, String message) {
        add("D", tag, message);
    }

    public static void i(String tag, String message) {
        add("I", tag, message);
    }

    public static void w(String tag, String message) {
        add("W", tag, message);
    }

    public static void e(String tag, String message) {
        add("E", tag, message);
    }

    private static synchronized void add(String level, String tag, String message) {
        logs.add(level + "/" + tag + ": " + message);
    }

    public static synchronized boolean hasPendingDeviceLogs() {
        return !logs.isEmpty();
    }

    public static synchronized long getDeviceLogsCount() {
        return logs.size();
    }

    public static synchronized void deleteLogs() {
        logs.clear();
    }

    /** The pending log lines, oldest first. */
    public static synchronized List<String> getDeviceLogsAsStringList() {
        return new ArrayList<>(logs);
    }
}
