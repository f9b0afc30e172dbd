/*
 * Shows a bottom sheet built from a data-bound two-button layout, and wires its buttons either to
 * close the sheet or to log the user out. Logging out starts the logout call in a coroutine, then
 * relaunches the root activity in a fresh task with a fade animation. It also records analytics
 * for the click and marks the app inactive.
 */
package app.ui3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.databinding.DialogButtonsBinding4
import app.dialogue.PlainBottomSheet
import app.logout.LogoutHelper
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ui.root.RootActivity
import kotlinx.coroutines.launch

class LogoutBottomSheet : PlainBottomSheet() {
    companion object {
        private val TAG by lazy { javaClass.canonicalName }
        fun create() = LogoutBottomSheet()
    }

    /**
     * The binding is inflated lazily from the logout confirmation layout on first access, which
     * onCreateView triggers.
     */
    private val logoutConfirmBinding: DialogButtonsBinding4 by dataBindingLazy(R.layout.bottom_sheet_logout_confirm)

    private fun dismissLogout(view: View?) {
        AnalyticsTracker.trackScreenView("Logout Bottom Sheet")
        dismissSafely()
    }

    private fun logoutAndRestart(view: View?) {
        // Everything here is skipped when the fragment is not attached, since context is then
        // null.
        context?.let {
            // The coroutine is launched and not awaited, so the restart below begins right after
            // the logout starts.
            lifecycleScope.launch {
                LogoutHelper.logout(requireActivity())
            }

            // Restart the app from the root screen in a fresh task
            val i = Intent(it, RootActivity::class.java)
            // Used together with NEW_TASK, CLEAR_TASK removes the existing task's activities so
            // the root screen starts on its own.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(
                it, i,
                ActivityOptionsCompat.makeCustomAnimation(
                    it,
                    R.anim.fade_in, R.anim.fade_out
                ).toBundle()
            )
            // Track the clicks on logout from the bottom sheet
            AnalyticsTracker.trackClick("Logout Bottom Sheet")
            AnalyticsTracker.setAppActive(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logoutConfirmBinding.apply {
            setCancelClickListener { logoutAndRestart(it) }
            setConfirmClickListener { dismissLogout(it) }
        }
        return logoutConfirmBinding.getRoot()
    }
}
