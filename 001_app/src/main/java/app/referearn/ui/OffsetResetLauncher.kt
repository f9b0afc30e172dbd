/*
 * Starts one offset toggle animation in the supplied coroutine scope and returns its Job, so the
 * caller can cancel or join it.
 */
package app.referearn.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class OffsetResetLauncher(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val offset: Ref.FloatRef,
    private val target: Float
) {
    fun launch(): Job {
        // A fresh animation object is built per launch, and it reads offset and value only when
        // its coroutine runs.
        return scope.launch { OffsetResetAnimation(animatable, offset, target).run() }
    }
}
