package ui

/**
 * Session-scoped state that screens keep across views: each holder registers a reset action, and
 * sign-out runs them all so that no state of the signed-out user is shown to the next one.
 */
class ViewBindingBase private constructor() {
    private val resetActions = mutableListOf<() -> Unit>()

    @Synchronized
    fun onReset(action: () -> Unit) { resetActions.add(action) }

    @Synchronized
    fun reset() = resetActions.forEach { it() }

    companion object {
        private val shared by lazy { ViewBindingBase() }
        fun getInstance(): ViewBindingBase = shared
    }
}
