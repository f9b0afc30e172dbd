/*
 * A cancellation handler that unregisters a one-shot layout listener from its view.
 */
package com.pribenia.app.ktextensions

import android.view.View

class RemoveLayoutListenerAction(
    private val view: View,
    private val listener: OneShotLayoutListener,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        view.removeOnLayoutChangeListener(listener)
    }
}
