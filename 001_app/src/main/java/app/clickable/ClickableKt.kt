package app.clickable

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The onClick function passed in will only be invoked if [onClick] has not been invoked for [delayInMillis]. The delay
 * is run in a coroutine scope remembered by the composition.
 *
 * @param interactionSource [MutableInteractionSource] passed on to [androidx.compose.foundation.clickable]
 * @param indication indication to be shown when composable is pressed. Set to null to show no indication
 * @param enabled Controls the enabled state of the composable. When false, onClick will not be invoked
 * @param onClickLabel semantic label for the click action
 * @param role a11y role of this composable
 * @param delayInMillis The delay that will be enforced between clicks, this is how long you will have to wait
 * for another onClick call to execute (but not counting the time it takes for [onClick] to run itself)
 * @param onClick Invoked when there is a click event on the composable.
 */
fun Modifier.singleClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    delayInMillis: Long,
    onClick: () -> Unit
) = composed {
    val clickAllowed = remember { AtomicBoolean(true) }
    // Pending resets are cancelled when this scope leaves the composition.
    val scope = rememberCoroutineScope()

    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role
    ) {
        // getAndSet checks and clears in one step, so two taps before the reset run onClick only
        // once.
        if (clickAllowed.getAndSet(false)) {
            onClick.invoke()
            // onClick runs before the timer starts, so the wait counts from its return. With 1000
            // ms and a 200 ms onClick, a tap is accepted again about 1200 ms after the first.
            scope.launch {
                // A zero or negative delay does not suspend, so the flag resets on the next
                // dispatch.
                delay(delayInMillis)
                clickAllowed.set(true)
            }
        }
    }
}

/**
 * The onClick function passed in will only be invoked if [onClick] has not been invoked for [delayInMillis]. Uses a
 * remembered [MutableInteractionSource] and the indication from [LocalIndication].
 *
 * @param enabled Controls the enabled state of the composable. When false, onClick will not be invoked
 * @param onClickLabel semantic label for the click action
 * @param role a11y role of this composable
 * @param delayInMillis The delay that will be enforced between clicks (it defaults to 1 second), this is how long you will have to wait
 * for another onClick call to execute (but not counting the time it takes for [onClick] to run itself)
 * @param onClick Invoked when there is a click event on the composable.
 */
fun Modifier.singleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    delayInMillis: Long = 1000L,
    onClick: () -> Unit
) = this.composed {
    // The remembered source keeps the same interaction state across recompositions instead of
    // starting a new one each time.
    singleClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = LocalIndication.current,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        delayInMillis = delayInMillis,
        onClick = onClick
    )
}
