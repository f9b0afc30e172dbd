/*
 * Wraps one task whose type picks which of three payloads is read, and derives its id and reward
 * references from that payload alone.
 */
package com.pribenia.app.datalayer.model.reward

class KarmaInfo(
    val type: KarmaType?,
    val singleAction: SubtaskInfo?,
    val milestone: MilestoneTask?,
    val staggered: StaggeredTask?,
) {
    val id: String?
        get() = when (type) {
            KarmaType.SINGLE_ACTION -> singleAction?.id
            KarmaType.MILESTONE -> milestone?.id
            KarmaType.STAGGERED -> staggered?.id
            else -> null
        }

    /**
     * Milestone and staggered tasks report only the reward of their current subtask.
     */
    val rewardId: String?
        get() = when (type) {
            KarmaType.SINGLE_ACTION -> singleAction?.rewardInfo?.rewardRef
            KarmaType.MILESTONE -> milestone?.subTask?.rewardInfo?.rewardRef
            KarmaType.STAGGERED -> staggered?.getSubTask()?.rewardInfo?.rewardRef
            else -> null
        }

    val rewardIds: String?
        get() = when (type) {
            KarmaType.SINGLE_ACTION -> singleAction?.rewardInfo?.rewardRef
            // Joins the rewardRef of every subtask with comma-space, turning nulls into empty
            // strings, so refs a, null, b give "a, , b".
            KarmaType.MILESTONE -> milestone?.subtasks?.joinToString { it.rewardInfo.rewardRef ?: "" }
            KarmaType.STAGGERED -> staggered?.subtasks?.joinToString { it.rewardInfo.rewardRef ?: "" }
            else -> null
        }
}
