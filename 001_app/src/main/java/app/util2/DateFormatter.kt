package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date and time texts of the app. Durations are in seconds; points in time are epoch milliseconds
 * unless a member says otherwise. Dates are shown in the device's time zone.
 */
object DateFormatter {

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private fun pattern(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    /** A duration in seconds, e.g. 3725 gives "1h 2m". */
    fun format(seconds: Long): String = seconds.formatDuration

    /** The time of day for a time today, else the date; empty for null. */
    fun formatTimestamp(millis: Long?): String {
        millis ?: return ""
        return if (isToday(millis)) pattern("h:mm a").format(Date(millis))
        else pattern("dd MMM").format(Date(millis))
    }

    /** The time of day, or null for null. */
    fun formatDateOrNull(millis: Long?): String? = millis?.let { pattern("h:mm a").format(Date(it)) }

    /** Date and time, e.g. "14 Dec, 9:30 PM", or null for null. */
    fun formatTime(millis: Long?): String? = millis?.let { pattern("dd MMM, h:mm a").format(Date(it)) }

    /** "Today" or "Yesterday" for those days, else the date, e.g. "12 Dec 2026". */
    fun formatToYesterdayOrToday(millis: Long): String = when {
        isToday(millis) -> "Today"
        isToday(millis + DAY_MILLIS) -> "Yesterday"
        else -> pattern("dd MMM yyyy").format(Date(millis))
    }

    /** The day, e.g. "Mon, 14 Dec". */
    fun formatDay(millis: Long): String = pattern("EEE, dd MMM").format(Date(millis))

    /** The date of an expiry given in epoch seconds, e.g. "14 Dec 2026". */
    fun formatExpiry(expirySeconds: Long): String = pattern("dd MMM yyyy").format(Date(expirySeconds * 1000))

    /** A countdown in seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    fun formatSeconds(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** Milliseconds from now until the next local midnight, when daily limits reset. */
    fun millisUntilReset(now: Long = System.currentTimeMillis()): Long {
        val midnight = Calendar.getInstance().apply {
            timeInMillis = now
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return midnight.timeInMillis - now
    }

    private fun isToday(millis: Long): Boolean {
        val day = pattern("yyyyMMdd")
        return day.format(Date(millis)) == day.format(Date())
    }

    /** Durations and the server's time strings. */
    object TimeFormat {

        /**
         * A duration in seconds, or a point in time in epoch milliseconds (from 1973 on), which reads as its day
         * ("Today", "Yesterday" or the date); empty for null.
         */
        fun format(value: Long?): String = when {
            value == null -> ""
            value >= 100_000_000_000L -> formatToYesterdayOrToday(value)
            else -> value.formatDuration
        }

        fun formatSeconds(seconds: Long): String = seconds.formatDuration

        fun formatDuration(seconds: Long): String = seconds.formatDuration

        fun formatRemaining(seconds: Long): String = seconds.formatDuration

        /** Whole days in a span of milliseconds. */
        fun days(millis: Long): Long = millis / DAY_MILLIS

        /** A server time (ISO 8601, or epoch seconds or milliseconds as text) in epoch seconds. */
        fun toSeconds(time: String): Long {
            time.trim().toLongOrNull()?.let { return if (it > 99_999_999_999L) it / 1000 else it }
            for (form in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")) {
                try {
                    return SimpleDateFormat(form, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(time.trim())!!.time / 1000
                } catch (e: ParseException) {
                    // the next form
                }
            }
            throw ParseException("not a server time: $time", 0)
        }

        fun parseSeconds(time: String): Long = toSeconds(time)

        fun parseEndTime(time: String): Long = toSeconds(time)

        /** A server time as date and time text. */
        fun formatTime(time: String): String = DateFormatter.formatTime(toSeconds(time) * 1000)!!
    }
}
