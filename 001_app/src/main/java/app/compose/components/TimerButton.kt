package app.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.compose.colors.AppTheme
import kotlinx.coroutines.delay

/**
 * A button that fills from the start while a timer runs: [delayMillis] after it is shown, the fill
 * takes [timerMillis] to cross it. [content] draws the label and learns when the timer has run
 * out; a tap calls [onClick] at any time.
 */
@Composable
fun TimerButton(
    modifier: Modifier = Modifier,
    shape: Shape,
    delayMillis: Long,
    timerMillis: Int,
    onClick: () -> Unit,
    content: @Composable (isTimerFinished: Boolean) -> Unit,
) {
    val elapsed = remember { Animatable(0f) }
    LaunchedEffect(timerMillis) {
        delay(delayMillis)
        elapsed.animateTo(1f, tween(durationMillis = timerMillis, easing = LinearEasing))
    }
    Box(
        modifier = modifier
            .clip(shape)
            .background(AppTheme.colors.buttonBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(modifier = Modifier.matchParentSize()) {
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(elapsed.value).background(elapsedColor))
        }
        content(elapsed.value >= 1f)
    }
}

/** The elapsed part of the button, darker than the rest. */
private val elapsedColor = Color.Black.copy(alpha = 0.25f)
