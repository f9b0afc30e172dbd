/*
 * Shows the VIP support sheet and connects its three buttons to the view model, navigation, the
 * support chat and analytics. The layout reads its state from VipSupportViewModel. The view
 * model's status text is observed so that each change is logged together with the current
 * CallState. Every analytics call carries the source from the navigation arguments.
 */
package com.pribenia.app.ui.player.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.databinding.DetailActionsBinding
import app.dialogue.PlainBottomSheet
import livedata.observe
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleScope
import ui.vipsupport.VipSupportBottomSheetArgs
import ui.vipsupport.VipSupportViewModel
import app.util.ViewModelFactory
import app.util.injector
import kotlinx.coroutines.launch

class VIPSupportBottomSheet : PlainBottomSheet() {

    private val binding: DetailActionsBinding by dataBindingLazy(R.layout.bottom_sheet_vip_support)
    private val injector: ViewModelFactory by lazy { requireActivity().injector }
    private val navArgs: VipSupportBottomSheetArgs by navArgs()

    /**
     * Built through the activity's injector factory and scoped to this fragment.
     */
    private val viewModel: VipSupportViewModel by viewModels {
        injector.viewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_ResizableBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = this
        binding.setPanelState(viewModel)

        // Close button: logs the click, pops this sheet off the back stack, then logs the
        // request-shown event.
        binding.secondaryClickListener = View.OnClickListener {
            AnalyticsTracker.logCloseClicked("VIPSupportBottomSheet")
            findNavController().popBackStack()
            logCallbackRequestShown()
        }

        // The request runs in the view lifecycle scope, which may be null, and then nothing is
        // sent. The sent event is logged right away in both cases, not after the request finishes.
        binding.tertiaryClickListener = View.OnClickListener {
            getViewLifecycleScope()?.launch {
                viewModel.requestTicket()
            }
            logCallbackRequestSent()
        }

        // The second argument is true only for the "RequestCallbackIconTopAppBar" source.
        binding.primaryClickListener = View.OnClickListener {
            FreshchatHelper.showSupport(requireContext(), navArgs.source == "RequestCallbackIconTopAppBar")
            logCallbackDismissed()
        }

        observePhoneSubtitle()
        return binding.root
    }

    /**
     * The last seen text is kept in a local captured by the observer. The first emission always
     * logs because it differs from the initial null, and later ones log only when the text
     * changes. The call state is read at that moment and may be null.
     */
    private fun observePhoneSubtitle() {
        var phoneSubtitle: String? = null
        viewModel.getStatusText().observe(viewLifecycleOwner) {
            if (phoneSubtitle != it) {
                logCallStateEvent(it, viewModel.getCallState().value)
            }
            phoneSubtitle = it
        }
    }

    private fun logCallbackRequestShown() {
        AnalyticsTracker.logCallbackRequestShown(navArgs.source)
    }

    private fun logCallbackRequestSent() {
        AnalyticsTracker.logCallbackRequestSent(navArgs.source)
    }

    private fun logCallStateEvent(phoneSubtitle: String, callState: CallState?) {
        AnalyticsTracker.logCallStateChanged(navArgs.source, true, phoneSubtitle, callState = callState?.name)
    }

    private fun logCallbackDismissed() {
        AnalyticsTracker.logCallbackDismissed(navArgs.source)
    }
}
