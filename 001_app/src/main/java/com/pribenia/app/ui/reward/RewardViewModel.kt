/*
 * Keeps the reward screen's state in LiveData and answers lookups against whatever has loaded. The
 * load methods launch coroutines in viewModelScope and store the repository's Resource as the
 * LiveData value. The find methods read those current values, so they return null until a load
 * completes or after a clear. A claim is fetched through a suspend call whose result goes back to
 * the caller. At most one claim ref is tracked as in progress at a time.
 */
package com.pribenia.app.ui.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lobby.CashRewardResult
import app.lobby.RewardClaim
import app.lobby.RewardsScreen
import app.lobby.TaskListResponse
import app.lobby.TaskVisibility
import app.remote.RewardApi
import com.pribenia.app.datalayer.model.response.TaskVisibilityScreen
import com.pribenia.app.datalayer.model.reward.KarmaInfo
import com.pribenia.app.datalayer.model.reward.KarmaType
import com.pribenia.app.datalayer.model.reward.SubtaskInfo
import kotlinx.coroutines.launch
import resource.Resource

class RewardViewModel(
    private val rewardRepo: RewardApi,
) : ViewModel() {
    val spotlightLiveData = MutableLiveData<Resource<TaskListResponse>>()
    val claimedRewardsLiveData = MutableLiveData<Resource<RewardsScreen>>()

    var currentRewardId: String? = null

    val messageLiveData = MutableLiveData<String>()
    val subtaskResultLiveData = MutableLiveData<RewardSubtaskResult>()

    /** The ref of a reward that the server answered as already claimed; its card shows claimed. */
    val alreadyClaimedRewardRef = MutableLiveData<String?>()

    /** The ref of the reward whose claim is running, null when none is; its card shows claiming. */
    private var claimInProgressRewardRef: String? = null

    /**
     * A new ref replaces the previous one, and passing null marks that no claim is running.
     */
    fun setClaimInProgress(rewardRef: String?) {
        claimInProgressRewardRef = rewardRef
    }

    fun claimsInProgress(): String? = claimInProgressRewardRef

    /**
     * The id is matched with equals, and the first match wins if ids repeat.
     */
    fun findClaimedReward(karmaId: String): RewardClaim?{
        var claimedReward:RewardClaim? = null
        // Null comes back when nothing is loaded or the loaded list has no matching id.
        val upcomingReward = claimedRewardsLiveData.value?.data?.claimedRewards?.firstOrNull{
            it.id.equals(karmaId)
        }
        upcomingReward?.let{
            claimedReward = it
        }
        return claimedReward
    }

    fun findKarma(karmaId: String): KarmaInfo? {
        var karmaInfo: KarmaInfo? = null

        // The spotlight task is checked before the list. String?.equals returns false when nothing
        // is loaded, because karmaId is never null.
        if (spotlightLiveData.value?.data?.spotlightTask?.task?.id.equals(karmaId)) {
            karmaInfo = spotlightLiveData.value?.data?.spotlightTask?.task
        } else {
            val upcomingReward = spotlightLiveData.value?.data?.moreTaskList?.taskList?.firstOrNull{
                it.id.equals(karmaId)
            }

            upcomingReward?.let{
                karmaInfo = it
            }
        }

        return karmaInfo
    }

    /**
     * SINGLE_ACTION returns its one subtask without checking taskId. Milestone and staggered
     * search their subtasks by id. Any other type, or missing data, gives null.
     */
    private fun findSubtaskInKarma(karmaInfo: KarmaInfo, taskId: String): SubtaskInfo? {
        return when (karmaInfo.type) {
            KarmaType.SINGLE_ACTION -> {
                karmaInfo.singleAction
            }
            KarmaType.MILESTONE -> {
                karmaInfo.milestone?.subtasks?.find {
                    it.id == taskId
                }
            }
            KarmaType.STAGGERED -> {
                karmaInfo.staggered?.subtasks?.find {
                    it.id == taskId
                }
            }
            else -> {
                null
            }
        }
    }

    fun findSubtask(karmaId: String, taskId: String): SubtaskInfo? {
        var subtaskInfo: SubtaskInfo? = null

        findKarma(karmaId)?.let {
           subtaskInfo = findSubtaskInKarma(it, taskId)
        }
        return subtaskInfo
    }

    /**
     * Each call starts its own coroutine, so overlapping loads overwrite the value in the order
     * they finish. viewModelScope runs on the main thread, where assigning value is allowed.
     */
    fun loadSpotlight(taskVisibilityScreen : TaskVisibilityScreen) {
        viewModelScope.launch {
            spotlightLiveData.value = rewardRepo.submitReward(
                TaskVisibility(taskVisibilityScreen)
            )
        }
    }

    fun loadClaimedRewards() {
        viewModelScope.launch {
            claimedRewardsLiveData.value = rewardRepo.fetchRewards()
        }
    }

    /**
     * Nothing here updates LiveData or the in-progress ref; the caller handles both.
     */
    suspend fun fetchReward(rewardRef: String): Resource<CashRewardResult>{
        return rewardRepo.claimReward(rewardRef)
    }

    /**
     * Clearing makes findClaimedReward return null until the next load.
     */
    fun clearClaimedRewards() {
        claimedRewardsLiveData.value = null
    }

    fun clearSpotlight() {
        spotlightLiveData.value = null
    }

    class RewardViewModelFactory(private val rewardRepo: RewardApi) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RewardViewModel(rewardRepo = rewardRepo) as T
        }
    }

}
