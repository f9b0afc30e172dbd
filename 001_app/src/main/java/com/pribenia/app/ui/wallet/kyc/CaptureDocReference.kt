package com.pribenia.app.ui.wallet.kyc

import com.pribenia.app.datalayer.model.response.DocType

/**
 * Forwards a capture request for one side of a document to the screen.
 */
class CaptureDocReference(
    private val screen: CompleteKycScreen
) : (Boolean, DocType) -> Unit {
    /**
     * Implementing the function type lets this be passed wherever a (Boolean, DocType) -> Unit
     * callback is expected.
     */
    override fun invoke(isFront: Boolean, docType: DocType) =
        captureDoc(isFront, docType)

    fun captureDoc(isFront: Boolean, docType: DocType) {
        CompleteKycScreen.showKycDocSheetStatic(
            screen,
            isFront,
            docType
        )
    }
}
