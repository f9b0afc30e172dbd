/*
 * Parcelable block holding an entry fee, three durations, a winner percentage and a distribution
 * string wdf; the is* checks match wdf by prefix, except isRefunded, which needs an exact match.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize

@Parcelize
class Block(
    val id: String,
    val entryFeeValue: Double,
    val entryFeeCurrency: String,
    val t1T2DurationMin: Int = 0,
    val t2T3DurationMin: Int = 0,
    val t3T4DurationMin: Int = 0,
    val percentageWinners: Float = 0f,
    val minPlayersRequired: Int = 0,
    val wdf: String?,
) : Parcelable {
    fun isPercentDist() = wdf?.startsWith("PERCENTAGE_WINNERS_EXPONENTIAL_DISTRIBUTION") == true || wdf?.startsWith(
        "PERCENTAGE_WINNERS_FLAT_DISTRIBUTION"
    ) == true

    fun isWinnerTakeAll() = wdf?.startsWith("WINNER_TAKES_ALL") == true

    fun isRefunded() = wdf == "REFUND"

    fun isFlatDist() = wdf?.startsWith("PERCENTAGE_WINNERS_FLAT_DISTRIBUTION") == true

    /**
     * A null wdf gives the raw float, so 33.333f gives "33.333%". Exactly WINNER_TAKES_ALL gives
     * "1st Rank". Anything else is rounded half-even to at most two decimals, so 33.333f gives
     * "33.33%".
     */
    fun wdfLabel(): String {
        wdf ?: return "${percentageWinners}%"
        if (wdf == "WINNER_TAKES_ALL") return "1st Rank"
        return DecimalFormat("###.##").apply {
            roundingMode = RoundingMode.HALF_EVEN
        }.format(percentageWinners) + "%"
    }
}
