/*
 * Holds one snackbar content lambda that renders each SnackbarData with LockedModuleSnackbar.
 */
package app.lms.navigation

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletons {

  val snackbarContent: @Composable (SnackbarData) -> Unit =
      { data -> LockedModuleSnackbar(data) }
}
