/*
 * Builds the KYC screen rows from a KycStatus. The PAN document's status gates everything else.
 * Without it, only the upload row for the view model's current doc type is shown. With PAN and
 * other-document statuses both present, it shows a status row for each document plus either a bank
 * status row or a bank verification title. An error card follows when a fail reason exists and a
 * document has failed. User actions leave through the constructor callbacks, and upload clicks are
 * first mapped from KycDocType to DocType with a front/back flag.
 */
package com.pribenia.app.ui.wallet.kyc

import android.view.LayoutInflater
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.DocType
import com.pribenia.app.datalayer.model.response.KycDocType
import app.analytics.AnalyticsTracker
import app.databinding.AbstractRewardLayoutBinding
import app.databinding.ErrorRowBinding
import app.epoxy.models.KycBankVerifTitleModel
import app.epoxy.models.KycErrorBindingModel
import app.epoxy.models.KycStatusModel
import app.kyc.document.DocUploadModel
import app.kyc.document.DocumentModel
import app.lobby.KycDocument
import app.lobby.KycStatus
import java.util.Locale

class CompleteKycController(
    private val onUploadDocClick: (isFront: Boolean, type: DocType) -> Unit,
    private val onEditDocClick: (isPan: Boolean) -> Unit,
    private val onEditBankDocClick: () -> Unit,
    private val viewModel: KycViewModel,
) : Typed2EpoxyController<KycViewModel, KycStatus?>() {

    init {
        setDebugLoggingEnabled(false)
    }

    /**
     * A null status builds no rows.
     */
    override fun buildModels(viewModel: KycViewModel, kycStatus: KycStatus?) {
        kycStatus?.let {
            renderDocumentView(viewModel, it)
        }
    }

    /**
     * The viewModel argument decides the bank branch and the upload row. The two bank renderers
     * read the constructor's viewModel instead.
     */
    private fun renderDocumentView(
        viewModel: KycViewModel?,
        kycStatus: KycStatus
    ) {
        kycStatus.pan?.documentStatus?.let {
            kycStatus.pan?.let { doc ->
                renderDocStatus(doc)
            }
            kycStatus.other?.documentStatus?.let {
                kycStatus.other?.let { doc ->
                    renderDocStatus(doc)
                }
                // Any bankAccountStatus value shows the bank status row, and null shows the
                // verification title.
                viewModel?.bankAccountStatus?.value?.let {
                    renderBankDocStatus()
                } ?: run {
                    renderBankVerificationField(kycStatus)
                }
            } ?: run {
                // Reached when PAN has a status but the other document has none, so the upload row
                // follows PAN's status row.
                renderDocUpload(viewModel)
            }
        } ?: run {
            // With no PAN status, no status rows are shown, only the upload row.
            renderDocUpload(viewModel)
        }

        // The error card needs a fail reason with a non-null heading and at least one document
        // whose status equals "FAILED" ignoring case. A null status compares as not equal.
        kycStatus.failReason?.let { failReason ->
            if (kycStatus.pan?.documentStatus.equals("FAILED", true) ||
                kycStatus.other?.documentStatus.equals("FAILED", true)
            ) {
                kycStatus.failReason?.heading?.let {
                    renderKycError(failReason)
                }
            }
        }
    }

    /**
     * The model id is the heading text.
     */
    private fun renderKycError(kycFailDescription: KycStatus.FailReason) {
        KycErrorBindingModel()
            .apply { setId(kycFailDescription.heading) }
            .setTextTwo(kycFailDescription.heading)
            .setTextOne(kycFailDescription.description)
            .setBoundListener { _, holder, _ ->
                // Rebuild the numbered list of failure comments on every bind
                val mBinding = holder.dataBinding as AbstractRewardLayoutBinding
                // Clearing first stops rows from piling up when a recycled holder is bound again.
                mBinding.contentLayout.removeAllViews()
                val layoutInflater = LayoutInflater.from(holder.dataBinding.root.context)
                kycFailDescription.comments.forEachIndexed { index, comment ->
                    val itemBinding = ErrorRowBinding.inflate(layoutInflater)
                    // Numbering starts at 1, so three comments are labelled 1, 2, 3.
                    itemBinding.setSubtitle((index + 1).toString())
                    itemBinding.setTitle(comment)
                    mBinding.contentLayout.addView(itemBinding.root)
                }
            }.addTo(this)
    }

    /**
     * Nothing is added when the view model or its docType value is null. The row id is the type's
     * name.
     */
    private fun renderDocUpload(viewModel: KycViewModel?) {
        viewModel?.docType?.value?.let { type ->
            val doc = DocumentModel(type, viewModel)
            DocUploadModel()
                .setDocModel(doc)
                .id(type.name)
                .setFrontClickListener {
                    AnalyticsTracker.logFrontDocumentClicked(type.name)
                    uploadFrontDocument(type)
                }
                .setBackClickListener {
                    AnalyticsTracker.logBackDocumentClicked(type.name)
                    uploadBackDocument(type)
                }
                .setEditClickListener {
                    AnalyticsTracker.logEditDocumentClicked(type.name)
                    // The edit callback receives true only for a PAN document.
                    onEditDocClick(doc.documentType == KycDocType.PAN)
                }
                .addTo(this)
        }
    }

    private fun renderDocStatus(kycDocStatus: KycDocument) {
        KycStatusModel().apply {
            // The id comes from the document type, for example "PAN_status". The label turns
            // underscores into spaces before adding " uploaded".
            identify("${kycDocStatus.documentType}_status")
            val doc = kycDocStatus.documentType?.replace("_", " ")
            setIcon(R.drawable.ic_pancard)
            setLabel("$doc uploaded")
            setStatus(kycDocStatus.documentStatus?.lowercase(Locale.getDefault()))
            // This match is case-sensitive, so any other status text leaves the drawable and
            // colour unset.
            when (kycDocStatus.documentStatus) {
                "VERIFIED" -> {
                    setStatusDrawable(R.drawable.ic_success)
                    setColor(R.color.credit_color)
                }
                "PROCESSING" -> {
                    setStatusDrawable(R.drawable.ic_pending)
                    setColor(R.color.yellow_dark)
                }
                "FAILED" -> {
                    setStatusDrawable(R.drawable.ic_error_solid)
                    setColor(R.color.tnx_failed_color)
                }
            }

            // This check ignores case, unlike the match above, so only a failed document offers
            // editing.
            if (kycDocStatus.documentStatus
                    ?.lowercase(Locale.getDefault())
                    .equals("FAILED", true)
            ) {
                setEdIcon(R.drawable.ic_edit)
                setEditDocumentClick {
                    // Passes true when the document type string equals "PAN".
                    onEditDocClick(kycDocStatus.documentType.equals(KycDocType.PAN.name))
                }
            } else {
                setEdIcon(null)
            }
            addTo(this@CompleteKycController)
        }
    }

    private fun renderBankVerificationField(kycStatus: KycStatus) {
        KycBankVerifTitleModel()
            .apply { withStringId("bank verification title") }
            .apply {
                // The edit icon appears only when both documents are "VERIFIED" and the bank
                // status is not "VERIFIED". In every other case the title has no icon or click
                // action.
                if (kycStatus.pan?.documentStatus == "VERIFIED") {
                    if (kycStatus.other?.documentStatus == "VERIFIED") {
                        if (viewModel.bankAccountStatus.value != "VERIFIED") {
                            setIconRes(R.drawable.ic_edit)
                            setOnClickListener { onEditBankDocClick.invoke() }
                        }
                    }
                }
            }
            .addTo(this)
    }

    private fun renderBankDocStatus() {
        KycStatusModel().apply {
            identify("bank_document_status")
            setIcon(R.drawable.ic_kyc)
            setLabel("BANK ACCOUNT")
            // The shown status is the lowercased bank status, for example "failed".
            setStatus(viewModel.bankAccountStatus.value?.lowercase())

            // Only "VERIFIED" and "FAILED" get a drawable and colour. Any other value leaves them
            // unset.
            when (viewModel.bankAccountStatus.value) {
                "VERIFIED" -> {
                    setStatusDrawable(R.drawable.ic_success)
                    setColor(R.color.credit_color)
                }
                "FAILED" -> {
                    setStatusDrawable(R.drawable.ic_error_solid)
                    setColor(R.color.tnx_failed_color)
                }
            }

            // Any status other than "VERIFIED", including "FAILED", offers the bank edit action.
            if (viewModel.bankAccountStatus.value != "VERIFIED") {
                setEdIcon(R.drawable.ic_edit)
                setEditDocumentClick { onEditBankDocClick.invoke() }
            } else {
                setEdIcon(null)
            }
            addTo(this@CompleteKycController)
        }
    }

    /**
     * A front upload maps PAN to DocType.PAN and AADHAAR to AADHAAR_FRONT. Other types do nothing.
     */
    private fun uploadFrontDocument(kycDocType: KycDocType) {
        when (kycDocType) {
            KycDocType.PAN -> {
                onUploadDocClick(true, DocType.PAN)
            }
            KycDocType.AADHAAR -> {
                onUploadDocClick(true, DocType.AADHAAR_FRONT)
            }
            else -> {}
        }
    }

    /**
     * Only AADHAAR has a back side to upload, so every other type is ignored.
     */
    private fun uploadBackDocument(kycDocType: KycDocType) {
        when (kycDocType) {
            KycDocType.AADHAAR -> {
                onUploadDocClick(false, DocType.AADHAAR_BACK)
            }
            else -> {}
        }
    }
}
