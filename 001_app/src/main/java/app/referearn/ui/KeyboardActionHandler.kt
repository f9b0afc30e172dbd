/*
 * Keyboard action callback that ignores the action scope. When any keyboard action fires, it asks
 * the captured FocusManager to clear focus, so the focused field loses it.
 */
package app.referearn.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit>
{
    override fun invoke(keyboardActions: KeyboardActionScope): Unit {
        return onAction(keyboardActions)
    }

    private fun onAction(keyboardActions: KeyboardActionScope): Unit {
        this.focusManager.clearFocus()
    }
}
