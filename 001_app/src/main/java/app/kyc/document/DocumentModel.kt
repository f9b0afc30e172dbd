package app.kyc.document

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.ui.wallet.kyc.KycViewModel

/**
 * Lightweight state holder that maps [KycViewModel] fields into properties
 * consumed by [DocumentUploadModel].
 *
 * It is NOT an EpoxyModel — it is only a bridge between ViewModel state and the
 * row layer.
 */
class DocumentModel(
    documentType: KycDocType,
    label: String,
    icon: Int,
    staus: String?,
    name: MutableLiveData<String>,
    id: MutableLiveData<String>,
    dob: MutableLiveData<String>,
    isFrontUploaded: LiveData<Boolean>,
    isBackUploaded: LiveData<Boolean>,
    docFrontUri: Uri?,
    docBackUri: Uri?,
    agreed: MutableLiveData<Boolean>,
) {
    val documentType: KycDocType = documentType

    /** Header text of the upload form, e.g. "Upload Pan", "Upload Aadhaar". */
    val label: String = label

    /** Icon resource for the document type. */
    val iconRes: Int = icon

    /**
     * The secondary constructor always passes null here.
     */
    private val status: String? = staus

    // ── Live data wired to the active KycViewModel ───────────────────────────

    val name: MutableLiveData<String> = name
    val id: MutableLiveData<String> = id
    val dob: MutableLiveData<String> = dob

    /**
     * Read-only here; upload state is only observed, never set, from the row.
     */
    val frontUploaded: LiveData<Boolean> = isFrontUploaded
    val backUploaded: LiveData<Boolean> = isBackUploaded

    /**
     * Both URIs are copied from the view model when this object is built, unlike the LiveData
     * fields, so a later URI change shows only after a new DocumentModel is built.
     */
    val frontUri: Uri? = docFrontUri
    val backUri: Uri? = docBackUri

    val agreed: MutableLiveData<Boolean> = agreed

    constructor(
        documentType: KycDocType,
        viewModel: KycViewModel,
    ) : this(
        documentType,
        when (documentType) {
            // Header text by type; any other type falls back to a generic label.
            KycDocType.PAN -> "Upload Pan"
            KycDocType.AADHAAR -> "Upload Aadhaar"
            else -> "upload Document"
        },
        when (documentType) {
            // PAN and AADHAAR share one icon; every other type gets the generic KYC icon.
            KycDocType.PAN, KycDocType.AADHAAR -> R.drawable.ic_pancard
            else -> R.drawable.ic_kyc
        },
        null,
        viewModel.nameInput,
        viewModel.idNumber,
        viewModel.dobInput,
        viewModel.frontUploaded,
        viewModel.backUploaded,
        viewModel.frontUri,
        viewModel.backUri,
        viewModel.agreed,
    )
}
