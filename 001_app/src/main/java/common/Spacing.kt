package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The small vertical gap between a heading and the line under it. */
@Composable
fun spacerSmall() = Spacer(Modifier.height(6.dp))
