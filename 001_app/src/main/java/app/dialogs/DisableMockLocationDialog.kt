/*
 * Full-screen dialog about mock locations that stops location updates as soon as its view is
 * created. The secondary button stops updates again and dismisses. The primary button asks
 * LocationHelper for a fresh location and, in a separate coroutine, keeps the binding visible for
 * a remote-configured number of seconds.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.databinding.SupportButtonsBinding
import app.location2.LocationHelper
import app.logging.Logger
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.viewLifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DisableMockLocationDialog : BaseFullScreenDialog() {

    companion object {

        private val TAG by lazy { DisableMockLocationDialog::class.java.simpleName }

        fun newInstance(): DisableMockLocationDialog = DisableMockLocationDialog()
    }

    private val binding: SupportButtonsBinding by dataBindingLazy(
        R.layout.dialog_disable_mock_location)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        Logger.i(TAG, "onCreateView called")

        AnalyticsTracker.trackMockLocationShown()

        // Nothing in this dialog restarts updates, including on close.
        LocationHelper.instance.stopLocationUpdates()

        binding.run {
            setSecondaryClickListener(::onDisableClicked)
            setPrimaryClickListener(::onRetryClicked)
        }

        return binding.root
    }

    private fun onDisableClicked(view: View) {
        AnalyticsTracker.trackClick("DisableMockLocationDialog")
        LocationHelper.instance.stopLocationUpdates()
        dismissSafely()
    }

    private fun onRetryClicked(view: View) {
        AnalyticsTracker.trackAction("Try again if mock location is disabled")
        // Both launches are skipped when viewLifecycleScope is null, and the refresh runs
        // independently of the timed visibility below.
        viewLifecycleScope?.launch {
            LocationHelper.instance.refreshLocation()
        }
        startMockLocationPolling()
    }

    private fun startMockLocationPolling() {

        viewLifecycleScope?.launch {
            binding.setVisible(true)
            // A value of 3 gives three one-second delays, so the binding stays visible for about
            // three seconds. Zero or a negative value hides it at once.
            val mockTimeout = RemoteConfigProvider.getInstance()
                .getLong("mock_location_try_again_timeout")

            // wait one second per configured timeout step
            if (mockTimeout > 0) {
                (1L .. mockTimeout).forEach { _ ->
                    delay(1000)
                }
            }

            binding.setVisible(false)
        }
    }
}
