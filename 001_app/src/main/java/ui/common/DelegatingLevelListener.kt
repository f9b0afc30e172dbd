/*
 * Forwards level changes to at most one replaceable listener. addListener replaces that listener
 * rather than adding another, and null discards events.
 */
package ui.common

class DelegatingLevelListener : LevelListener {
    private var listener: LevelListener? = null

    fun setListener(listener: LevelListener?) {
        this.listener = listener
    }

    fun addListener(listener: LevelListener?) = setListener(listener)
    override fun onLevelChanged(level: Float) {
        listener?.onLevelChanged(level)
    }
}
