/*
 * Animation finish listener that ignores both sizes, sets the state to false and then runs the
 * action.
 */
package app.lms.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class SetStateThenRun(private val action: () -> Unit, private val state: MutableState<Boolean>) :
    (IntSize, IntSize) -> Unit {
    override fun invoke(initialValue: IntSize, targetValue: IntSize) {
        state.value = false
        action()
    }
}
