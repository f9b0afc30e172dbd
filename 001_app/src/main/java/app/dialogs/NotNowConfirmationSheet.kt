/*
 * Asks the user to confirm declining location access. The secondary button logs the confirmation
 * and hands closing to a Dismissible listener, taken from the factory argument, then the parent
 * fragment, then the activity. The primary button only logs and dismisses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.databinding.WalletBindingBase
import app.dialogue.PlainBottomSheet
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely

/**
 * A dialog to confirm user's decision of not granting location permissions.
 */
class NotNowConfirmationSheet : PlainBottomSheet() {

    private val binding by dataBindingLazy<WalletBindingBase>(
        R.layout.bottom_sheet_location_not_now_confirm
    )

    /**
     * Held only in memory and set through newInstance, so it is null after the sheet is recreated.
     */
    private var notNowListener: Dismissible? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AnalyticsTracker.trackNotNowConfirmationShown()
        binding.run {
            setSecondaryClickListener(View.OnClickListener { onConfirmClick(it) })
            setPrimaryClickListener(View.OnClickListener { onDismissClick(it) })
        }
        return binding.root
    }

    private fun onConfirmClick(view: View) {
        AnalyticsTracker.trackNotNowConfirmed()
        // Closing is left to the listener. After recreation the listener is looked up from the
        // host, and if none is found the sheet dismisses itself.
        val listener = notNowListener
            ?: parentFragment as? Dismissible
            ?: activity as? Dismissible
        if (listener != null) {
            listener.closeRequested()
        } else {
            dismissSafely()
        }
    }

    private fun onDismissClick(view: View) {
        AnalyticsTracker.trackNotNowDismissed()
        dismissSafely()
    }

    private fun setNotNowListener(notNowListener: Dismissible?) {
        this.notNowListener = notNowListener
    }

    companion object {

        /**
         * A null listener is allowed; onConfirmClick then falls back to the host, or to dismissing
         * the sheet itself.
         */
        fun newInstance(notNowConfirmationListener: Dismissible?): NotNowConfirmationSheet {
            return NotNowConfirmationSheet().apply {
                setNotNowListener(notNowConfirmationListener)
            }
        }
    }
}
