/*
 * Checks DateFormatter's outputs: durations, two-digit countdowns, empty text for null, whole
 * days, and the day names for today and yesterday. It also checks that server times read as epoch
 * seconds, whether the string is ISO-8601 (with or without milliseconds) or a bare count of
 * seconds or milliseconds.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

class DateFormatterTest {

    @Test
    fun durationsAndCountdowns() {
        // 3725 s is 1 h 2 m 5 s: the short form drops the seconds, and the countdown below pads
        // each part to two digits.
        assertEquals("1h 2m", DateFormatter.format(3725))
        assertEquals("01:02:05", DateFormatter.formatSeconds(3725))
        assertEquals("", DateFormatter.TimeFormat.format(null))
        assertEquals(2L, DateFormatter.TimeFormat.days(2 * 86_400_000L + 5))
    }

    @Test
    fun serverTimesReadAsEpochSeconds() {
        assertEquals(1_700_000_000L, DateFormatter.TimeFormat.toSeconds("2023-11-14T22:13:20Z"))
        assertEquals(1_700_000_000L, DateFormatter.TimeFormat.toSeconds("2023-11-14T22:13:20.000Z"))
        // The ten-digit seconds string and the same instant in thirteen-digit milliseconds both
        // read as 1,700,000,000 seconds.
        assertEquals(1_700_000_000L, DateFormatter.TimeFormat.toSeconds("1700000000"))
        assertEquals(1_700_000_000L, DateFormatter.TimeFormat.toSeconds("1700000000000"))
    }

    @Test
    fun todayAndYesterdayAreNamed() {
        val now = System.currentTimeMillis()
        assertEquals("Today", DateFormatter.formatToYesterdayOrToday(now))
        assertEquals("Yesterday", DateFormatter.formatToYesterdayOrToday(now - 86_400_000L))
        // a point in time (a past session's seconds, scaled to milliseconds) reads as its day, not as a duration
        assertEquals("Yesterday", DateFormatter.TimeFormat.format((now / 1000 - 86_400L) * 1000))
    }
}
