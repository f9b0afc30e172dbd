/*
 * Handles a document image that was just captured or picked. It first makes sure the view model's
 * captured file holds the image, copying a picked image over it, and then checks that the file is
 * a valid image. Next it refreshes the controller and fetches the requirements for the current
 * document type. Finally it uploads the file to the signed URL for the requested side. A missing
 * or failed copy, or an invalid image, clears that side's image, while a failed requirements fetch
 * shows the error.
 */
package com.pribenia.app.ui.wallet.kyc

import android.content.Intent
import android.net.Uri
import com.pribenia.app.datalayer.model.response.KycDocType

/**
 * Takes a captured or picked document image, validates it and uploads it
 * to the signed URL of the requested side.
 */
class CapturedImageProcessor(
    private val uri: Uri?,
    private val intent: Intent?,
    private val screen: CompleteKycScreen,
    private val isFront: Boolean
) {
    suspend fun run() {
            // A picked image differs from the camera output URI and must be copied first
            val isNewData = uri != intent?.data && intent?.data != null
            val viewModel = CompleteKycScreen.getViewModelStatic(screen)
            // This is true only when a captured file exists and either no copy was needed or the
            // copy succeeded. With no captured file, nothing is copied.
            val uploaded = when {
                viewModel.capturedFile == null -> false
                isNewData -> viewModel.copyUriToFile(
                    screen.requireContext(),
                    intent?.data!!,
                    viewModel.capturedFile!!
                )
                else -> true
            }
            if (!uploaded) {
                CompleteKycScreen.clearDocumentImageStatic(screen, isFront)
                return
            }

            val file = viewModel.capturedFile!!
            if (!viewModel.isValidImage(file)) {
                CompleteKycScreen.clearDocumentImageStatic(screen, isFront)
                return
            }

            val controller = CompleteKycScreen.getControllerStatic(screen)
            controller.setData(viewModel, CompleteKycScreen.getKycDetailsStatic(screen))

            // With no document type chosen, requirements are fetched for NO_CARD.
            val type = viewModel.docType.value ?: KycDocType.NO_CARD
            val resource = viewModel.fetchDocTypeRequirements(type)
            if (resource.isSuccess) {
                val signed = resource.data?.signed_urls!!
                val url = if (isFront) signed.front else signed.back
                // If the requested side has no signed URL, this returns without uploading or
                // clearing the image.
                viewModel.uploadDocument(isFront, url ?: return, file)
            } else if (resource.isError) {
                CompleteKycScreen.showErrorStatic(screen, resource.error)
            }
        }
}
