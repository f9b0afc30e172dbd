/*
 * Exposes three suspend calls to the reward service, which is looked up on ServiceLocator.instance
 * at call time. ApiCall.execute wraps each result in a Resource.
 */
package app.remote

import app.common.Resource
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.landing.RewardRequest
import app.lobby.CashRewardResult
import app.lobby.RewardsScreen
import app.lobby.TaskListResponse
import app.lobby.TaskVisibility

object RewardApi {

    suspend fun fetchRewards(): Resource<RewardsScreen> {
        return ApiCall.execute { ServiceLocator.instance.rewardService.send() }
    }

    /**
     * The reward reference is wrapped in a RewardRequest before the claim is sent.
     */
    suspend fun claimReward(rewardRef: String): Resource<CashRewardResult> {
        return ApiCall.execute { ServiceLocator.instance.rewardService.claim(RewardRequest(rewardRef)) }
    }

    /**
     * The TaskVisibility request goes to submit unchanged.
     */
    suspend fun submitReward(request: TaskVisibility): Resource<TaskListResponse> {
        return ApiCall.execute { ServiceLocator.instance.rewardService.submit(request) }
    }
}
