/*
 * Drives delayed tasks from the game tick: scheduleTask wraps a lambda in a TimedTask, hands it
 * this logger and stores it, and each tick advances every task that has not ended, then calls
 * complete once it reports COMPLETED.
 */
package app.timers

import app.di.DiContainer
import app.scene.support.log
import com.pribenia.games.rummyRF.core.timers.TaskStatus
import rummy.scene.Tickable

class TaskScheduler(di: DiContainer) : Tickable {

    private val logger = di.log
    private val tasks = mutableListOf<TimedTask>()

    override fun tick(dt: Float) {
        // Iterates a copy, so tasks scheduled from inside a task or callback do not disturb this
        // loop and are first advanced on the next tick.
        tasks.toList().forEach { task ->
            if (!task.state.isEnded) {
                task.advance(dt)
                if (task.state.currentState == TaskStatus.COMPLETED) {
                    task.complete()
                }
            }
        }
    }

    fun scheduleTask(
        task: () -> Unit,
        delay: Float = 0f,
        onCompleteCb: () -> Unit = {},
        onNewThread: Boolean = false
    ): TimedTask {
        val timedTask = TimedTask(task, delay, onCompleteCb, onNewThread)
        timedTask.logger = logger
        tasks.add(timedTask)
        return timedTask
    }
}
