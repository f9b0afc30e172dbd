/*
 * Events that move a timer task between TaskStatus states.
 */
package com.pribenia.games.rummyRF.core.timers

enum class TaskEvent {
    Start,
    Completed,
    CbFinished,
    Canceled
}
