package app.ui7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Writes every size it receives into [state].
 */
class SizeStateUpdater(private val state: MutableState<IntSize>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) = setSize(size = size)

    fun setSize(size: IntSize) {
        // The last reported size wins; earlier values are overwritten.
        state.value = size
    }
}
