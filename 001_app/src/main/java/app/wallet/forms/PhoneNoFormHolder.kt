/*
 * Holds the views of the single-number wallet form, looked up once in bindView when Epoxy creates
 * the view and read by PhoneNoFormModel on each bind.
 */
package app.wallet.forms

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.ui.custom.PrefixEditText

class PhoneNoFormHolder : EpoxyHolder() {
    lateinit var tilPhoneNo: TextInputLayout
    lateinit var etPhoneNo: PrefixEditText
    lateinit var ivIcon: ImageView
    lateinit var tvNote: TextView
    lateinit var tvPhoneNoLabel: TextView

    /**
     * Each !! makes a layout that lacks one of these ids fail at once; the label view is rewritten
     * on each bind to match the selected method.
     */
    override fun bindView(view: View) {
        tilPhoneNo = view.findViewById<TextInputLayout>(R.id.til_phoneNo)!!
        etPhoneNo = view.findViewById<PrefixEditText>(R.id.et_phoneNo)!!
        ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        tvNote = view.findViewById<TextView>(R.id.tv_note)!!
        tvPhoneNoLabel = view.findViewById<TextView>(R.id.tv_phoneNo_label)!!
    }
}
