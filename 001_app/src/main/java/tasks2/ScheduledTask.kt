/*
 * Runs a task once after an accumulated delay and tracks its life through a state machine. The
 * owner calls update with each time step, and once the elapsed time reaches the delay, start runs
 * the task inline or on a new thread and then fires Completed. The owner must then call complete,
 * which runs the callback and fires CbFinished.
 */
package tasks2

import app.logging.Loggers
import com.pribenia.games.poker.core.widgetsKt.timers.TaskEvent
import com.pribenia.games.poker.core.widgetsKt.timers.TaskStatus
import game.state.StateMachine
import kotlin.concurrent.thread

class ScheduledTask(
    private val task: () -> Unit,
    private val delay: Float,
    private val onCompleteCb: () -> Unit,
    private val onNewThread: Boolean
) {

    private var elapsed = 0f
    internal val state: StateMachine<TaskStatus, TaskEvent> = StateMachine(
        TaskStatus.NONE,
        TaskStatus.transitions
    )

    var tag = ""
    var logger = Loggers.defaultLogger

    fun start() {
        state.handleEvent(TaskEvent.Start)
        if (onNewThread) {
            // With onNewThread, Completed is raised from the worker thread, so the state can
            // change while the owner is reading it.
            thread {
                task()
                state.handleEvent(TaskEvent.Completed)
            }
        } else {
            task()
            state.handleEvent(TaskEvent.Completed)
        }
    }

    fun complete() {
        logger.infoLogger.writeUntagged("Task [[$tag]] is completed")
        onCompleteCb()
        state.handleEvent(TaskEvent.CbFinished)
    }

    fun cancel() {
        state.handleEvent(TaskEvent.Canceled)
    }

    val isFinished
        get() = state.finished

    fun update(dt: Float) {
        // Only a task still in NONE accumulates time or can start.
        if (state.currentState != TaskStatus.NONE) {
            return
        }

        elapsed += dt
        if (elapsed >= delay) {
            start()
        }
    }
}
