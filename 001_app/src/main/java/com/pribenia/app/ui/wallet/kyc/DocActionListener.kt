/*
 * Callbacks for editing or capturing the front or back of a document.
 */
package com.pribenia.app.ui.wallet.kyc

import com.pribenia.app.datalayer.model.response.DocType

interface DocActionListener {
    fun onEditRequested(isFront: Boolean, docType: DocType)
    fun onCaptureRequested(isFront: Boolean, docType: DocType)
}
