package app.ui7

import androidx.compose.runtime.MutableState

/**
 * Reads the current value of a boolean state.
 */
fun MutableState<Boolean>.getBooleanValue(): Boolean = this.value

/**
 * Writes [value] into a boolean state.
 */
fun MutableState<Boolean>.setBooleanValue(value: Boolean) {
    // Readers of this state are recomposed after a write.
    this.value = value
}
