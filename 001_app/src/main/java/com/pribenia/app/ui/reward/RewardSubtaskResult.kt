/*
 * Holds the outcome of one subtask claim: a success flag, an optional cash reward and error text.
 */
package com.pribenia.app.ui.reward

import app.lobby.CashReward2
import com.pribenia.app.datalayer.model.reward.SubtaskInfo

class RewardSubtaskResult(
    val task: SubtaskInfo,
    val entryPoint: String,
    val isSuccess: Boolean,
    val cashReward: CashReward2?,
    val errorMessage: String
)
