/*
 * A parameterless function object whose invocation has no effect.
 */
package com.pribenia.app.ui.tournament

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
