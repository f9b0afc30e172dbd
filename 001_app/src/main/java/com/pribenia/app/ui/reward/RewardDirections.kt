/*
 * Builds the navigation directions that leave the reward screen. Each private class pairs a fixed
 * action id with an argument Bundle that is built from its constructor values on every read. The
 * outer constructor and the classes are private, so callers reach them only through the companion
 * factories. equals and hashCode compare subtask arrays element by element, so two directions
 * built from equal arrays count as equal.
 */
package com.pribenia.app.ui.reward

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubtaskInfo

class RewardScreenDirections private constructor() {
  private class ToMilestoneDetailsBottomSheet(
    private val taskId: String?,
    private val subtasks: Array<SubtaskInfo>
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_rewardScreen_to_milestoneDetailsBottomSheet

    /**
     * A new Bundle is built on each read. taskId may be null and is then stored as a null string.
     * putParcelableArray needs SubtaskInfo to be Parcelable.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("taskId", this.taskId)
      result.putParcelableArray("subtasks", this.subtasks)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes, rather than using an is-check, keeps any subclass from being
      // equal.
      if (other == null || other::class != this::class) return false
      other as ToMilestoneDetailsBottomSheet
      if (taskId != other.taskId) return false
      // contentEquals compares elements; plain == on arrays would compare references, so equal
      // lists built separately would not match.
      if (!subtasks.contentEquals(other.subtasks)) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null taskId contributes 0. Each later field is folded in as 31 * running + fieldHash, in
      // the same order that equals checks the fields.
      var result = taskId?.hashCode() ?: 0
      result = 31 * result + subtasks.contentHashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionRewardScreenToMilestoneDetailsBottomSheet(taskId=${taskId}, subtasks=${subtasks.contentToString()})"
    }
  }

  private class ToStaggeredRewardDetailsBottomSheet(
    private val taskId: String?,
    private val subtasks: Array<SubtaskInfo>,
    private val rewardOpted: Boolean,
    private val headerNote: String?
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_rewardScreen_to_staggeredRewardDetailsBottomSheet

    /**
     * The destination reads these four entries by key, so a renamed key would not reach it.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("taskId", this.taskId)
      result.putParcelableArray("subtasks", this.subtasks)
      result.putBoolean("rewardOpted", this.rewardOpted)
      result.putString("headerNote", this.headerNote)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false
      other as ToStaggeredRewardDetailsBottomSheet
      if (taskId != other.taskId) return false
      if (!subtasks.contentEquals(other.subtasks)) return false
      if (rewardOpted != other.rewardOpted) return false
      if (headerNote != other.headerNote) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = taskId?.hashCode() ?: 0
      result = 31 * result + subtasks.contentHashCode()
      // The Boolean is hashed as 1 or 0, so rewardOpted = true adds exactly 1 after the multiply.
      result = 31 * result + (if (rewardOpted) 1 else 0)
      // headerNote is nullable; Kotlin's Any?.hashCode() returns 0 for null, so a missing note
      // still hashes.
      result = 31 * result + headerNote.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionRewardScreenToStaggeredRewardDetailsBottomSheet(taskId=${taskId}, subtasks=${subtasks.contentToString()}, rewardOpted=${rewardOpted}, headerNote=${headerNote})"
    }
  }

  /**
   * The default applies only when no value is passed; the companion factory always passes one.
   */
  private class ToReferAndEarnFragment(
    private val entryPoint: String = ""
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_rewardScreen_to_referAndEarnFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("entryPoint", this.entryPoint)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false
      other as ToReferAndEarnFragment
      if (entryPoint != other.entryPoint) return false
      return true
    }

    /**
     * With a single field, the field's hash is the whole hash, which stays consistent with equals.
     */
    public override fun hashCode(): Int = entryPoint.hashCode()

    public override fun toString(): String {
      return "ActionRewardScreenToReferAndEarnFragment(entryPoint=${entryPoint})"
    }
  }

  private class ToReferrerdPlayers(
    private val entrySection: String,
    private val playerId: String
  ) : NavDirections {
    public override val actionId: Int get() = R.id.to_referrerdPlayersBS

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("entrySection", this.entrySection)
      result.putString("playerId", this.playerId)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false
      other as ToReferrerdPlayers
      if (entrySection != other.entrySection) return false
      if (playerId != other.playerId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = entrySection.hashCode()
      result = 31 * result + playerId.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ToReferrerdPlayersBS(entrySection=${entrySection}, playerId=${playerId})"
    }
  }

  public companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections with an empty Bundle is enough.
     */
    public fun allClaimedRewards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewardScreen_to_allClaimedRewards)

    public fun toMilestoneDetailsBottomSheet(taskId: String?, subtasks: Array<SubtaskInfo>):
        NavDirections = ToMilestoneDetailsBottomSheet(taskId, subtasks)

    public fun toReferAndEarnFragment(entryPoint: String): NavDirections =
        ToReferAndEarnFragment(entryPoint)

    /**
     * Only subtasks is required. The defaults give taskId null, rewardOpted true and headerNote
     * null, so named arguments let callers pass only what differs.
     */
    public fun toStaggeredRewardDetailsBottomSheet(
      taskId: String? = null,
      subtasks: Array<SubtaskInfo>,
      rewardOpted: Boolean = true,
      headerNote: String? = null
    ): NavDirections = ToStaggeredRewardDetailsBottomSheet(taskId, subtasks, rewardOpted, headerNote)

    /**
     * The factory's entryPoint parameter is stored and sent under the key entrySection.
     */
    public fun toReferrerdPlayers(entryPoint: String, playerId: String): NavDirections =
        ToReferrerdPlayers(entryPoint, playerId)
  }
}
