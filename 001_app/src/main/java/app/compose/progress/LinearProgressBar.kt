package app.compose.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A rounded bar: [fillTrack] along the whole width, [fill] over the [progress] fraction of it
 * (held between 0 and 1).
 */
@Composable
fun LinearProgressBar(progress: Float, modifier: Modifier = Modifier, fill: Color, fillTrack: Color) {
    Box(modifier.height(4.dp).clip(RoundedCornerShape(2.dp)).background(fillTrack)) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).background(fill))
    }
}
