package app.kyc.document

import android.view.View
import android.view.ViewParent
import com.pribenia.app.R

/**
 * The KYC upload form row as Epoxy builds it from [DocumentUploadModel]'s attributes: the document,
 * and the front, back and edit clicks (which, marked DoNotHash, don't make two rows differ), on
 * R.layout.epoxy_kyc_document_upload.
 */
class DocUploadModel : DocumentUploadModel() {

    fun setDocModel(model: DocumentModel): DocUploadModel = apply {
        onMutation()
        documentModel = model
    }

    fun setFrontClickListener(listener: View.OnClickListener): DocUploadModel = apply {
        onMutation()
        uploadFrontDocumentClick = listener
    }

    fun setBackClickListener(listener: View.OnClickListener): DocUploadModel = apply {
        onMutation()
        uploadBackDocumentClick = listener
    }

    fun setEditClickListener(listener: View.OnClickListener): DocUploadModel = apply {
        onMutation()
        editDocumentClick = listener
    }

    override fun id(key: CharSequence?): DocUploadModel = apply { super.id(key) }

    override fun getDefaultLayout(): Int = R.layout.epoxy_kyc_document_upload

    override fun createNewHolder(parent: ViewParent): DocumentUploadViewHolder = DocumentUploadViewHolder()

    override fun equals(other: Any?): Boolean =
        other is DocUploadModel && super.equals(other) && documentModel === other.documentModel

    override fun hashCode(): Int = 31 * super.hashCode() + System.identityHashCode(documentModel)
}
