/*
 * Turns "HHmm" clock strings into epoch milliseconds on the current day, as ClockSync gives it.
 * Each getter parses its string in UTC, which gives a plain offset from the epoch, and then adds
 * the start-of-day millis. For example, "0930" parses to 34,200,000 ms, so the result is 9:30
 * after that midnight.
 */
package app.game

import app.clock.ClockSync
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeRange(val from: String?, val to: String?) {

    // Midnight of the current day.
    private val startOfDayMillis: Long
        get() {
            val cal = ClockSync.currentCalendar()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal.timeInMillis
        }

    val fromMillis: Long
        get() {
            val sdf = SimpleDateFormat("HHmm", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A null string or one that does not parse throws here instead of returning a value.
            return (sdf.parse(from)!!.time + startOfDayMillis)
        }

    val toMillis: Long
        get() {
            val sdf = SimpleDateFormat("HHmm", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return (sdf.parse(to)!!.time + startOfDayMillis)
        }
}
