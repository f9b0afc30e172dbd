/*
 * Suspend block for LaunchedEffect that waits delayMillis and then sets the state to true. If the
 * coroutine is cancelled during the wait, the state stays unchanged.
 */
package app.lms.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayThenSetState(private val delayMillis: Long, private val state: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        state.value = true
    }
}
