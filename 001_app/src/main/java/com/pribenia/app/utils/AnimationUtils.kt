package com.pribenia.app.utils

import android.view.ViewGroup
import y3.d_2
import y3.n_2
import y3.p_2

object AnimationUtils {
    fun beginTransition(
        rootViewGroup: ViewGroup,
        duration: Long,
        transitionOrdering: TransitionOrdering = TransitionOrdering.ORDERING_TOGETHER
    ) {
        val transition = p_2()
        transition.a0(duration)
        transition.t0(transitionOrdering.getOrdering())
        transition
            .k0(d_2(2))
            .k0(d_2(1))
        // Called last, after duration, ordering and both children are set on the transition.
        n_2.a(rootViewGroup, transition)
    }

    /**
     * Each constant carries the Int handed to the transition: 0 for ORDERING_TOGETHER, 1 for
     * ORDERING_SEQUENTIAL.
     */
    enum class TransitionOrdering(private val ordering: Int) {
        ORDERING_TOGETHER(0),
        ORDERING_SEQUENTIAL(1);

        fun getOrdering() = ordering
    }
}
