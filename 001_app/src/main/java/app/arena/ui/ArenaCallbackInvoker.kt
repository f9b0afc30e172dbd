/*
 * Wraps a callback as a Function0; each invoke runs it once.
 */
package app.arena.ui

internal class ArenaCallbackInvoker(
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback()
    }
}
