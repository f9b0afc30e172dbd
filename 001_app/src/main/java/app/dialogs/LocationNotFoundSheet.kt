/*
 * Shows a bottom sheet that cannot be cancelled by tapping outside while the device location is
 * being fetched, and switches it to an error state either when it is built, through the timed-out
 * flag, or later through startTimeout. The companion factory stores the scope, fragment manager
 * and callbacks in plain fields before the sheet is shown, and onCreateView reads the flag to pick
 * the title, subtitle and spinner. Touches are blocked through setTouchBlocked from show until
 * onDismiss, and isShowing is true over the same span. The try-again button runs the caller's
 * callback or reopens the location flow through LocationDialogHelper, then dismisses the sheet;
 * the close button only dismisses.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.databinding.ProgressButtonBinding
import app.dialogue.GameBottomSheet
import app.util.LocationDialogHelper
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.setTouchBlocked
import kotlinx.coroutines.launch

class LocationNotFoundSheet : GameBottomSheet() {

    private var lifecycleScope: LifecycleCoroutineScope? = null
    /**
     * These fields are set only by setCallbacks, so the lateinit ones stay uninitialized when the
     * sheet is built without newInstance; that is why onTryAgainClick checks them before use.
     */
    private lateinit var fragManager: FragmentManager
    private lateinit var onSuccess: () -> Unit
    private lateinit var onError: () -> Unit
    private lateinit var onTryAgain: () -> Unit
    private var timedOut = false
    private var isShowing: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancelling and outside taps are turned off once the dialog exists, and key events are
        // routed through onDialogKey.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { di, keyCode, evt -> onDialogKey(di, keyCode, evt) }
        }
    }

    private val binding by dataBindingLazy<ProgressButtonBinding>(
        R.layout.bottom_sheet_location_not_found
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.run {
            setTitle(if (!timedOut)
                resources.getString(R.string.fetching_your_location_title)
            else
                resources.getString(R.string.error_fetching_your_location_title))
            // The "all states" substring in the loading message is replaced by the remote config
            // value "disallowed_states"; if the resource text lacks that substring, it is shown
            // unchanged.
            setSubtitle(if (!timedOut)
                resources.getString(R.string.fetching_your_location_message).replace(
                    "all states",
                    RemoteConfigProvider.getInstance().getString("disallowed_states")
                )
            else
                resources.getString(R.string.error_fetching_your_location_message))
            // The spinner shows only in the loading state, that is, when timedOut is false.
            setLoading(!timedOut)
            setClickListener(View.OnClickListener { onTryAgainClick(it) })
            setSecondClickListener(View.OnClickListener { onCloseClick(it) })
        }
        AnalyticsTracker.trackLocationFetchState("loading")
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        setTouchBlocked(false)
    }

    /**
     * Touch blocking is switched on here after super.show and switched off again in onDismiss, so
     * each show is paired with one unblock.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        super.show(manager, tag)
        setTouchBlocked(true)
    }

    private fun onTryAgainClick(view: View) {
        AnalyticsTracker.trackButtonClicked("Try again if location is resolved")
        // The caller's onTryAgain takes precedence over reopening the dialog; the
        // LocationDialogHelper path is reached only when onTryAgain is unset and fragManager,
        // onSuccess and onError are all set.
        if (::onTryAgain.isInitialized) {
            onTryAgain()
        } else if (::fragManager.isInitialized && ::onSuccess.isInitialized && ::onError.isInitialized) {
            LocationDialogHelper.showLocationDialog(
                requireActivity(),
                lifecycleScope,
                fragManager,
                onSuccess,
                onError
            )
        }
        // The sheet is dismissed whichever branch ran, including when neither did.
        dismissSafely()
    }

    private fun onCloseClick(view: View) {
        AnalyticsTracker.trackSheetClosed("LocationNotFoundBottomSheet")
        dismissSafely()
    }

    // Swallows every key event except the release of the back key.
    private fun onDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return !(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
    }

    /**
     * Called only from newInstance, before the fragment is attached; none of these values is saved
     * in an arguments bundle.
     */
    private fun setCallbacks(
        lifecycleScope: LifecycleCoroutineScope?,
        fragmentManager: FragmentManager,
        success: () -> Unit,
        error: () -> Unit,
        tryAgain: () -> Unit,
        timedOut: Boolean
    ) {
        this.lifecycleScope = lifecycleScope
        this.fragManager = fragmentManager
        this.onSuccess = success
        this.onError = error
        this.timedOut = timedOut
        this.onTryAgain = tryAgain
    }

    /**
     * Switches an already visible sheet to the error texts and stops the spinner. The coroutine
     * runs in the view lifecycle scope, so nothing happens when that scope is null. The timedOut
     * field is not changed, so a view created later still shows the loading state.
     */
    fun startTimeout() {
        getViewLifecycleScope()?.launch {
            AnalyticsTracker.trackLocationFetchState("timeout")
            binding.setTitle(resources.getString(R.string.error_fetching_your_location_title))
            binding.setSubtitle(resources.getString(R.string.error_fetching_your_location_message))
            binding.setLoading(false)
        }
    }

    companion object {

        /**
         * errorCallback and tryAgainCallback default to no-op lambdas and showTimedout defaults to
         * false, so the sheet opens in its loading state unless told otherwise.
         */
        fun newInstance(
            scope: LifecycleCoroutineScope?,
            manager: FragmentManager,
            successCallback: () -> Unit,
            errorCallback: () -> Unit = {},
            tryAgainCallback: () -> Unit = {},
            showTimedout: Boolean = false
        ): LocationNotFoundSheet {
            return LocationNotFoundSheet().apply {
                setCallbacks(
                    scope,
                    manager,
                    successCallback,
                    errorCallback,
                    tryAgainCallback,
                    showTimedout
                )
            }
        }
    }
}
