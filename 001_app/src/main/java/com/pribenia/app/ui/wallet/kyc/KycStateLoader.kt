/*
 * Hides the loading animation and turns the view model's KYC result into screen state. On success
 * it stores the details and shows the button only when both PAN and the other document have a
 * status. It then picks the screen and the selected document type from the PAN status and feeds
 * the controller. A result that is neither success nor error leaves the screen as it is. A missing
 * result or an error shows the info screen with the error.
 */
package com.pribenia.app.ui.wallet.kyc

import com.pribenia.app.datalayer.model.response.KycDocType
import viewutils.gone

/**
 * Applies the loaded KYC details to the screen, or shows the load error.
 */
class KycStateLoader(private val screen: CompleteKycScreen) {
    suspend fun load() {
        val binding = CompleteKycScreen.getBindingStatic(screen)
        binding.lottieView.gone()

        val viewModel = CompleteKycScreen.getViewModelStatic(screen)
        if (viewModel.kycResult?.isSuccess == true) {
            CompleteKycScreen.setKycDetails(screen, viewModel.kycResult?.data)

            var panUploaded = false
            val details = CompleteKycScreen.getKycDetailsStatic(screen)
            if (details?.pan?.documentStatus != null) {
                panUploaded = true
            }
            var docUploaded = false
            if (details?.other?.documentStatus != null) {
                docUploaded = true
            }
            CompleteKycScreen.setButtonVisibleStatic(screen, panUploaded && docUploaded)
            // Once PAN has a status, the flow moves to the Aadhaar document step; otherwise it
            // starts with PAN.
            if (panUploaded) {
                CompleteKycScreen.setScreenTypeStatic(screen, CompleteKycScreen.ScreenType.DOCUMENT_SCREEN)
                CompleteKycScreen.setSelectedDocTypeStatic(screen, KycDocType.AADHAAR)
            } else {
                CompleteKycScreen.setScreenTypeStatic(screen, CompleteKycScreen.ScreenType.KYC_INFO_SCREEN)
                CompleteKycScreen.setSelectedDocTypeStatic(screen, KycDocType.PAN)
            }

            val controller = CompleteKycScreen.getControllerStatic(screen)
            controller.setData(viewModel, viewModel.kycResult?.data)
        } else {
            if (viewModel.kycResult != null && !viewModel.kycResult!!.isError) {
                return
            }
            CompleteKycScreen.setScreenTypeStatic(screen, CompleteKycScreen.ScreenType.KYC_INFO_SCREEN)
            CompleteKycScreen.showErrorStatic(screen, viewModel.kycResult?.error)
        }
    }
}
