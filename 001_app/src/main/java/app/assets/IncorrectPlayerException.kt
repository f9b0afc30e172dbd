/*
 * Signals an action by a player other than the active one; actionPid may be null.
 */
package app.assets

class IncorrectPlayerException(
    private val currentPid: String,
    private val actionPid: String?
) : GameStateException("Incorrect player- active=$currentPid, actionBy=$actionPid")
