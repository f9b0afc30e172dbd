package com.pribenia.app.ui.wallet.kyc

/**
 * Forwards a document edit request to the screen.
 */
class DocEditReference(
    private val screen: CompleteKycScreen
) : (Boolean) -> Unit {
    /**
     * isEdit is passed through unchanged; the screen decides what resetting means.
     */
    override fun invoke(isEdit: Boolean) =
        editDocument(isEdit)

    fun editDocument(isEdit: Boolean) {
        CompleteKycScreen.resetDocumentStatic(
            screen,
            isEdit
        )
    }
}
