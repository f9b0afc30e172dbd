/*
 * A callback that receives a Float level each time a source reports a change.
 */
package ui.common

interface LevelListener {
    fun onLevelChanged(level: Float)
}
