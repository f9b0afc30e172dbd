/*
 * Shows a full-screen dialog with a header, location name and message taken from the fragment
 * arguments, and reports its display to analytics. When location is allowed, onViewCreated starts
 * a five-second countdown in the title and dismisses the dialog at the end. The OK button
 * dismisses it at any time.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.databinding.ContactActionsBinding
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A dialog telling the user whether location access is allowed.
 * When it is allowed, the dialog closes itself after a short countdown.
 */
class NotFoundSheet : BaseFullScreenDialog() {

    private val binding by dataBindingLazy<ContactActionsBinding>(
        R.layout.dialog_location_allowed_or_not
    )

    private var locationAllowed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bundle.getString with a default returns "" both for a missing key and for a null stored
        // by newInstance; only a missing arguments bundle yields null.
        val subTitle = arguments?.getString("key_header", "")
        val hint = arguments?.getString("key_location_name", "")
        val actionText = arguments?.getString("key_message", "")
        // A missing key counts as allowed, but a missing arguments bundle counts as not allowed.
        locationAllowed = arguments?.getBoolean("key_location_allowed", true) ?: false
        AnalyticsTracker.trackLocationStatusDialogShown(locationAllowed, hint, actionText)

        binding.setSubtitle(subTitle)
        binding.setHint(hint)
        binding.setActionText(actionText)
        binding.setEnabled(locationAllowed)
        binding.setClickListener(View.OnClickListener { onOkClicked(it) })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (locationAllowed) {
            getViewLifecycleScope()?.launch {
                // Shows 5, 4, 3, 2, 1 for one second each, then dismisses about five seconds after
                // the view is created; leaving the view lifecycle cancels the loop before it
                // dismisses.
                for (i in 5 downTo 1) {
                    binding.setTitle(
                        "Closing in <span style=\"color:#DF3F57\"><b>$i</b></span>")
                    delay(1000)
                }
                dismissSafely()
            }
        }
    }

    private fun onOkClicked(view: View) {
        AnalyticsTracker.trackLocationStatusDialogOkClicked()
        dismissSafely()
    }

    companion object {

        fun newInstance(
            header: String?,
            locationName: String?,
            message: String?,
            isLocationAllowed: Boolean
        ): NotFoundSheet {
            // The values go into arguments rather than fields so that they survive the fragment
            // being recreated.
            return NotFoundSheet().apply {
                arguments = Bundle().apply {
                    putString("key_header", header)
                    putString("key_location_name", locationName)
                    putString("key_message", message)
                    putBoolean("key_location_allowed", isLocationAllowed)
                }
            }
        }
    }
}
