/*
 * Binds a DocumentModel to the recycled KYC upload row. On each call, bind first detaches the text
 * watchers left by the previous bind. It then copies the LiveData values into the fields and sets
 * icons, visibilities and hints from the document type and the two image URIs. Only after that
 * does it call bindListeners, which attaches fresh watchers and handlers. User edits flow the
 * other way: the watchers, the date picker and the agree checkbox write straight into the LiveData
 * held by documentModel. The three click listeners come from whoever builds the model.
 */
package app.kyc.document

import app.analytics.AnalyticsTracker
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import app.ui.binding.setDebouncedClickListener
import app.clock.ClockSync
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.ktextensions.getStringRes
import java.util.Calendar

/**
 * Renders the KYC document upload form.
 */
abstract class DocumentUploadModel : EpoxyModelWithHolder<DocumentUploadViewHolder>() {

    /**
     * Epoxy hashes this attribute, so a different DocumentModel instance makes the row rebind. It
     * must be set before bind, since reading an unset lateinit throws.
     */
    @EpoxyAttribute lateinit var documentModel: DocumentModel

    /**
     * DoNotHash stops a freshly created listener from counting as a model change, so passing new
     * lambdas on each build does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var uploadFrontDocumentClick: View.OnClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var uploadBackDocumentClick: View.OnClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var editDocumentClick: View.OnClickListener

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun getDocTypeName(): String = when (documentModel.documentType) {
        // Only used as the document label sent with the agree analytics event.
        KycDocType.PAN     -> "PAN"
        KycDocType.AADHAAR -> "AADHAAR"
        else               -> "NO_CARD"
    }

    private fun showDatePicker(
        holder: DocumentUploadViewHolder,
        cal: Calendar,
        model: DocumentUploadModel,
        view: View
    ) {
        // The picker opens on the cutoff date computed in bindListeners, and the same Calendar
        // also caps the selectable range.
        val dialog = DatePickerDialog(
            holder.etDob.context,
            { _, y, m, d -> onDatePicked(holder, model, y, m, d) },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // No date later than the cutoff can be chosen, so any picked date lies at least 18 years
        // before the clock time read during bind.
        dialog.datePicker.maxDate = cal.timeInMillis
        dialog.show()
    }

    private fun onDatePicked(
        holder: DocumentUploadViewHolder,
        model: DocumentUploadModel,
        y: Int, m: Int, d: Int
    ) {
        // The picker reports a zero-based month, hence m + 1, so 2001, 0, 7 becomes "2001-01-07".
        val dob = String.format("%d-%02d-%02d", y, m + 1, d)
        // Both the text and the LiveData are set here because etDob has no text watcher to copy
        // one into the other.
        holder.etDob.setText(dob)
        model.documentModel.dob.value = dob
    }

    private fun onAgreeChanged(
        model: DocumentUploadModel,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        AnalyticsTracker.logAgreeToggled(
            if (isChecked) "AGREED" else "NOT_AGREED",
            model.getDocTypeName()
        )
        model.documentModel.agreed.value = isChecked
    }

    // ── Listener wiring (called from bind) ──────────────────────────────────

    private fun bindListeners(h: DocumentUploadViewHolder) {
        // Each bind creates new watchers and stores them on the holder so the next bind can remove
        // exactly these. Trimming keeps leading and trailing spaces out of the LiveData, though
        // the field itself still shows them.
        h.nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                documentModel.name.value = s.toString().trim()
            }
        }.also { h.etName.addTextChangedListener(it) }
        h.idWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                documentModel.id.value = s.toString().trim()
            }
        }.also { h.etId.addTextChangedListener(it) }

        // The date of birth may be at most 18 years before today.
        val cal = ClockSync.currentCalendar()
        // Computed once per bind and captured by the click listener, so a dialog opened later
        // still uses the cutoff from bind time.
        cal.add(Calendar.YEAR, -18)

        h.etDob.setOnClickListener { view ->
            showDatePicker(h, cal, this, view)
        }

        // Setting the listener replaces the one from the previous bind rather than adding another.
        h.cbAgree.setOnCheckedChangeListener { button, isChecked ->
            onAgreeChanged(this, button, isChecked)
        }

        h.ivUploadFrontPhoto.setDebouncedClickListener(uploadFrontDocumentClick)
        h.ivUploadBackPhoto.setDebouncedClickListener(uploadBackDocumentClick)
    }

    override fun bind(holder: DocumentUploadViewHolder) {
        // The watchers are removed before setText, so restoring text from LiveData does not fire
        // them and write values back.
        holder.etName.removeTextChangedListener(holder.nameWatcher)
        holder.etId.removeTextChangedListener(holder.idWatcher)
        holder.etName.setText(documentModel.name.value)
        holder.etId.setText(documentModel.id.value)
        holder.etDob.setText(documentModel.dob.value)

        holder.ivUploadDoc.setImageResource(documentModel.iconRes)
        holder.tvUploadDoc.text = documentModel.label
        holder.etDob.isFocusable = false

        // Every type except PAN gets the header edit icon and click. The PAN branch clears them,
        // because a recycled holder may still carry another type's icon and listeners.
        if (documentModel.documentType != KycDocType.PAN) {
            holder.ivUploadDocEdit.setImageResource(R.drawable.ic_edit)
            holder.tvUploadDoc.compoundDrawablePadding = 8
            holder.tvUploadDoc.setOnClickListener(editDocumentClick)
            holder.ivUploadDocEdit.setOnClickListener(editDocumentClick)
        } else {
            holder.ivUploadDocEdit.setImageDrawable(null)
            holder.tvUploadDoc.compoundDrawablePadding = 0
            holder.tvUploadDoc.setOnClickListener(null)
            holder.ivUploadDocEdit.setOnClickListener(null)
        }

        // The form fields stay hidden until a front image URI exists.
        holder.clForm.visibility = View.GONE
        if (documentModel.frontUri != null) holder.clForm.visibility = View.VISIBLE

        holder.cbAgree.isChecked = documentModel.agreed.value ?: false

        // Clearing first makes each ImageView reload even when the URI equals the one already
        // shown.
        holder.ivUploadFrontPhoto.setImageURI(null)
        holder.ivUploadBackPhoto.setImageURI(null)

        holder.ivUploadFrontPhoto.setImageURI(documentModel.frontUri)
        holder.ivUploadBackPhoto.setImageURI(documentModel.backUri)

        // Only AADHAAR shows the back photo slot.
        holder.ivUploadBackPhoto.visibility = View.GONE
        holder.tvUploadBackPhoto.visibility = View.GONE

        if (documentModel.documentType == KycDocType.AADHAAR) {
            holder.ivUploadBackPhoto.visibility = View.VISIBLE
            holder.tvUploadBackPhoto.visibility = View.VISIBLE
        }

        // For each side: a URI whose upload flag is not true (false or unset) shows the uploading
        // label, an uploaded one shows the edit icon, and no URI shows neither.
        if (documentModel.frontUri != null && documentModel.frontUploaded.value != true) {
            holder.tvFrontUploading.visibility = View.VISIBLE
            holder.ivFrontEdit.visibility = View.GONE
        } else {
            holder.tvFrontUploading.visibility = View.GONE
            holder.ivFrontEdit.visibility = View.GONE
            if (documentModel.frontUri != null)
                holder.ivFrontEdit.visibility = View.VISIBLE
        }

        if (documentModel.backUri != null && documentModel.backUploaded.value != true) {
            holder.tvBackUploading.visibility = View.VISIBLE
            holder.ivBackEdit.visibility = View.GONE
        } else {
            holder.tvBackUploading.visibility = View.GONE
            holder.ivBackEdit.visibility = View.GONE
            if (documentModel.backUri != null)
                holder.ivBackEdit.visibility = View.VISIBLE
        }

        // This when must cover every KycDocType value because it is used as an expression.
        holder.etId.hint = getStringRes(
            when (documentModel.documentType) {
                KycDocType.NO_CARD -> R.string.hint_document_id
                KycDocType.PAN     -> R.string.hint_pan
                KycDocType.AADHAAR -> R.string.hint_aadhaar
            }
        )

        bindListeners(holder)
    }
}
