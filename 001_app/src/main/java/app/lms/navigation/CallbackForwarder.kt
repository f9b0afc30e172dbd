/*
 * Function object that calls the stored action on each invoke, with no extra logic.
 */
package app.lms.navigation

private class CallbackForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
