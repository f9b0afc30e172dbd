/*
 * Collects table requests as DeferredTasks, from any thread, and when processQueue is called runs
 * each one against TableManager according to its request type: add, leave or activate.
 */
package app.tables

import app.logging.Loggers
import app.logging.writeUntagged
import app.match.MatchDetailsArgs
import app.match.MatchLobbyArgs
import app.match.MatchStatsArgs

import task.DeferredTask

import java.util.concurrent.ConcurrentLinkedQueue

internal class RequestQueue(
    private val tableHandler: TableManager
) {
    private val queue = ConcurrentLinkedQueue<DeferredTask>()

    fun enqueue(request: DeferredTask) {
        Loggers.engineLogger.infoLogger.writeUntagged(
            "Received request: ${request::class.java.simpleName}"
        )
        queue.add(request)
    }

    fun processQueue() {
        while (true) {
            // Drains until the queue is empty, so tasks added while draining are also run in this
            // same call.
            val task = queue.poll() ?: return
            // The dispatch is attached just before run; any request type other than the three
            // match args throws.
            task.setProcess {
                when (task) {
                    is MatchDetailsArgs -> tableHandler.addTable(task.matchId)
                    is MatchStatsArgs -> tableHandler.leaveTable(task.matchId)
                    is MatchLobbyArgs -> tableHandler.activateTable(task.matchId)
                    else -> throw IllegalStateException("Unknown request")
                }
            }
            task.run()
        }
    }
}
