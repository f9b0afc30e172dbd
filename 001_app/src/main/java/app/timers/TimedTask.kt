/*
 * Runs a lambda once after a delay counted in summed tick time, tracking progress in a TaskStatus
 * state machine that starts at NONE. advance calls run once the delay is reached; run sends Start,
 * executes the lambda on the calling thread or a new one, then sends Completed, after which the
 * scheduler calls complete to log, run the callback and send CbFinished.
 */
package app.timers

import app.assets.FiniteStateMachine
import app.logging.GameLogger
import app.logging.Loggers
import app.logging.writeUntagged
import com.pribenia.games.rummyRF.core.timers.TaskEvent
import com.pribenia.games.rummyRF.core.timers.TaskStatus
import kotlin.concurrent.thread

class TimedTask(
    private val task: () -> Unit,
    private val delay: Float,
    private val onCompleteCb: () -> Unit,
    private val onNewThread: Boolean,
) {
    private var elapsed = 0f
    val state = FiniteStateMachine<TaskStatus, TaskEvent>(TaskStatus.NONE, TaskStatus.transitions)
    var label = ""
    var logger: GameLogger = Loggers.defaultLogger

    fun complete() {
        logger.infoLogger.writeUntagged("Task [[$label]] is completed")
        onCompleteCb()
        state.processEvent(TaskEvent.CbFinished)
    }

    fun run() {
        state.processEvent(TaskEvent.Start)

        when (onNewThread) {
            true -> {
                // Here Completed is sent from the new thread when the lambda returns, so the
                // scheduler usually sees it on a later tick.
                thread {
                    task()
                    state.processEvent(TaskEvent.Completed)
                }
            }

            else -> {
                task()
                state.processEvent(TaskEvent.Completed)
            }
        }
    }

    fun advance(dt: Float) {
        // Time only builds up while the task is still NONE, so once run has started it, it never
        // fires again.
        if (state.currentState != TaskStatus.NONE) return

        elapsed += dt
        // With delay 0.5 and dt 0.2, elapsed goes 0.2, 0.4, 0.6 and the task runs on the third
        // call; a delay of 0 runs on the first call.
        if (elapsed >= delay) {
            run()
        }
    }
}
