/*
 * Lists top referrers, each with an identity, a photo, the amount won and the number of players
 * referred.
 */
package app.lobby

import androidx.annotation.Keep

@Keep
class ReferralLeaderboard(
    val topReferrers: List<ReferrerEntry>,
) {
    @Keep
    class ReferrerEntry(
        val playerId: String,
        val displayName: String,
        val photoUrl: String,
        val amountWon: Int,
        val referredCount: Int,
    )
}
