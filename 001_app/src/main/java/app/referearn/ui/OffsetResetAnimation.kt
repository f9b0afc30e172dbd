/*
 * Toggles a float animation between zero and the stored offset minus a target, running 500 ms with
 * fast-out-slow-in easing.
 */
package app.referearn.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref

class OffsetResetAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val offset: Ref.FloatRef,
    private val target: Float
) {
    suspend fun run() {
        // Example: offset 300, target 100 and value 0 animate to 200. Any nonzero value animates
        // back to 0.
        val to = if (animatable.value == 0f) offset.element - target else 0f
        animatable.animateTo(
            targetValue = to,
            animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
        )
    }
}
