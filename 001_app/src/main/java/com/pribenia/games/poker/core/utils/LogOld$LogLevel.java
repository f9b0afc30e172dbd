/*
 * Log severity levels, each holding a numeric weight rising from TRACE at 10 to FATAL at 60.
 */
package com.pribenia.games.poker.core.utils;

public enum LogOld$LogLevel {
    TRACE(10),
    DEBUG(20),
    INFO(30),
    WARNING(40),
    ERROR(50),
    FATAL(60);

    private final int val;

    private LogOld$LogLevel(int val) {
        this.val = val;
    }

}
