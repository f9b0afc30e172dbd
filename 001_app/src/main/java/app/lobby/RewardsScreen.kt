/*
 * Holds the rewards screen title, text and optional lists of totals and claims.
 */
package app.lobby

data class RewardsScreen(
    val screenTitle: String,
    val text: String,
    val totalRewards: List<RewardTotal>?,
    val claimedRewards: List<RewardClaim>?
)
