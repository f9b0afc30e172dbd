/*
 * Size-change listener that discards both sizes, resets the shared state to false and then calls
 * the action.
 */
package app.lms.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class SetStateThenRunAlt(private val action: () -> Unit, private val state: MutableState<Boolean>) :
    (IntSize, IntSize) -> Unit {
    override fun invoke(p1: IntSize, p2: IntSize) {
        state.value = false
        action()
    }
}
