/*
 * Holds scheduled tasks and drives them from the frame update. Each unfinished task gets the time
 * step, and a task that has reached COMPLETED gets complete called, so its callback runs on the
 * updating thread. Tasks are added but never removed from the list.
 */
package tasks2

import app.di.DiContainer
import app.observer.DeltaObserver
import app.scene.support.log
import com.pribenia.games.poker.core.widgetsKt.timers.TaskStatus

class TaskScheduler(di: DiContainer) : DeltaObserver {

    private val logger = di.log
    private val tasks = mutableListOf<ScheduledTask>()

    override fun update(dt: Float) {
        // Iterating a copy lets callbacks schedule new tasks without disturbing the loop.
        tasks.toList().forEach {
            if (!it.isFinished) {
                it.update(dt)
                if (it.state.currentState == TaskStatus.COMPLETED) {
                    it.complete()
                }
            }
        }
    }

    fun schedule(
        task: () -> Unit,
        delay: Float = 0f,
        onCompleteCb: () -> Unit = NoOpAction,
        onNewThread: Boolean = false
    ): ScheduledTask {
        val scheduledTask = ScheduledTask(task, delay, onCompleteCb, onNewThread)
        scheduledTask.logger = logger
        tasks.add(scheduledTask)
        return scheduledTask
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }
}
