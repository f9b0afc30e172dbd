/*
 * Holds one composable lambda that draws nothing, exposed as previewContent.
 */
package app.compose

import androidx.compose.runtime.Composable

object SharedComposables {
    val composable: @Composable () -> Unit = { }
}
