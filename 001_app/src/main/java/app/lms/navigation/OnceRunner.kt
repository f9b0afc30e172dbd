/*
 * Runs the action on the first invoke only while the shared flag is false, then sets the flag to
 * true. Any other holder of the same flag is blocked as well.
 */
package app.lms.navigation

import kotlin.jvm.internal.Ref

private class OnceRunner(private val flag: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (flag.element == false) {
            flag.element = true
            action()
        }
    }
}
