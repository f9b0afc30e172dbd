/*
 * Holds one string, `matchId`, in a `DeferredTask` subclass and adds no behaviour.
 */
package app.match

import task.DeferredTask

class MatchStatsArgs(
        val matchId:String
): DeferredTask()
