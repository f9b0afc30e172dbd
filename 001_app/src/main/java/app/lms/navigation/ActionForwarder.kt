/*
 * Wraps a no-argument action in a function object whose invoke simply calls it.
 */
package app.lms.navigation

private class ActionForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
