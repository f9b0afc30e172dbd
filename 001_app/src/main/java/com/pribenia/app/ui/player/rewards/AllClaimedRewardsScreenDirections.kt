/*
 * Holds the navigation directions out of the all-claimed-rewards screen. The companion's factory
 * methods wrap their parameters in one of two private NavDirections classes. Each class maps to a
 * fixed action id and packs its fields into a new Bundle every time arguments is read. equals,
 * hashCode and toString handle the subtasks array by its content, so two directions built from
 * separate arrays with equal elements are equal.
 */
package com.pribenia.app.ui.player.rewards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubtaskInfo

class AllClaimedRewardsScreenDirections private constructor() {
  companion object {
    fun toMilestoneDetailsAction(taskId: String?, subtasks: Array<SubtaskInfo>): NavDirections = ToMilestoneDetailsAction(taskId, subtasks)

    /**
     * Only subtasks is required. When omitted, taskId and headerNote are null and rewardOpted is
     * true.
     */
    fun toStaggeredRewardDetailsAction(
      taskId: String? = null,
      subtasks: Array<SubtaskInfo>,
      rewardOpted: Boolean = true,
      headerNote: String? = null
    ): NavDirections = ToStaggeredRewardDetailsAction(taskId, subtasks, rewardOpted, headerNote)
  }

  private class ToStaggeredRewardDetailsAction(
    private val taskId: String?,
    private val subtasks: Array<SubtaskInfo>,
    private val rewardOpted: Boolean,
    private val headerNote: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_allClaimedRewardsScreen_to_staggeredRewardDetailsBottomSheet

    /**
     * The destination must read its arguments under these same keys, or the values are lost.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putParcelableArray("subtasks", this.subtasks)
        result.putBoolean("rewardOpted", this.rewardOpted)
        result.putString("headerNote", this.headerNote)
        return result
      }

    /**
     * Two actions match only when all four fields match. subtasks is checked element by element,
     * in line with contentHashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToStaggeredRewardDetailsAction) return false
      if (taskId != other.taskId) return false
      // The subtasks array is compared by reference, but hashed by content.
      if (!subtasks.contentEquals(other.subtasks)) return false
      if (rewardOpted != other.rewardOpted) return false
      if (headerNote != other.headerNote) return false
      return true
    }

    /**
     * Folds the fields together with a multiplier of 31 in declaration order. A null taskId or
     * headerNote adds 0, and rewardOpted adds 1 or 0.
     */
    override fun hashCode(): Int {
      var result = taskId?.hashCode() ?: 0
      result = 31 * result + subtasks.contentHashCode()
      result = 31 * result + (if (rewardOpted) 1 else 0)
      result = 31 * result + (headerNote?.hashCode() ?: 0)
      return result
    }

    /**
     * contentToString prints the subtask elements rather than the array's identity.
     */
    override fun toString(): String =
        "ActionAllClaimedRewardsScreenToStaggeredRewardDetailsBottomSheet(taskId=$taskId, subtasks=${subtasks.contentToString()}, rewardOpted=$rewardOpted, headerNote=$headerNote)"
  }

  private class ToMilestoneDetailsAction(
    private val taskId: String?,
    private val subtasks: Array<SubtaskInfo>
  ) : NavDirections {
    override val actionId: Int = R.id.action_allClaimedRewardsScreen_to_milestoneDetailsBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putParcelableArray("subtasks", this.subtasks)
        return result
      }

    /**
     * Same rule as the staggered action, over taskId and subtasks only.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToMilestoneDetailsAction) return false
      if (taskId != other.taskId) return false
      // The subtasks array is compared by reference, but hashed by content.
      if (!subtasks.contentEquals(other.subtasks)) return false
      return true
    }

    override fun hashCode(): Int {
      var result = taskId?.hashCode() ?: 0
      result = 31 * result + subtasks.contentHashCode()
      return result
    }

    override fun toString(): String =
        "ActionAllClaimedRewardsScreenToMilestoneDetailsBottomSheet(taskId=$taskId, subtasks=${subtasks.contentToString()})"
  }
}
