package app.lobby

import com.pribenia.app.datalayer.model.response.RewardType

// Rewards screen models
data class RewardTotal(
    val iconUrl: String,
    val rewardType: RewardType?,
    val rewardLabel: String?,
    val rewardsCount: Double
)
