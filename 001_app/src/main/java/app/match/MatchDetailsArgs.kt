/*
 * Holds the string `matchId` as a `DeferredTask` subclass with no other state.
 */
package app.match

import task.DeferredTask

class MatchDetailsArgs(
        val matchId:String
): DeferredTask()
