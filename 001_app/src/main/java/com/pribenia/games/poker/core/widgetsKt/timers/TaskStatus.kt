/*
 * States of a timed task, with a table of the events each state accepts.
 */
package com.pribenia.games.poker.core.widgetsKt.timers

internal enum class TaskStatus {
    NONE,
    RUNNING,
    COMPLETED,
    FINISHED;

    companion object {
        /**
         * Missing events mean no transition; FINISHED accepts none.
         */
        val transitions: Map<TaskStatus, Map<TaskEvent, TaskStatus>>

        init {
            transitions = mapOf(
                    TaskStatus.NONE to mapOf(
                            TaskEvent.Start to TaskStatus.RUNNING,
                            TaskEvent.Canceled to TaskStatus.FINISHED),
                    TaskStatus.RUNNING to mapOf(TaskEvent.Completed to TaskStatus.COMPLETED),
                    TaskStatus.COMPLETED to mapOf(TaskEvent.CbFinished to TaskStatus.FINISHED),
                    TaskStatus.FINISHED to emptyMap())
        }
    }
}
