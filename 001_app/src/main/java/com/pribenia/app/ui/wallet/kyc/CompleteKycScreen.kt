/*
 * Runs the KYC flow in a single fragment that swaps four containers according to ScreenType. It
 * reads the KYC config, then the KYC result, and hands the loaded state to KycStateLoader. That
 * state comes back through the companion's setters, which set kycDetails and documentsDone, the
 * two fields that decide where "Next" leads. Document images come in through one activity-result
 * launcher, and a pending capture field records which side and which file the launch was for.
 * Every change to the document type, the uploads or the loaded state rebuilds
 * CompleteKycController. The companion exposes the binding, the view model, the controller and the
 * private steps as static functions taking the screen.
 */
package com.pribenia.app.ui.wallet.kyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.KycFormBinding
import app.databinding.KycFormBinding3
import app.lobby.KycStatus
import app.lobby.OtpHolder
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.DocType
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.ktextensions.dataBindingLazy
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The KYC screen (main graph `kycScreen`, `action_global_kycScreen`: MainActivity on the API error
 * kycRequired). One step at a time, each a container of fragment_complete_kyc_screen: the summary
 * (PAN, ID document, bank account), the documents ([CompleteKycController]: the upload form of the
 * selected document, or the statuses), the Aadhaar OTP ([OtpScreenContent]) and the bank account
 * form of the penny check. Its state is the activity's [KycViewModel], shared with
 * [KycDocBottomSheet].
 */
class CompleteKycScreen : Fragment() {

    /**
     * Each type maps to exactly one container in showScreen. Back goes from the summary out of the
     * screen, from the documents to the summary, and from the OTP or bank step to the documents.
     */
    enum class ScreenType { KYC_INFO_SCREEN, DOCUMENT_SCREEN, OTP_SCREEN, BANK_ACCOUNT_SCREEN }

    private val binding by dataBindingLazy<KycFormBinding3>(R.layout.fragment_complete_kyc_screen)
    /**
     * Uses the activity's store, so KycDocBottomSheet and this screen work on one KycViewModel.
     * The factory receives this fragment.
     */
    private val viewModel: KycViewModel by createViewModelLazy(
        KycViewModel::class, ActivityViewModelStoreProvider(this), ActivityCreationExtrasProvider(null, this),
    ) { Injector.getInjector(requireContext()).viewModelFactory(this) }
    private lateinit var controller: CompleteKycController
    /**
     * Null until setKycDetails stores the loaded state. resetDocument drops one part of it to take
     * that document up again.
     */
    private var kycDetails: KycStatus? = null
    private var screenType = ScreenType.KYC_INFO_SCREEN
    /**
     * Set through setButtonVisibleStatic. While true, "Next" skips the document submission and
     * opens the bank account step.
     */
    private var documentsDone = false

    /** The side and the file URI of the capture in progress. */
    private var capture: Pair<Boolean, Uri?>? = null
    /**
     * The pending capture is cleared before the result code is checked, so a cancelled camera or
     * picker leaves nothing pending. The image is processed in the view's lifecycle scope. Only
     * after processing is the captured file cleared and the list rebuilt.
     */
    private val imageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val (isFront, uri) = capture ?: return@registerForActivityResult
        capture = null
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // With EXTRA_OUTPUT the camera usually returns no data, so the capture URI is shown. A
        // picked image returns its content URI, which is used because the stored URI is then null.
        val shown = result.data?.data ?: uri
        if (isFront) viewModel.frontUri = shown else viewModel.backUri = shown
        viewLifecycleOwner.lifecycleScope.launch {
            CapturedImageProcessor(uri, result.data, this@CompleteKycScreen, isFront).run()
            viewModel.clearCapturedFile()
            controller.setData(viewModel, kycDetails)
        }
    }

    /** The document sheet's two choices: the camera, or an image picked from the phone. */
    private val docActions = object : DocActionListener {
        override fun onCaptureRequested(isFront: Boolean, docType: DocType) {
            // This URI goes out as EXTRA_OUTPUT, so the camera writes the photo there. It is also
            // kept in capture so the result can be shown even when the returned intent is empty.
            val uri = viewModel.getCaptureUri(requireContext(), docType, requireContext().cacheDir)
            capture = isFront to uri
            imageResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
        }

        override fun onEditRequested(isFront: Boolean, docType: DocType) {
            // The capture file is prepared before picking, and the stored URI is null. The
            // picker's returned URI therefore decides what is shown.
            viewModel.getOrCreateCaptureFile(docType, requireContext().cacheDir)
            capture = isFront to null
            imageResult.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setKycState(viewModel)
        binding.setFirstName(getString(R.string.kyc_title))
        binding.setLastName(getString(R.string.kyc_needed_desc))
        binding.setClickListener { onBack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller's click references each wrap this fragment rather than a callback.
        controller = CompleteKycController(CaptureDocReference(this), DocEditReference(this), BankDocEditReference(this), viewModel)
        binding.recyclerView.setController(controller)
        binding.firstNameInput.addTextChangedListener(PrimaryFieldWatcher(binding))
        binding.phoneInput.addTextChangedListener(SecondaryFieldWatcher(binding))
        binding.lastNameInput.addTextChangedListener(TertiaryFieldWatcher(binding))
        // retryButton retries the load or opens the documents, cancelButton acts as "Next", and
        // submitButton sends the bank account.
        binding.retryButton.setOnClickListener { onReady() }
        binding.cancelButton.setOnClickListener { onNext() }
        binding.submitButton.setOnClickListener { submitBankAccount() }
        viewModel.canSubmitKyc.observe(viewLifecycleOwner) { updateNextButton() }
        viewModel.canSubmitBank.observe(viewLifecycleOwner) { binding.submitButton.isEnabled = it == true }
        viewModel.docType.observe(viewLifecycleOwner) { controller.setData(viewModel, kycDetails) }
        viewModel.frontUploaded.observe(viewLifecycleOwner) { controller.setData(viewModel, kycDetails) }
        viewModel.backUploaded.observe(viewLifecycleOwner) { controller.setData(viewModel, kycDetails) }
        // The summary shows while the load below runs.
        showScreen(ScreenType.KYC_INFO_SCREEN)
        load()
    }

    /** Reads the player's KYC state; a player who needs no KYC leaves. */
    private fun load() {
        binding.lottieView.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val config = viewModel.fetchKycConfig()
            // Only an explicit showKyc of false leaves the screen. A failed config call or a null
            // flag goes on to fetch the result.
            if (config.isSuccess && config.data?.showKyc == false) {
                KycNotRequiredAction(this@CompleteKycScreen)()
                return@launch
            }
            viewModel.fetchKycResult()
            KycStateLoader(this@CompleteKycScreen).load()
        }
    }

    private fun showScreen(type: ScreenType) {
        screenType = type
        binding.summaryContainer.visibility = if (type == ScreenType.KYC_INFO_SCREEN) View.VISIBLE else View.GONE
        binding.formContainer.visibility = if (type == ScreenType.DOCUMENT_SCREEN) View.VISIBLE else View.GONE
        binding.composeView.visibility = if (type == ScreenType.OTP_SCREEN) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (type == ScreenType.BANK_ACCOUNT_SCREEN) View.VISIBLE else View.GONE
        // The OTP content (and its resend countdown) runs only while its step shows.
        if (type == ScreenType.OTP_SCREEN) binding.composeView.setContent { OtpScreenContent(this).renderContent() }
        else binding.composeView.disposeComposition()
        updateNextButton()
    }

    /** The summary of the three checks. */
    private fun showSummary() {
        val details = kycDetails
        // The pending label is used when nothing is loaded yet or when that part's status is null.
        binding.setPhone(getString(R.string.kyc_pan_status, details?.pan?.documentStatus ?: getString(R.string.kyc_status_pending)))
        binding.setAddress(getString(R.string.kyc_document_status, details?.other?.documentStatus ?: getString(R.string.kyc_status_pending)))
        binding.secondLabel.text = getString(R.string.kyc_bank_status, details?.bankAccountStatus ?: getString(R.string.kyc_status_pending))
    }

    /** "Next" goes to the bank account once both documents are in, else submits the document form. */
    private fun updateNextButton() {
        binding.cancelButton.visibility = if (screenType == ScreenType.DOCUMENT_SCREEN) View.VISIBLE else View.GONE
        // "Next" is enabled either when both documents are done or when the view model reports the
        // form as submittable.
        binding.cancelButton.isEnabled = documentsDone || viewModel.canSubmitKyc.value == true
    }

    private fun onReady() {
        // Until a KYC result has loaded successfully, retrying reloads instead of opening the
        // documents.
        if (viewModel.kycResult?.isSuccess != true) return load()
        showScreen(ScreenType.DOCUMENT_SCREEN)
    }

    private fun onNext() {
        if (documentsDone) return showScreen(ScreenType.BANK_ACCOUNT_SCREEN)
        val type = viewModel.docType.value ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            binding.lottieView.visibility = View.VISIBLE
            if (type == KycDocType.AADHAAR) {
                // Aadhaar is checked through the OTP sent to its phone.
                val sent = viewModel.verifyIdNumber()
                binding.lottieView.visibility = View.GONE
                if (!sent.isSuccess) return@launch showError(sent.error)
                // Shows the last four digits padded to twelve with asterisks. For example,
                // 123456789012 becomes ********9012. An ID shorter than four digits is padded
                // whole.
                viewModel.maskedAccountNumber.value = viewModel.idNumber.value.orEmpty().takeLast(4).padStart(12, '*')
                // The first send is step 1, and each resend adds one.
                viewModel.currentStep.value = 1
                showScreen(ScreenType.OTP_SCREEN)
            } else {
                // Documents other than Aadhaar are submitted directly. On success the captured
                // images are cleared and the state is reloaded.
                val result = viewModel.submitKyc()
                if (!result.isSuccess) {
                    binding.lottieView.visibility = View.GONE
                    return@launch showError(result.error)
                }
                viewModel.clearCapturedImages()
                viewModel.fetchKycResult()
                KycStateLoader(this@CompleteKycScreen).load()
            }
        }
    }

    private fun submitBankAccount() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.lottieView.visibility = View.VISIBLE
            val result = viewModel.submitBankAccount()
            if (!result.isSuccess) {
                binding.lottieView.visibility = View.GONE
                return@launch showError(result.error)
            }
            viewModel.fetchKycResult()
            KycStateLoader(this@CompleteKycScreen).load()
        }
    }

    private fun verifyOtp(otp: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.submitOtp(OtpHolder(otp))
            // Only a data success of true counts. A null body or a failed call takes the error
            // path, and the toast prefers the server's message.
            if (result.data?.success != true) {
                // The OTP screen shows its wrong-OTP note while this is set.
                viewModel.loading.value = true
                return@launch showError(result.error, result.data?.responseMessage)
            }
            viewModel.loading.value = false
            viewModel.clearCapturedImages()
            viewModel.fetchKycResult()
            KycStateLoader(this@CompleteKycScreen).load()
        }
    }

    private fun resendOtp() {
        // The step is raised before the request is sent. Starting from null it becomes 2.
        viewModel.currentStep.value = (viewModel.currentStep.value ?: 1) + 1
        viewLifecycleOwner.lifecycleScope.launch {
            val sent = viewModel.verifyIdNumber()
            if (!sent.isSuccess) showError(sent.error)
        }
    }

    private fun onBack() {
        when (screenType) {
            ScreenType.KYC_INFO_SCREEN -> navigateBack()
            ScreenType.DOCUMENT_SCREEN -> showScreen(ScreenType.KYC_INFO_SCREEN)
            else -> showScreen(ScreenType.DOCUMENT_SCREEN)
        }
    }

    private fun navigateBack() {
        if (isAdded) findNavController().navigateUp()
    }

    private fun showError(error: Throwable?, message: String? = null) {
        // Every failure is logged, even one with a null error, before the toast.
        Logger.e(CanonicalNameProvider() ?: "CompleteKycScreen", "KYC call failed", error)
        val text = message ?: error?.message ?: getString(R.string.error_generic)
        // After the fragment detaches the context is null, and the toast is skipped.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
    }

    /** Takes the document up again: a failed one is uploaded anew, another ID replaces the one chosen. */
    private fun resetDocument(isPan: Boolean) {
        viewModel.clearCapturedImages()
        // Drops only the chosen part's loaded status, and the other part stays. With no details
        // loaded, this stays null.
        kycDetails = kycDetails?.let { if (isPan) it.copy(pan = null) else it.copy(other = null) }
        documentsDone = false
        // Any non-PAN reset selects Aadhaar as the document type.
        viewModel.setDocType(if (isPan) KycDocType.PAN else KycDocType.AADHAAR)
        showScreen(ScreenType.DOCUMENT_SCREEN)
        controller.setData(viewModel, kycDetails)
    }

    private fun clearDocumentImage(isFront: Boolean) {
        if (isFront) {
            viewModel.frontUri = null
            // Clears both the URI and the uploaded flag. The uploaded flag's observer rebuilds the
            // list as well.
            viewModel.frontUploaded.value = false
        } else {
            viewModel.backUri = null
            viewModel.backUploaded.value = false
        }
        viewModel.clearCapturedFile()
        // Logs with a null error, then shows the unusable-image message.
        showError(null, getString(R.string.kyc_image_unusable))
        controller.setData(viewModel, kycDetails)
    }

    companion object {
        fun getBindingStatic(screen: CompleteKycScreen): KycFormBinding = screen.binding
        fun getViewModelStatic(screen: CompleteKycScreen): KycViewModel = screen.viewModel
        fun getControllerStatic(screen: CompleteKycScreen): CompleteKycController = screen.controller
        fun getKycDetailsStatic(screen: CompleteKycScreen): KycStatus? = screen.kycDetails

        /** Keeps the loaded state; its bank account status is the bank check state the controller reads. */
        fun setKycDetails(screen: CompleteKycScreen, details: KycStatus?) {
            screen.kycDetails = details
            // Only a non-null bank status is written, so a null status keeps the previous value.
            details?.bankAccountStatus?.let { screen.viewModel.bankAccountStatus.value = it }
            screen.showSummary()
        }

        fun setButtonVisibleStatic(screen: CompleteKycScreen, visible: Boolean) {
            screen.documentsDone = visible
            screen.updateNextButton()
        }

        fun setScreenTypeStatic(screen: CompleteKycScreen, type: ScreenType) = screen.showScreen(type)
        fun setSelectedDocTypeStatic(screen: CompleteKycScreen, type: KycDocType) = screen.viewModel.setDocType(type)
        fun showBankAccountScreenStatic(screen: CompleteKycScreen) = screen.showScreen(ScreenType.BANK_ACCOUNT_SCREEN)
        fun showErrorStatic(screen: CompleteKycScreen, error: Throwable?) = screen.showError(error)
        fun navigateBackStatic(screen: CompleteKycScreen) = screen.navigateBack()
        fun resetDocumentStatic(screen: CompleteKycScreen, isPan: Boolean) = screen.resetDocument(isPan)
        fun clearDocumentImageStatic(screen: CompleteKycScreen, isFront: Boolean) = screen.clearDocumentImage(isFront)
        fun verifyOtpStatic(screen: CompleteKycScreen, otp: String) = screen.verifyOtp(otp)
        fun resendOtpStatic(screen: CompleteKycScreen) = screen.resendOtp()

        /**
         * A new sheet is created on each call, given the side, the document type and this screen's
         * camera or picker actions, and shown in the child fragment manager.
         */
        fun showKycDocSheetStatic(screen: CompleteKycScreen, isFront: Boolean, docType: DocType) {
            KycDocBottomSheet.createInstance().apply {
                setDocument(isFront, docType)
                setListener(screen.docActions)
            }.show(screen.childFragmentManager, "KycDocBottomSheet")
        }
    }
}
