/*
 * Retry handler for the offline state: when the network is back it dismisses the activity's error
 * dialog, if there is one, and otherwise shows a short offline toast.
 */
package app.epoxy.models

import com.pribenia.app.ui.main.MainActivity
import android.app.Dialog
import com.pribenia.app.R
import com.pribenia.app.ktextensions.showShortToast
import network.NetworkUtils

class OfflineRetryAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (NetworkUtils.isOnline(activity)) {
            val errorDialog2: Dialog? = MainActivity.getErrorDialog(activity)
            errorDialog2?.dismiss()
        } else {
            val toast = activity.getString(R.string.error_offline)
            activity.showShortToast(toast)
        }
    }
}
