/*
 * Parcelable group of leaderboards that caches its unexpired subset on first read and reports
 * whether the player ranked anywhere and what the prize total is.
 */
package com.pribenia.app.datalayer.model.moonshot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class LeaderboardResponse(
    val leaderboards: List<Leaderboard>?,
    val iconUrl: String?,
    var isExpanded: Boolean? = false,
    private var filteredLeaderBoard: List<Leaderboard>?
) : Parcelable {

    val filteredLeaderboards: List<Leaderboard>?
        get() {
            if (filteredLeaderBoard == null) {
                // This is kept after the first read and parceled with the object, so a board that
                // expires later stays listed.
                filteredLeaderBoard = leaderboards?.filter { !it.expired() }
            }

            return filteredLeaderBoard
        }

    fun joinedAnyLeaderboard(): Boolean {
        return leaderboards?.firstOrNull { it.playerRank != null } != null
    }

    fun calculateTotalWinningAmount(): Int {
        // Only the first board counts, truncated toward zero: 99.9 gives 99, and a null or empty
        // list gives 0.
        return leaderboards?.firstOrNull()?.totalPrizeAmount?.toInt() ?: 0
    }
}
