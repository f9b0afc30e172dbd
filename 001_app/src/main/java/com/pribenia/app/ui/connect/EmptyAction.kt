package com.pribenia.app.ui.connect

// Action that does nothing
object EmptyAction : Function0<Unit> {
    /**
     * Shared no-op for callers that require an action but need no effect.
     */
    override operator fun invoke() = Unit
}
