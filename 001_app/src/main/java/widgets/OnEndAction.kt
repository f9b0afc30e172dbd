/*
 * Passes act, reset and restart to a wrapped action. The callback is called with false on every
 * act in which the wrapped action reports that it is finished.
 */
package widgets

import com.badlogic.gdx.scenes.scene2d.Action

open class OnEndAction(private val action: Action, private val onEndCb: (Boolean) -> Unit) : Action() {

	private var finished = false

	private var isFinished: Boolean
		get() = finished
		set(value) {
			this.finished = value

			if (value) {
				onEndCb(false)
			}
		}

	override fun act(delta: Float): Boolean {
		isFinished = action.act(delta)
		return isFinished
	}

	override fun reset() {
		super.reset()
		action.reset()
		isFinished = false
	}

	override fun restart() {
		super.restart()
		action.restart()
		isFinished = false
	}

}
