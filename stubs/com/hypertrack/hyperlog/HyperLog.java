// Stand-in for HyperLog (com.hypertrack.hyperlog, which no registry here serves): the device logs
// that wait for upload, kept in memory.
package com.hypertrack.hyperlog;

import java.util.ArrayList;
import java.util.List;

public class HyperLog {
    private static final List<String> logs = new ArrayList<>();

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
