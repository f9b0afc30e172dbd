/*
 * Runs a callback when the keyboard reports the Done action.
 */
package viewutils

import android.view.inputmethod.EditorInfo
import android.widget.TextView

fun TextView.setOnDoneActionListener(action: () -> Any) {
    setOnEditorActionListener { textView, actionId, keyEvent ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.invoke()
            // Returning false leaves Done to the default handling; every other action returns true
            // and is consumed here.
            false
        } else {
            true
        }
    }
}
