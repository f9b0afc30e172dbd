/*
 * Checks the shared flag and, when it is still false, sets it to true and then runs the action.
 * Later calls are skipped.
 */
package app.lms.navigation

import kotlin.jvm.internal.Ref

private class OnceRunnerWithFlag(private val flag: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (flag.element == false) {
            flag.element = true
            action()
        }
    }
}
