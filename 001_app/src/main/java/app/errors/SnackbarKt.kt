/*
 * Shows queued messages one at a time through a ScaffoldState's snackbar host, and styles that
 * host. ShowSnackbar takes the head of the list, suspends until that snackbar closes, then reports
 * the message id so the caller can drop it. The shorter list then recomposes and its new head is
 * shown. AppSnackbarHost centers the host, caps its width and uses AppSnackbar as the default
 * look.
 */
package app.errors

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography

@Composable
fun ShowSnackbar(scaffoldState: ScaffoldState, messages: List<SnackbarMessage>, onErrorDismiss: (id: Long) -> Unit) {
    if (messages.isNotEmpty()) {
        // Keyed on the list, so the head is read again whenever a changed list arrives.
        val message = remember(messages) { messages[0] }

        // Lets the running effect call the newest callback without restarting when only the lambda
        // changes.
        val onErrorDismissState = rememberUpdatedState(onErrorDismiss)

        // The effect restarts when the head message changes. The old show is then cancelled
        // mid-suspension and its id is never reported.
        LaunchedEffect(message, scaffoldState) {
            scaffoldState.snackbarHostState.showSnackbar(
                    message = message.message,
                    actionLabel = message.actionLabel,
                    duration = message.duration
            )
            onErrorDismissState.value(message.id)
        }
    }
}

@Composable
private fun AppSnackbar(data: SnackbarData) {
    Snackbar(
            snackbarData = data,
            actionOnNewLine = false,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = ThemeState.colors.snackbarBackground,
            contentColor = ThemeState.colors.textPrimary,
            actionColor = ThemeState.colors.accent
    )
}

@Composable
fun AppSnackbarHost(
        hostState: SnackbarHostState,
        modifier: Modifier = Modifier,
        snackbar: @Composable (SnackbarData) -> Unit = { AppSnackbar(it) }
) {
    CompositionLocalProvider(LocalTextStyle provides Typography.hintSmall) {
        SnackbarHost(
                hostState = hostState,
                modifier = modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .widthIn(max = 550.dp),
                snackbar = snackbar
        )
    }
}
