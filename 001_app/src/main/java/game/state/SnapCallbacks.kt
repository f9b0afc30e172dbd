package game.state

/**
 * The table steps around each state GameStateProcessor applies; collectSnapReasons gathers why a
 * state did not follow the last one, and isTimerRunning reports whether a move timer runs.
 */
interface SnapCallbacks {
    fun stopTimer()
    fun hidePlayerDetails()
    fun showBlinds()
    fun refreshTable()
    fun onStatePrepared()
    fun delayNextState(duration : Float)
    fun collectSnapReasons(snapReasons: ArrayList<String>)
    fun isTimerRunning() : Boolean
}
