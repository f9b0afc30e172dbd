/*
 * Holds a reward task's start and expiry times, as epoch seconds in strings, and turns them into
 * display text: a day title for drafts, and a countdown line chosen by TaskState. Countdowns use
 * ClockSync's corrected time.
 */
package com.pribenia.app.datalayer.model.reward

import android.graphics.Color
import android.os.Parcelable
import android.text.format.DateUtils
import app.clock.ClockSync
import app.util2.DateFormatter
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
class TaskDurationInfo(
    val isVisible: Boolean,
    val text: String?,
    // start time in epoch in seconds
    val startTimestamp: String,
    // expiry time in epoch in seconds
    val expiryTimestamp: String?,

    val uiInfo: TaskDurationUiInfo?,
) : Parcelable {

    @Parcelize
    class TaskDurationUiInfo(
        val textColor: String?,
        val backgroundColor: String?,
    ) : Parcelable {

        /**
         * Only a null colour falls back to the default of black background or white text; a
         * malformed colour string makes Color.parseColor throw.
         */
        val backgroundColorDefault
            get() = Color.parseColor(backgroundColor ?: "#000000")

        val textColorDefault get() = Color.parseColor(textColor ?: "#FFFFFF")
    }

    /**
     * Start seconds are scaled to milliseconds, and a start that falls on tomorrow's calendar day
     * takes precedence over taskStartDateTitle.
     */
    val draftTitle: String
        get() =
            if (isTomorrow(startTimestamp.toLong() * 1000)) "Tomorrow's reward"
            else taskStartDateTitle

    /**
     * When text is present it becomes the format pattern, so its %s receives the countdown; other
     * states show text unformatted, or an empty string.
     */
    fun getHighlightText(state: TaskState?): String {
        return when (state) {
            TaskState.DRAFT -> {
                String.format(text ?: "Unlocks in %s", timeToUnlock())
            }
            TaskState.ACTIVE -> {
                String.format(text ?: "Expires in %s", timeToExpiry())
            }
            else -> {
                this.text ?: ""
            }
        }
    }


    val taskStartDateTitle: String
        get() {
            return if (DateUtils.isToday(startTimestamp.toLong() * 1000)) {
                "Today's reward"
            } else {
                val formatter = SimpleDateFormat("dd MMM", Locale.getDefault())
                val date = Date(startTimestamp.toLong() * 1000)
                return formatter.format(date)
            }
        }

    fun timeToExpiry(): String {
        return expiryTimestamp?.let {
            // Seconds left until expiry: an expiry of "1000" with a corrected time of 400000 ms
            // gives 1000 - 400 = 600. A null expiry yields an empty string.
            val id = it.toLong() - ClockSync.instance.correctedTimeMillis / 1000
            return DateFormatter.TimeFormat.format(id) ?: ""
        } ?: run {
            ""
        }
    }

    fun timeToUnlock(): String? {
        val id = startTimestamp.toLong() - ClockSync.instance.correctedTimeMillis / 1000
        return DateFormatter.TimeFormat.format(id)
    }

    /**
     * Compares year, month and day with ClockSync's calendar advanced one day, so Calendar.add
     * carries 31 Dec over to 1 Jan.
     */
    private fun isTomorrow(milliSec: Long): Boolean {
        val tomorrowCal = ClockSync.instance.currentCalendar()
        tomorrowCal.add(Calendar.DATE, 1)

        val cal1 = ClockSync.instance.currentCalendar()
        cal1.timeInMillis = milliSec
        return cal1.get(Calendar.YEAR) == tomorrowCal.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == tomorrowCal.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == tomorrowCal.get(Calendar.DAY_OF_MONTH)
    }
}
