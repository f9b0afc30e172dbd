package reward.staggered

import app.clock.ClockSync
import com.pribenia.app.datalayer.model.PromptUiInfo
import com.pribenia.app.datalayer.model.reward.StaggeredTask
import com.pribenia.app.datalayer.model.reward.SubtaskInfo
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.datalayer.model.rewards.staggered.StaggeredActive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ─────────────────────────────────────────────────────────────────────────────
// Extension functions: normalise both model types → List<TaskEntry>
// Applies the 7-entry window centring logic.
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Convert a [StaggeredTask] → window-shifted [TaskEntry] list.
 *
 * Logic:
 *   • If now is before the first task's [startTimestamp] → show Day-1 .. Day-7.
 *   • If now is after the last task's [expiryTimestamp]  → show Last-7 tasks.
 *   • Otherwise, centre a sliding 7-wide window around the active task.
 *     The active card sits at window-index 3 (4th entry).
 */
fun StaggeredTask.toStaggeredEntries(): List<TaskEntry> {
    val list = subtasks ?: return emptyList()
    // Lists of seven or fewer are returned whole, so the windowing below always sees at least
    // eight entries and size - 7 is positive.
    if (list.size <= 7) return list.toEntries()

    // Epoch seconds, matching the units of the task timestamps.
    val todaySeconds = ClockSync.instance.currentCalendar().timeInMillis / 1000

    // A missing or unparsable first start becomes 0, so the "before start" branch never fires.
    val firstStart =
        list.firstOrNull()?.taskDurationInfo?.startTimestamp?.toLongOrNull() ?: 0L
    // A missing or unparsable last expiry becomes now, so the "after end" branch never fires.
    val lastExpiry =
        list.lastOrNull()?.taskDurationInfo?.expiryTimestamp?.toLongOrNull() ?: todaySeconds

    val startIndex: Int = when {
        todaySeconds < firstStart -> 0                          // show start
        todaySeconds > lastExpiry -> list.size - 7              // show last 7

        else -> {
            // If now falls in a gap between tasks, no range matches and activeIdx is -1, which the
            // first case below clamps to 0.
            val activeIdx = list.indexOfFirst { subtask ->
                val s = subtask.taskDurationInfo?.startTimestamp?.toLongOrNull() ?: 0L
                // A task with no expiry counts as open until now, so it matches once its start has
                // passed.
                val e = subtask.taskDurationInfo?.expiryTimestamp?.toLongOrNull() ?: todaySeconds
                todaySeconds in s..e
            }
            when {
                // With 10 tasks, active 5 gives start 2 (window 2..8, active fourth), and active 8
                // gives start 3 (window 3..9).
                activeIdx - 3 < 0 -> 0
                activeIdx + 3 > list.lastIndex -> list.size - 7
                else -> activeIdx - 3
            }
        }
    }
    // startIndex never exceeds size - 7, so the end bound is never actually reduced.
    return list.subList(startIndex, (startIndex + 7).coerceAtMost(list.size)).toEntries()
}

/**
 * Convert a [StaggeredActive] → window-shifted [TaskEntry] list.
 *
 * Uses [startTime] / [endTime] in epoch seconds (same logic as [toStaggeredEntries]).
 * The active card sits at window-index 3.
 */
fun StaggeredActive.toActiveEntries(): List<TaskEntry> {
    if (subtasks.size <= 7) return subtasks.toEntries()

    val todaySeconds = ClockSync.instance.currentCalendar().timeInMillis / 1000

    val firstStart  = subtasks.firstOrNull()?.startTime?.seconds ?: 0L
    val lastEnd     = subtasks.lastOrNull()?.endTime?.seconds    ?: todaySeconds

    val startIndex: Int = when {
        todaySeconds < firstStart -> 0
        todaySeconds > lastEnd    -> subtasks.size - 7

        else -> {
            // Ranges are inclusive at both ends, so on a shared boundary second the earlier task
            // wins.
            val activeIdx = subtasks.indexOfFirst { subtask ->
                todaySeconds in subtask.startTime.seconds..subtask.endTime.seconds
            }
            when {
                activeIdx - 3 < 0 -> 0
                activeIdx + 3 > subtasks.lastIndex -> subtasks.size - 7
                else -> activeIdx - 3
            }
        }
    }
    return subtasks.subList(startIndex, (startIndex + 7).coerceAtMost(subtasks.size)).toEntries()
}

// ─────────────────────────────────────────────────────────────────────────────
// Private helpers
// ─────────────────────────────────────────────────────────────────────────────

// ── SubtaskInfo / PromptUiInfo.SubTaskDetail → TaskEntry ──────────────────────
private fun List<Any>?.toEntries(): List<TaskEntry> =
    this?.map { item ->
        when (item) {
            is SubtaskInfo          -> TaskEntry(item.description.title, item.state)

            is PromptUiInfo.SubTaskDetail -> {
                // Unknown statuses fall back to DRAFT, and COMPLETE splits on whether the reward
                // is claimed.
                val taskState = when (item.status) {
                    "ACTIVE" -> TaskState.ACTIVE
                    "COMPLETE" -> if (item.rewardInfo?.isClaimed == true) TaskState.CLAIMED
                    else TaskState.COMPLETED
                    else -> TaskState.DRAFT
                }
                // Label is the start day, e.g. "05 Mar". The English locale keeps month names
                // fixed whatever the device language.
                val label = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                    .format(Date(item.startTime.seconds * 1000L))

                TaskEntry(label, taskState)
            }
            else -> throw IllegalArgumentException()
        }
    } ?: emptyList()
