/*
 * Draws a centered label that acts as a button and a bar that, after a delay, animates from zero
 * to full width inside a ConstraintLayout. A launched coroutine waits delayMillis and flips a
 * shared Boolean state to true. That flip switches the Spacer's width, and animateContentSize
 * tweens the change. The finish listener then sets the state back to false and calls
 * onAnimationFinished. Content also compares the scope's helper hash before and after emitting and
 * calls onLayoutChanged when they differ.
 */
package app.lms.navigation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.components.ProgressBarConstraints
import kotlin.jvm.internal.Ref
import app.compose.colors.AppTheme
import app.compose.colors.AppTypography

/**
 * Inputs for Content. The clicked reference is created by the caller and handed to the click
 * handler, so its value lives outside composition.
 */
class ActionButtonContent(
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val delayMillis: Long,
    private val animationDurationMillis: Int,
    private val onAnimationFinished: () -> Unit,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val clicked: Ref.BooleanRef,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        // Taken before reset so the hash at the end can show whether this pass changed the scope's
        // helpers.
        val startHash = constraintScope.helpersHashCode
        // Clears earlier references so createRefs below starts from a fresh set on every
        // recomposition.
        constraintScope.reset()

        val (progressBar) = constraintScope.createRefs()
        // False means collapsed. It is remembered across recompositions and shared by the delay
        // coroutine and the finish listener.
        val state = remember { mutableStateOf(false) }

        val label = stringResource(com.pribenia.app.R.string.label_lets_go)
        Text(
            text = label,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clip(CircleShape)
                .background(AppTheme.colors.buttonBackground)
                .clickable(onClick = OnceClickHandler(clicked, onClick))
                .padding(PaddingValues(vertical = 12.dp, horizontal = 77.dp)),
            style = AppTypography.buttonLabel,
        )

        // Only the bar is placed with constraints, and its placement comes from
        // ProgressBarConstraints.
        Row(modifier = with(constraintScope) { Modifier.constrainAs(progressBar, ProgressBarConstraints) }) {
            val animatedModifier = Modifier
                .fillMaxHeight()
                .animateContentSize(
                    animationSpec = tween(durationMillis = animationDurationMillis),
                    finishedListener = remember(state, onAnimationFinished) {
                        // Keyed on state and the callback, so the listener is rebuilt only when
                        // either of them changes.
                        SetStateThenRun(onAnimationFinished, state)
                    },
                )
            // The bar stays collapsed until the delay has passed, then grows to full width.
            Spacer(
                modifier = (if (!state.value) animatedModifier.width(0.dp) else animatedModifier.fillMaxWidth())
                    .background(backgroundColor, shape)
            )
        }

        // The constant key starts the coroutine once, when Content enters composition, and a later
        // change of delayMillis does not restart it. With delayMillis 500, the bar starts
        // expanding half a second after it is first shown.
        LaunchedEffect(true, remember(delayMillis, state) { DelayThenSetState(delayMillis, state) })

        val endHash = constraintScope.helpersHashCode
        // Equal hashes mean this pass left the constraint helpers unchanged, so no notification is
        // sent.
        if (endHash != startHash) {
            onLayoutChanged()
        }
    }
}
