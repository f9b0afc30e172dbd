/*
 * Themed dialog that publishes false to the shared DialogState visibility event when its window
 * detaches.
 */
package app.dialogs2

import android.app.Dialog
import android.content.Context
import com.pribenia.app.R

class BlockingDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    override fun onDetachedFromWindow() {
        DialogState.getVisibilityFlow().publish(false)
        super.onDetachedFromWindow()
    }
}
