/*
 * A singleton no-op callback for places that need a () -> Unit.
 */
package com.pribenia.app.ui.results

object EmptyAction : Function0<Unit>{
    override fun invoke() {
    }
}
