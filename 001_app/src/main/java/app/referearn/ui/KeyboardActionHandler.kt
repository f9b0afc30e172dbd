package app.referearn.ui

import d0.r_2
import w0.g_2

class KeyboardActionHandler(private val focusManager: g_2) : Function1<r_2, Unit>
{
    override fun invoke(keyboardActions: r_2): Unit {
        return onAction(keyboardActions)
    }

    private fun onAction(keyboardActions: r_2): Unit {
        // Every keyboard action takes this path, and the received actions are never inspected.
        g_2.a_2.a(this.focusManager, false, 1, null)
    }
}
