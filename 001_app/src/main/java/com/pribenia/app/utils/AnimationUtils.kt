/*
 * Starts a delayed cross-fade on a view group by building a transition set that holds a fade-out
 * and a fade-in with the given duration and ordering, then handing it to TransitionManager so the
 * next layout changes under the root animate.
 */
package com.pribenia.app.utils

import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

object AnimationUtils {
    fun beginTransition(
        rootViewGroup: ViewGroup,
        duration: Long,
        transitionOrdering: TransitionOrdering = TransitionOrdering.ORDERING_TOGETHER
    ) {
        val transition = TransitionSet()
        transition.setDuration(duration)
        transition.setOrdering(transitionOrdering.getOrdering())
        transition
            .addTransition(Fade(Fade.OUT))
            .addTransition(Fade(Fade.IN))
        TransitionManager.beginDelayedTransition(rootViewGroup, transition)
    }

    /**
     * Values match TransitionSet ordering constants: together runs both fades at once, sequential
     * finishes the fade-out before the fade-in.
     */
    enum class TransitionOrdering(private val ordering: Int) {
        ORDERING_TOGETHER(0),
        ORDERING_SEQUENTIAL(1);

        fun getOrdering() = ordering
    }
}
