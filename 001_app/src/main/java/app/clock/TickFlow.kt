/*
 * A cold Flow that emits corrected time at each boundary of the next second, minute, hour or day.
 * nextDelayMillis rounds the corrected calendar up to the next boundary and returns the remaining
 * gap. collect waits that gap, emits, and repeats without end, so each collector runs its own
 * timing loop.
 */
package app.clock

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TickFlow(private val unit: TimeUnit) : Flow<Long> {

    /**
     * Example for MINUTES at 10:15:42.300: add a minute to get 10:16:42.300, then zero the seconds
     * and milliseconds to get 10:16:00.000, which gives a delay of 17,700 ms.
     */
    private fun nextDelayMillis(): Long {
        val calendar = ClockSync.currentCalendar()
        when (unit) {
            // Units below a second fail here, on the first collect rather than at construction.
            TimeUnit.NANOSECONDS -> throw Throwable("Nano tick not supported")
            TimeUnit.MICROSECONDS -> throw Throwable("Micro tick not supported")
            TimeUnit.MILLISECONDS -> throw Throwable("Milli tick not supported")
            TimeUnit.SECONDS -> {
                calendar.add(Calendar.SECOND, 1)
            }

            TimeUnit.MINUTES -> {
                calendar.add(Calendar.MINUTE, 1)
                calendar.set(Calendar.SECOND, 0)
            }

            TimeUnit.HOURS -> {
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
            }

            TimeUnit.DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
            }

        }
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis - ClockSync.getCorrectedTimeMillis()
    }

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Long>) {
        delay(nextDelayMillis())
        while (true) {
            // The emitted value is read after the delay, so it is at or just past the boundary.
            collector.emit(ClockSync.getCorrectedTimeMillis())
            delay(nextDelayMillis())
        }
    }

}
