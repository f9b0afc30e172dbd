/*
 * Holds one snackbar's text, optional action and duration; the id defaults to random UUID bits.
 */
package app.errors

import androidx.compose.material.SnackbarDuration
import java.util.UUID

data class SnackbarMessage(val message: String, val actionLabel: String? = null, val duration: SnackbarDuration = SnackbarDuration.Short, val id: Long = UUID.randomUUID().mostSignificantBits)
