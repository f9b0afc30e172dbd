package game.state

/**
 * Callbacks for the snap lifecycle; isSnapping reports whether one is in progress.
 */
interface SnapCallbacks {
    fun onSnapStart()
    fun onSnapEnd()
    fun onSnapCancel()
    fun onSnapReset()
    fun onSnapRefresh()
    fun onSnapProgress(duration : Float)
    fun onSnapReasons(snapReasons: ArrayList<String>)
    fun isSnapping() : Boolean
}
