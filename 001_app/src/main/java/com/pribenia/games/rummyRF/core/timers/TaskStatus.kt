package com.pribenia.games.rummyRF.core.timers

enum class TaskStatus{
    NONE,
    RUNNING,
    COMPLETED,
    FINISHED;

    companion object {
        /**
         * An event absent from a status's map has no allowed target. Canceled reaches FINISHED
         * only from NONE, and FINISHED accepts no event.
         */
        val transitions: Map<TaskStatus, Map<TaskEvent, TaskStatus>> = mapOf(
            NONE to mapOf( //initial
                TaskEvent.Start to RUNNING,
                TaskEvent.Canceled to FINISHED //on cancellation of timer task skip callback part
            ),
            RUNNING to mapOf( //upon timer starts
                TaskEvent.Completed to COMPLETED
            ),
            COMPLETED to mapOf( //upon task timer ends
                TaskEvent.CbFinished to FINISHED
            ),
            FINISHED to emptyMap()
        )
    }
}
