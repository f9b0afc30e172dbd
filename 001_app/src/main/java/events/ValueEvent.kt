package events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A value that is published from anywhere and collected as a flow; a new collector gets the latest one. */
class ValueEvent<T> {
    private val values = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: SharedFlow<T> get() = values

    fun publish(value: T) {
        values.tryEmit(value)
    }
}
