/*
 * Models a game room: its template, game, a state string, five timestamps t1 to t5 and prize data,
 * plus display text and countdowns derived from them. The state strings "Open", "Play", "Closed",
 * "Cancelled" and "ResultDeclared" decide which timestamp a countdown targets: t2 while open, t4
 * while playing or closed. Minute-based text reads ClockSync's corrected time, while the
 * millisecond countdowns read System.currentTimeMillis. The companion merges duplicate rooms by
 * id, counting them in the mutable occurrence field, and sorts by that count.
 */
package com.pribenia.app.datalayer.model

import app.clock.ClockSync
import app.game.Identifiable
import app.util2.DateFormatter

import com.google.firebase.Timestamp

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Room(
	override var id: String,
	val name: String,
	val template: Template,
	val houseId: String? = "mega",
	val game: Game,
	val state: String,
	val cardIcon: String,
	val totalPlayersCount: Long,

	val winningsAmount: Double,
	val winningsCurrency: String,
	val roomStateOpenToClosed: Boolean,

	val t1Timestamp: Timestamp,
	val t2Timestamp: Timestamp,
	val t3Timestamp: Timestamp,
	val t4Timestamp: Timestamp,
	val t5Timestamp: Timestamp,

	val winnerProfile: PublicProfile?,
	val currentWinningsDistribution: Array<RankWiseBreakup>?,
	var occurrence: Int,
	val personalised: Boolean,
	val tournamentId: String?,
	val asyncMode: Boolean,
	val attempts: Int,
	val isRematchEnabled: Boolean? = true,
	val minPrizeWinningScore: Long
) : Identifiable, Parcelable {

	companion object {

		// Counts repeated rooms by id and returns the distinct rooms ordered by occurrence
		fun getSortedTaggedRooms(
			taggedRooms: MutableList<Room>, sortTaggedRooms: MutableMap<String, Room>, rooms: List<Room>
		): List<Room> {
			// Only the output list is cleared; the map keeps its entries between calls, so counts
			// build on whatever it already holds, and the list returned is the one passed in.
			taggedRooms.clear()
			rooms.forEach {
				// Only the first instance of an id is stored and mutated: with an empty map and
				// rooms A, B, A at occurrence 0, A goes to 1, B to 1, then the stored A to 2.
				if (sortTaggedRooms.containsKey(it.id)) {
					sortTaggedRooms[it.id]!!.occurrence = sortTaggedRooms[it.id]!!.occurrence + 1
				} else {
					sortTaggedRooms[it.id] = it
					it.occurrence = it.occurrence + 1
				}
			}
			sortTaggedRooms.forEach {
				taggedRooms.add(it.value)
			}
			// Sorting is ascending and stable, so the example ends as B(1), A(2), and equal counts
			// keep the map's iteration order.
			taggedRooms.sortWith(OccurrenceComparator())
			return taggedRooms
		}

		class OccurrenceComparator : Comparator<Room> {
			override fun compare(o1: Room, o2: Room): Int {
				return compareValues(o1.occurrence, o2.occurrence)
			}
		}
	}

	/**
	 * Zero or less shows as "1 min", 45 as "45 min" and 90 as "1h 30m"; days begin only above 24
	 * whole hours, so 1440 gives "24h 0m" and 1500 gives "1d 1h".
	 */
	private fun formatMinutes(minutes: Int): String {
		return when {
			minutes <= 0 -> "1 min"
			minutes < 60 -> "$minutes min"
			minutes / 60 > 24 -> "${minutes / 60 / 24}d ${minutes / 60 % 24}h"
			else -> "${minutes / 60}h ${minutes % 60}m"
		}
	}

	private fun formatTime(timestamp: Timestamp): String {
		val sdf = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
		return sdf.format(timestamp.toDate())
	}

	/**
	 * An open room reports its whole block length; for Play and Closed, minutes to t4 are
	 * truncated, so 150 s left gives 2 and 30 s gives 0, which formatMinutes then shows as "1
	 * min".
	 */
	private fun playTimeLeftMinutes(): Int {
		return when {
			isOpen() -> blockDurationMinutes()
			isPlaying() || isClosed() -> {
				val endTimeSeconds = t4Timestamp.seconds
				val currentTimeSeconds = ClockSync.instance.getCorrectedTimeMillis() / 1000
				if (currentTimeSeconds < endTimeSeconds) {
					((endTimeSeconds - currentTimeSeconds) / 60).toInt()
				} else 0
			}
			else -> 0
		}
	}

	/**
	 * Reuses the first existing entry, or builds one from winningsAmount and winningsCurrency; a
	 * zero-valued second entry built from 2 and totalPlayersCount is added only when there is more
	 * than one player.
	 */
	fun buildWinningDistributionForWinnerTakeAll(): Array<RankWiseBreakup> {
		val winner =
			currentWinningsDistribution?.first() ?: RankWiseBreakup(1, 1, 100.0, winningsAmount, winningsCurrency)
		return if (totalPlayersCount > 1) arrayOf(
			winner, RankWiseBreakup(2, totalPlayersCount, 0.0, 0.0, winningsCurrency)
		) else arrayOf(winner)
	}

	/**
	 * Name, houseId, cardIcon, winnerProfile, occurrence, personalised, tournamentId, asyncMode,
	 * attempts, isRematchEnabled and minPrizeWinningScore are ignored, and hashCode hashes the
	 * same fields.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as Room
		if (id != other.id) return false
		if (template != other.template) return false
		if (game != other.game) return false
		if (state != other.state) return false
		if (totalPlayersCount != other.totalPlayersCount) return false
		if (winningsAmount != other.winningsAmount) return false
		if (winningsCurrency != other.winningsCurrency) return false
		if (roomStateOpenToClosed != other.roomStateOpenToClosed) return false
		if (t1Timestamp != other.t1Timestamp) return false
		if (t2Timestamp != other.t2Timestamp) return false
		if (t3Timestamp != other.t3Timestamp) return false
		if (t4Timestamp != other.t4Timestamp) return false
		if (t5Timestamp != other.t5Timestamp) return false
		// Arrays are matched element by element with contentEquals; two nulls match, while a
		// single null does not.
		if (currentWinningsDistribution != null) {
			if (other.currentWinningsDistribution == null) return false
			return currentWinningsDistribution.contentEquals(other.currentWinningsDistribution)
		} else if (other.currentWinningsDistribution != null) return false
		return true
	}

	/**
	 * Hours are not wrapped into days, so 90,061,000 ms gives "25:01:01".
	 */
	fun formatTimeClock(milliseconds: Long): String {
		val hours: Long = TimeUnit.MILLISECONDS.toHours(milliseconds)
		val minute: Long = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
		val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
		return String.format("%02d:%02d:%02d", hours, minute, seconds)
	}

	fun gameOn(): String {
		// The doubled quote prints a literal apostrophe before the two-digit year.
		val sdf = SimpleDateFormat("dd MMM''yy", Locale.getDefault())
		return sdf.format(t2Timestamp.toDate())
	}

	/**
	 * Integer division: a last endRank of 3 among 10 players gives 30, and 1 among 3 gives 33.
	 */
	fun getPercentageWinners(): Long {
		return if (currentWinningsDistribution != null && currentWinningsDistribution.isNotEmpty()) currentWinningsDistribution.last().endRank * 100 / totalPlayersCount else 100
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + template.hashCode()
		result = 31 * result + game.hashCode()
		result = 31 * result + state.hashCode()
		result = 31 * result + totalPlayersCount.hashCode()
		result = 31 * result + winningsAmount.hashCode()
		result = 31 * result + winningsCurrency.hashCode()
		result = 31 * result + roomStateOpenToClosed.hashCode()
		result = 31 * result + t1Timestamp.hashCode()
		result = 31 * result + t2Timestamp.hashCode()
		result = 31 * result + t3Timestamp.hashCode()
		result = 31 * result + t4Timestamp.hashCode()
		result = 31 * result + t5Timestamp.hashCode()
		result = 31 * result + (currentWinningsDistribution?.contentHashCode() ?: 0)
		return result
	}

	/**
	 * Drops t4's nanoseconds and turns negative once t4 has passed.
	 */
	fun playTimeLeftMillis(): Long {
		return if (isPlayingOrClosed()) {
			t4Timestamp.seconds * 1000 - System.currentTimeMillis()
		} else {
			0L
		}
	}

	fun timeLeftToStartMillis(): Long {
		return if (isOpen()) {
			t2Timestamp.seconds * 1000 - System.currentTimeMillis()
		} else {
			0L
		}
	}

	/**
	 * Ignores state, and once t4 is reached it returns "0 min" directly rather than the "1 min"
	 * that formatMinutes gives for zero.
	 */
	fun timeToEndFormatted(): String {
		val endTimeSeconds = t4Timestamp.seconds
		val currentTimeSeconds = ClockSync.instance.getCorrectedTimeMillis() / 1000
		return if (currentTimeSeconds < endTimeSeconds) {
			val minutes = (endTimeSeconds - currentTimeSeconds) / 60
			formatMinutes(minutes.toInt())
		} else {
			"0 min"
		}
	}

	private fun isClosed(): Boolean {
		return state == "Closed"
	}

	private fun isPlaying(): Boolean {
		return state == "Play"
	}

	private fun isOpen(): Boolean {
		return state == "Open"
	}

	private fun isOpenOrPlaying(): Boolean {
		return state == "Open" || state == "Play"
	}

	private fun isPlayingOrClosed(): Boolean {
		return state == "Play" || state == "Closed"
	}

	/**
	 * A negative nanosecond difference is absorbed by the seconds term: 10 s 900,000,000 ns to 12
	 * s 100,000,000 ns gives 1,200,000,000 ns.
	 */
	private fun totalDuration(): Long {
		return (t4Timestamp.seconds - t1Timestamp.seconds) * 1_000_000_000 +
			(t4Timestamp.nanoseconds - t1Timestamp.nanoseconds)
	}

	private fun blockDurationMinutes(): Int {
		val block = template.block
		return block.t2T3DurationMin + block.t3T4DurationMin
	}

	fun durationInMicroseconds(): Long {
		return totalDuration() / 1000
	}

	fun endPlayTimeFormatted(): String {
		return formatTime(t4Timestamp)
	}

	fun entryFeeAmount(): Double {
		return template.block.entryFeeValue
	}

	fun entryFeeCurrency(): String {
		return template.block.entryFeeCurrency
	}

	/**
	 * A non-async room with attempts 1 has no rounds here, yet totalRounds returns 1.
	 */
	fun hasRounds(): Boolean {
		return !asyncMode && attempts > 1
	}

	fun isCancelled(): Boolean {
		return state == "Cancelled"
	}

	fun isNotEnded(): Boolean {
		return isOpenOrPlaying() || isClosed()
	}

	fun isResultDeclared(): Boolean {
		return state == "ResultDeclared"
	}

	fun lastEntryTimeFormatted(): String {
		return formatTime(t3Timestamp)
	}

	fun playTimeLeftFormatted(): String {
		return formatMinutes(playTimeLeftMinutes())
	}

	fun startDayFormatted(): String {
		return DateFormatter.formatDay(t1Timestamp.toDate().time)
	}

	fun startPlayTimeFormatted(): String {
		return formatTime(t2Timestamp)
	}

	fun startTimeFormatted(): String {
		return formatTime(t1Timestamp)
	}

	fun totalRounds(): Int {
		return if (!asyncMode) attempts else 0
	}
}
