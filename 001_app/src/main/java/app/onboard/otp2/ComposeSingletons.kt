/*
 * Keeps one composable lambda that shows the app snackbar host for a given host state.
 */
package app.onboard.otp2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.errors.AppSnackbarHost

object ComposeSingletons {
	val composableLambda: @Composable (SnackbarHostState) -> Unit =
		{ state ->
			AppSnackbarHost(hostState = state)
		}
}
