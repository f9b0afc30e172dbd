/*
 * Holds the string `matchId` in a `DeferredTask` subclass and adds nothing else.
 */
package app.match

import task.DeferredTask

class MatchLobbyArgs(
        val matchId:String
): DeferredTask()
