/*
 * Holds the views of one KYC upload row. bindView looks each view up once when Epoxy creates the
 * holder, and DocumentUploadModel.bind then reads and writes these fields on every bind. The two
 * watcher fields carry state between binds, so bind can detach what the previous bind attached
 * before adding new ones.
 */
package app.kyc.document

import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.pribenia.app.R
import com.pribenia.app.ui.custom.PrefixEditText

/**
 * Epoxy reuses one holder across models, so bind must reset every view property it changes.
 */
class DocumentUploadViewHolder : EpoxyHolder() {

    lateinit var etName: PrefixEditText
    lateinit var etId: PrefixEditText
    lateinit var etDob: PrefixEditText
    lateinit var ivUploadFrontPhoto: ImageView
    lateinit var ivUploadBackPhoto: ImageView
    lateinit var ivUploadDoc: ImageView
    lateinit var tvUploadDoc: TextView
    lateinit var ivUploadDocEdit: ImageView
    lateinit var tvUploadBackPhoto: TextView
    lateinit var clForm: ConstraintLayout
    lateinit var ivFrontEdit: ImageView
    lateinit var ivBackEdit: ImageView
    lateinit var cbAgree: CheckBox
    lateinit var tvFrontUploading: TextView
    lateinit var tvBackUploading: TextView

    /** The text watchers the last bind added, removed on the next bind (the fields' tags hold their prefixes). */
    var nameWatcher: TextWatcher? = null
    var idWatcher: TextWatcher? = null

    /**
     * Each lookup uses !!, so a layout missing any of these ids throws here rather than later in
     * bind.
     */
    override fun bindView(view: View) {
        etName = view.findViewById<PrefixEditText>(R.id.et_name)!!
        etId = view.findViewById<PrefixEditText>(R.id.et_id)!!
        etDob = view.findViewById<PrefixEditText>(R.id.et_dob)!!
        ivUploadFrontPhoto = view.findViewById<ImageView>(R.id.iv_upload_front_photo)!!
        ivUploadBackPhoto = view.findViewById<ImageView>(R.id.iv_upload_back_photo)!!
        ivUploadDoc = view.findViewById<ImageView>(R.id.iv_upload_doc)!!
        tvUploadDoc = view.findViewById<TextView>(R.id.tv_upload_doc)!!
        ivUploadDocEdit = view.findViewById<ImageView>(R.id.iv_upload_doc_edit)!!
        tvUploadBackPhoto = view.findViewById<TextView>(R.id.tv_upload_back_photo)!!
        clForm = view.findViewById<ConstraintLayout>(R.id.cl_form)!!
        ivFrontEdit = view.findViewById<ImageView>(R.id.iv_front_edit)!!
        ivBackEdit = view.findViewById<ImageView>(R.id.iv_back_edit)!!
        cbAgree = view.findViewById<CheckBox>(R.id.cb_agree)!!
        tvFrontUploading = view.findViewById<TextView>(R.id.tv_front_photo_uploading)!!
        tvBackUploading = view.findViewById<TextView>(R.id.tv_back_photo_uploading)!!
        // Only the uploading labels have their click handler cleared here, and bind never sets one
        // on them.
        tvFrontUploading.setOnClickListener(null)
        tvBackUploading.setOnClickListener(null)
    }
}
