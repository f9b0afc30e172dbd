/*
 * Describes a tournament through its state string, tickets, settings and three timestamps, and
 * derives display and timing values from them. State checks compare the state against fixed
 * literals such as Open or Play, and timeLeft uses t2 while the state is Open and t3 otherwise.
 * Countdowns use ClockSync's corrected time, converted to seconds, to match the timestamps. Entry
 * fee and currency come from the first ticket, with defaults when the list is empty.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import app.clock.ClockSync
import app.game.Identifiable
import app.game.TournamentSettings
import app.util2.DateFormatter

import com.google.firebase.Timestamp
import com.pribenia.app.datalayer.multiplayer.nakama.ConnectionConfig

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Tournament(
    override var id: String,
    val name: String,
    val maxPlayers: Int,
    val minPlayers: Int,
    val rules: List<String>? = null,
    val game: Game,
    val gameCategory: String,
    val state: String,
    val tickets: List<Ticket>,
    val type: String,
    val subType: String?,
    val t1Timestamp: Timestamp,
    val t2Timestamp: Timestamp,
    val t3Timestamp: Timestamp,
    val gameServerConnectionConfig: ConnectionConfig? = null,
    val passAllowed: Boolean = true,
    val gameClientConfigId: String?,
    val uI: TournamentUI?,
    val tournamentConfig: TournamentSettings?,
    val tournamentTemplateId: String,
) : Identifiable, Parcelable, Serializable {

    /**
     * Marked ignored on parcel, so a copy rebuilt from a Parcel starts with this map as null.
     */
    @IgnoredOnParcel
    var analyticsPropsMap: Map<Any, Any?>? = null
    private fun formatTime(time: Timestamp): String {
        // Uses a 12-hour clock with an AM/PM marker in the device's default locale.
        return SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(time.toDate())
    }

    // Remaining time until the given epoch second, or "0s" once it has passed
    private fun formatTimeRemaining(timeInSeconds: Long): String {
        // Milliseconds are divided by 1000 so they compare with Timestamp seconds.
        val currentTime = ClockSync.instance.getCorrectedTimeMillis() / 1000
        return if (currentTime < timeInSeconds) {
            return DateFormatter.TimeFormat.formatDuration(timeInSeconds - currentTime)
        } else {
            return "0s"
        }
    }

    fun t1InSeconds(): Long {
        return t1Timestamp.seconds
    }

    fun t2InSeconds(): Long {
        return t2Timestamp.seconds
    }

    fun t2Formatted(): String {
        return formatTime(t2Timestamp)
    }

    fun t3InSeconds(): Long {
        return t3Timestamp.seconds
    }

    fun t3Formatted(): String {
        return formatTime(t3Timestamp)
    }

    /**
     * The result can be negative once the target has passed. For example, t3 at 1000 with the
     * current time at 1010 gives -10.
     */
    fun timeLeft(): Long {
        return if (isOpen()) {
            t2Timestamp.seconds - (ClockSync.instance.getCorrectedTimeMillis() / 1000)
        } else {
            t3Timestamp.seconds - (ClockSync.instance.getCorrectedTimeMillis() / 1000)
        }
    }

    fun timeToEndFormatted(): String {
        return formatTimeRemaining(t3Timestamp.seconds)
    }

    fun timeToStartFormatted(): String {
        return formatTimeRemaining(t2Timestamp.seconds)
    }

    fun isDraft(): Boolean {
        return state == "Draft"
    }

    fun isOpen(): Boolean {
        return state == "Open"
    }

    fun isClosed(): Boolean {
        return state == "Closed"
    }

    fun canPlay(): Boolean {
        return state == "Play"
    }

    /**
     * A null config or a null bonus counts as 0.0, so the tournament is a bonus one only at a
     * maximum bonus of 100 or more.
     */
    fun isBonus() = if (tournamentConfig?.maxBonusPercentage ?: 0.0 >= 100.0) true else false

    fun entryFeeAmount(): Double {
        // Only the first ticket's listing price is used, and no tickets means 0.0.
        return if (tickets.isEmpty()) 0.0 else tickets[0].price.listingPrice
    }

    fun entryFeeCurrency(): String {
        // Falls back to "GEM" when there are no tickets.
        return if (tickets.isEmpty()) "GEM" else tickets[0].price.currency
    }

    val safeSubType: String
        get() = subType ?: "Default"

    companion object {
        /**
         * Builds the collection path for a house, so house id "h1" gives "houses/h1/tournaments".
         */
        fun getUGCTournamentCol(houseId: String): String {
            return "houses/$houseId/tournaments"
        }
    }
}
