package ui.common

/**
 * Lets the target be swapped later; updates are dropped while listener is null.
 */
class DelegatingLevelListener : LevelListener {
    var listener: LevelListener? = null
    override fun onLevelChanged(level: Float) {
        listener?.onLevelChanged(level)
    }
}
