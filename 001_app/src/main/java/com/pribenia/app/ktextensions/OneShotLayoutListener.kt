/*
 * A layout-change listener that resumes a suspended coroutine the first time the view it watches
 * is laid out again, then detaches itself.
 */
package com.pribenia.app.ktextensions

import android.view.View
import kotlinx.coroutines.CancellableContinuation

class OneShotLayoutListener(
    private val view: View,
    private val continuation: CancellableContinuation<Unit>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Detaching before resuming makes it fire only once; the action passed along removes it
        // again if the coroutine was already cancelled.
        view.removeOnLayoutChangeListener(this)
        continuation.resume(Unit, RemoveLayoutListenerAction(view, this))
    }
}
