/*
 * Action invoked with no arguments that hides one nudge by setting its shared visibility state to
 * false, then passes that nudge to the avail callback.
 */
package app.jalnoto

import androidx.compose.runtime.MutableState
import app.lobby.JalnoTo

class HideAndAvailAction(
	private val visible: MutableState<Boolean>,
	private val onAvail: (JalnoTo) -> Unit,
	private val nudge: JalnoTo
) : () -> Unit {
	override fun invoke() {
		hide()
	}

	fun hide() {
		visible.value = false
		onAvail(nudge)
	}
}
