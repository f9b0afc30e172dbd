/*
 * Parcelable leaderboard whose closeTime and liveTime are UTC timestamp strings, parsed on each
 * read and compared with the corrected clock from ClockSync. remainingTime and liveTimeFormatted
 * show the absolute gap to either instant as a countdown, and expired and live test whether now
 * has passed it.
 */
package com.pribenia.app.datalayer.model.moonshot

import android.os.Parcelable

import app.clock.ClockSync
import app.util2.DateFormatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.parcelize.Parcelize

@Parcelize
class Leaderboard(
    val externalName: String,
    val closeTime: String,
    val liveTime: String,
    val totalParticipants: String?,
    val type: Type,
    val leaderboardId: String,
    val state: String,
    val category: String,
    val imageUrl: String?,
    val totalPrizeAmount: Double,
    val winningsCurrency: String,
    val prizeDistribution: PrizeDistribution,
    val playerRank: Int?,
    val playerScore: Double?,
    val deepLink: String?
) : Parcelable {

    /**
     * A fresh formatter per call, since SimpleDateFormat keeps mutable state; the Z is matched
     * only as a literal, so the UTC zone has to be set here.
     */
    private fun createApiDateFormat(): SimpleDateFormat {
        val apiSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        apiSdf.timeZone = TimeZone.getTimeZone("UTC")
        return apiSdf
    }

    // Formats a duration (as an epoch offset in UTC) as hours and minutes
    private fun createCountdownDateFormat(): SimpleDateFormat {
        val countdownSdf = SimpleDateFormat("HH 'hr' mm 'min left'", Locale.getDefault())
        countdownSdf.timeZone = TimeZone.getTimeZone("UTC")
        return countdownSdf
    }

    val remainingTime: String
        get() = try {
            val apiSdf = createApiDateFormat()
            val closeTimeDate = apiSdf.parse(closeTime)
            var diff = ClockSync.instance.getCorrectedTimeMillis() - closeTimeDate.time
            // Taking the absolute value makes a past closeTime read like a future one, so the text
            // alone does not show that the board has closed.
            diff = Math.abs(diff)
            val days = if (DateFormatter.TimeFormat.days(diff) > 0) {
                "${DateFormatter.TimeFormat.days(diff)}D "
            } else {
                ""
            }

            // HH wraps at 24 because Date(diff) is read as a UTC clock time, so 26 h 5 min prints
            // as 02 hr 05 min left after any day prefix.
            days + createCountdownDateFormat().format(Date(diff))
        } catch (e: ParseException) {
            ""
        }

    val liveTimeFormatted: String
        get() = try {
            val liveSdf = createApiDateFormat()
            val liveDate = liveSdf.parse(liveTime)
            var diff = ClockSync.instance.getCorrectedTimeMillis() - liveDate.time
            diff = Math.abs(diff)
            val days = if (DateFormatter.TimeFormat.days(diff) > 0) {
                "${DateFormatter.TimeFormat.days(diff)}D "
            } else {
                ""
            }

            // Same countdown as remainingTime, measured from liveTime instead.
            days + createCountdownDateFormat().format(Date(diff))
        } catch (e: ParseException) {
            ""
        }

    fun expired(): Boolean {
        try {
            val apiSdf = createApiDateFormat()
            val closeTimeDate = apiSdf.parse(closeTime)
            // The comparison is strict, so the exact close instant is not yet expired; an
            // unparsable closeTime counts as expired.
            return ClockSync.instance.getCorrectedTimeMillis() - closeTimeDate.time > 0
        } catch (e: ParseException) {
            return true
        }
    }

    fun live(): Boolean {
        try {
            val apiSdf = createApiDateFormat()
            val liveDate = apiSdf.parse(liveTime)
            // An unparsable liveTime counts as not live, the opposite of the default in expired.
            return ClockSync.instance.getCorrectedTimeMillis() - liveDate.time > 0
        } catch (e: ParseException) {
            return false
        }
    }
}
