/*
 * Holds a task with optional subtasks and derives display data from them: which subtask to show,
 * and claimed versus total reward sums. The member functions return null sums when subtasks is
 * null, while the companion functions take a non-null list for callers that have one.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable

import app.format.wrapMoneyTag
import app.game.Identifiable

import kotlinx.parcelize.Parcelize

@Parcelize
class StaggeredTask(
    override var id: String,
    val description: TaskDescription,
    val subtasks: List<SubtaskInfo>?
        ) :  Identifiable, Parcelable {
            /**
             * Picks the first completed, draft or active subtask, else the first one. Null or
             * empty subtasks give null.
             */
            fun getSubTask() = subtasks?.firstOrNull {
                when(it.state){
                    TaskState.COMPLETED,
                    TaskState.DRAFT,
                    TaskState.ACTIVE -> true
                    else -> false
                }
            }?:subtasks?.firstOrNull()

    /**
     * Only CLAIMED subtasks add their amount, and the Double sum is truncated, so claimed amounts
     * of 10.5 and 20.7 give 31.
     */
    private fun claimedAmount() = subtasks?.sumOf {
        if(it.state == TaskState.CLAIMED) it.rewardInfo.amount else 0.0
    }?.toInt()

    private fun totalAmount() = subtasks?.sumOf { it.rewardInfo.amount }?.toInt()

    /**
     * Unlike the companion version, this one adds INR labels and passes the text through
     * wrapMoneyTag.
     */
    fun getClaimedTillNow() = "INR ${claimedAmount()}/INR ${totalAmount()} Claimed till now".wrapMoneyTag()

    companion object {
        private fun sumClaimedAmount(subtasks: List<SubtaskInfo>) = subtasks.sumOf {
            if (it.state == TaskState.CLAIMED) it.rewardInfo.amount else 0.0
        }.toInt()

        // A claimed 10.5 and an unclaimed 20.7 give "10/31", because each sum is truncated
        // separately.
        fun getClaimedTillNow(subtasks: List<SubtaskInfo>): String{
            return "${sumClaimedAmount(subtasks)}/${getTotalRewards(subtasks)}"
        }

        fun getTotalRewards(subtasks: List<SubtaskInfo>) = subtasks.sumOf { it.rewardInfo.amount }.toInt()
    }
}
