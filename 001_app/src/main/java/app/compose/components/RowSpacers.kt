package app.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap before a text field's leading content (the phone field's flag). */
@Composable
fun leadingSpacer() = Spacer(Modifier.width(12.dp))

/** The gap after a row's last item, matching [leadingSpacer]. */
@Composable
fun trailingSpacer() = Spacer(Modifier.width(12.dp))
