/*
 * Events that drive the timed task status machine.
 */
package com.pribenia.games.poker.core.widgetsKt.timers

internal enum class TaskEvent {
    Start,
    Completed,
    CbFinished,
    Canceled
}
