/*
 * A reusable action that does nothing when invoked, for callbacks that need no behaviour.
 */
package com.pribenia.app.ui.home

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Nothing happens
    }
}
