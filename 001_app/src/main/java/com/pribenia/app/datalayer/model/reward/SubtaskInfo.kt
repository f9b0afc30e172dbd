/*
 * Holds one subtask's reward, display and state data, and derives its date title and whether its
 * action button is active.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable

import app.game.Identifiable

import kotlinx.parcelize.Parcelize

@Parcelize
class SubtaskInfo(
    override var id: String,
    val rewardInfo: RewardInfo,
    val iconInfo: IconInfo,
    val description: TaskDescription,
    val progressInfo: ProgressBarInfo?,
    val taskDurationInfo: TaskDurationInfo?,
    val actionInfo: ActionInfo?,
    val state: TaskState,
) : Identifiable, Parcelable {
    /**
     * Non-active titles come from duration info, so a subtask without it yields null.
     */
    fun getDateTitle() = when(state){
            TaskState.ACTIVE -> "Today's reward"
            TaskState.DRAFT -> taskDurationInfo?.draftTitle
            else -> taskDurationInfo?.taskStartDateTitle
        }


    /**
     * Returns false only for an ACTIVE subtask whose expiry reads exactly 00:00:00; missing
     * duration info counts as not expired.
     */
    fun isCtaActive() = taskDurationInfo?.timeToExpiry().equals("00:00:00").not() || state != TaskState.ACTIVE
}
