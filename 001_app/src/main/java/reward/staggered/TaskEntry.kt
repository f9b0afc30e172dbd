package reward.staggered

import com.pribenia.app.datalayer.model.reward.TaskState

/**
 * Unified representation of a single task/milestone entry.
 *
 * [StaggeredTask] and [StaggeredActive] use different data models for their milestones:
 *   - [StaggeredTask]    → [SubtaskInfo]  (`state: TaskState`)
 *   - [StaggeredActive]  → [SubTaskDetail] (`status: String`)
 *
 * [TaskEntry] normalises both into a single shape.
 */
class TaskEntry(val name: String, val state: TaskState)
