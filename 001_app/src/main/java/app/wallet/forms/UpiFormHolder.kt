/*
 * Holds the icon and the UPI id field views for the UPI beneficiary form, looked up once in
 * bindView; each !! makes a layout missing one of these ids fail immediately.
 */
package app.wallet.forms

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.ui.custom.PrefixEditText

class UpiFormHolder : EpoxyHolder() {
    lateinit var ivIcon: ImageView
    lateinit var tilUpiInputText: TextInputLayout
    lateinit var etUpiInputText : PrefixEditText


    override fun bindView(view: View) {
        ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        this.tilUpiInputText = view.findViewById<TextInputLayout>(R.id.til_upiInputText)!!
        this.etUpiInputText= view.findViewById<PrefixEditText>(R.id.et_upiInputText)!!
    }
}
