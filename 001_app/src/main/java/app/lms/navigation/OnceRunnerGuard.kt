/*
 * Calls the action just once per shared flag. The first invoke sets the flag to true, and every
 * later invoke that sees true does nothing.
 */
package app.lms.navigation

import kotlin.jvm.internal.Ref

private class OnceRunnerGuard(private val flag: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (flag.element == false) {
            flag.element = true
            action()
        }
    }
}
