/*
 * Base for full-screen, untitled dialogs that back presses and outside taps cannot cancel. show
 * marks the dialog as shown and blocks touches, and onDismiss clears both.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pribenia.app.R
import com.pribenia.app.ktextensions.setTouchBlocked

open class BaseFullScreenDialog : DialogFragment() {

    private var shown = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NonFloatingFullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
        setTouchBlocked(false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        shown = true
        // Skips the real show when the manager has saved its state or this fragment is already
        // added, but shown and touch blocking are still set.
        if (!(manager.isStateSaved || isAdded)) {
            super.show(manager, tag)
        }
        setTouchBlocked(true)
    }

    fun getShown(): Boolean = shown
}
