/*
 * A bottom sheet that offers camera capture, file upload or instructions for one side of a KYC
 * document. The caller sets the side and document type with setDocument, and usually a listener,
 * before showing it. Each button logs an analytics event, and camera or upload also notifies the
 * listener, then the sheet dismisses. The icon and step label come from the activity-scoped
 * KycViewModel whenever its docType emits.
 */
package com.pribenia.app.ui.wallet.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.databinding.ButtonBaseBinding2
import app.dialogue.PlainBottomSheet
import livedata.observe
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.DocType
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull

class KycDocBottomSheet : PlainBottomSheet() {

    companion object {
        fun createInstance(): KycDocBottomSheet = KycDocBottomSheet()
        private val TAG = KycDocBottomSheet::class.java.simpleName
    }

    private val binding by dataBindingLazy<ButtonBaseBinding2>(R.layout.bottom_sheet_kyc_doc)
    /**
     * Scoped to the activity, so this sheet sees the same KYC state as the other screens in that
     * activity.
     */
    private val viewModel by activityViewModels<KycViewModel> { Injector.getInjector(requireContext()).viewModelFactory(this) }

    /**
     * Defaults to false, which means the back side unless setDocument says otherwise.
     */
    private var isFront = false
    private lateinit var docType: DocType
    /**
     * When no listener is set, camera and upload clicks still log analytics and dismiss, but
     * nothing is notified.
     */
    private var listener: DocActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The document must be set via setDocument before the sheet is shown
        if (!::docType.isInitialized) {
            // Returning here keeps the analytics call and click handlers from reading docType
            // before it is set, which would throw.
            dismissSafely()
            return
        }

        // The document label is pan only for DocType.PAN; every other type is logged as aadhar.
        AnalyticsTracker.trackKycDocViewed(getString(if (docType == DocType.PAN) R.string.pan else R.string.aadhar),
            getString(if (isFront) R.string.front else R.string.back))

        binding.setFirstClickHandler { onCameraClick(it) }
        binding.setThirdClickHandler { onUploadClick(it) }
        binding.setSecondClickHandler { onInstructionsClick(it) }
        observe(viewModel.docType, getViewLifecycleOwnerOrNull(), ::onDocTypeChanged)
    }

    private fun onCameraClick(view: View) {
        listener?.onCaptureRequested(isFront, docType)
        AnalyticsTracker.trackKycDocAction(getString(if (docType == DocType.PAN) R.string.pan else R.string.aadhar),
            getString(R.string.camera),
            getString(if (isFront) R.string.front else R.string.back))
        dismiss()
    }

    private fun onUploadClick(view: View) {
        listener?.onEditRequested(isFront, docType)
        AnalyticsTracker.trackKycDocAction(getString(if (docType == DocType.PAN) R.string.pan else R.string.aadhar),
            getString(R.string.upload),
            getString(if (isFront) R.string.front else R.string.back))
        dismiss()
    }

    /**
     * Unlike camera and upload, this only logs and closes the sheet; the listener is not called.
     */
    private fun onInstructionsClick(view: View) {
        AnalyticsTracker.trackKycDocInstructions(getString(if (isFront) R.string.front else R.string.back),
            getString(if (docType == DocType.PAN) R.string.pan else R.string.aadhar))
        dismiss()
    }

    private fun onDocTypeChanged(type: KycDocType) {
        // The emitted type is not used; the image comes from the view model, and the not-null
        // assertion throws if the matching resource has not been set yet.
        if (isFront) binding.iconTwo.setImageResource(viewModel.frontImageRes.value!!)
        else binding.iconTwo.setImageResource(viewModel.backImageRes.value!!)

        // For example, an index of 2 and a title of PAN give "Step 2: Upload your PAN".
        binding.setLabel("Step ${viewModel.docTypeIndex.value.toString()}: Upload your ${viewModel.docTitle.value}")
    }

    /**
     * Call this before the sheet is shown, because onViewCreated dismisses the sheet if docType is
     * still unset.
     */
    fun setDocument(isFront: Boolean, docType: DocType) {
        this.isFront = isFront
        this.docType = docType
    }

    fun setListener(listener: DocActionListener) {
        this.listener = listener
    }
}
