/*
 * Parcelable prize tier for a rank range, with helpers that format its percentage and rank span
 * for display.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize

@Parcelize
class RankWiseBreakup(
    val startRank: Long,
    val endRank: Long,
    val winningsPercentage: Double,
    val winningsAmount: Double,
    val winningsCurrency: String
) : Parcelable {

    fun displayPercentage(): String {
        // Keeps at most two decimals and drops trailing zeros, so 10.0 gives "10%" and 12.5 gives
        // "12.5%".
        val df = DecimalFormat("###.##")
        df.roundingMode = RoundingMode.HALF_EVEN
        return "${df.format(winningsPercentage)}%"
    }

    fun rank(): String {
        // Equal bounds show one rank, such as "3"; otherwise the range shows as "3 - 10".
        return if (startRank == endRank) {
            startRank.toString()
        } else {
            "$startRank - $endRank"
        }
    }
}
