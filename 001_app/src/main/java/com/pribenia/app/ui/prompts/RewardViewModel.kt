/*
 * Lets prompt screens claim a reward by passing the reward reference straight to
 * RewardApi.claimReward, with a factory that supplies the API.
 */
package com.pribenia.app.ui.prompts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.Resource
import app.remote.RewardApi
import app.lobby.CashRewardResult

class RewardViewModel(private val rewardRepository: RewardApi) : ViewModel() {

    suspend fun fetchReward(rewardRef: String): Resource<CashRewardResult> {
        return rewardRepository.claimReward(rewardRef)
    }

    class RewardViewModelFactory(private val rewardRepository: RewardApi) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Builds a RewardViewModel whatever class is requested, so this factory must only be used
         * to obtain RewardViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RewardViewModel(rewardRepository) as T
        }
    }
}
