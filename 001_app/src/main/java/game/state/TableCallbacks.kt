package game.state

/**
 * What the table does for each state type that GameStateProcessor applies; none of them receives
 * data (the processor holds it).
 */
interface TableCallbacks {
    fun onGameStarted()
    fun onMoveComplete()
    fun onTurnComplete()
    fun onNewTurn()
    fun onRoundComplete()
    fun onGameFinished()
}
