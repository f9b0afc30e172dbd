/*
 * Three Retrofit POST endpoints for rewards: getting the rewards screen, claiming a reward and
 * submitting a task.
 */
package api

import app.landing.RewardRequest
import app.lobby.CashRewardResult
import app.lobby.RewardsScreen
import app.lobby.TaskListResponse
import app.lobby.TaskVisibility
import app.network.api.EmptyBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Rewards, reached through ServiceLocator.rewardService. */
interface SharedApi {

    /**
     * Despite its name, this fetches: it posts EmptyBody by default and returns the rewards
     * screen.
     */
    @POST("mapi.pb.Rewards/GetRewards")
    suspend fun send(@Body body: Any = EmptyBody): Response<RewardsScreen>

    @POST("mapi.pb.Rewards/ClaimReward")
    suspend fun claim(@Body body: RewardRequest): Response<CashRewardResult>

    /**
     * Submitting a task returns a TaskListResponse.
     */
    @POST("mapi.pb.Rewards/SubmitTask")
    suspend fun submit(@Body body: TaskVisibility): Response<TaskListResponse>
}
