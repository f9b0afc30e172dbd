package fairplay.deviceinfo

/** Settings of the device-info report. */
object AnalyticsLogger {
    /** How long a built device-info report is reused, in milliseconds of elapsed realtime. */
    const val DEV_INFO_CACHE: Long = 5 * 60 * 1000L
}
