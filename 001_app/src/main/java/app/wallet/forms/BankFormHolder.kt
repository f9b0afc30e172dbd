/*
 * Caches the views of the bank-account beneficiary form so that BankFormModel can fill them and
 * attach text watchers without repeated lookups. Epoxy calls bindView once with the inflated item
 * view. After that, the lateinit fields are read on every bind, and reading one before bindView
 * has run throws.
 */
package app.wallet.forms

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.ui.custom.PrefixEditText

class BankFormHolder : EpoxyHolder() {
    lateinit var ivIcon: ImageView
    lateinit var etBankAcc: PrefixEditText
    lateinit var tilBankIfsc: TextInputLayout
    lateinit var etBankIfsc: PrefixEditText
    lateinit var etBankAccHolder: PrefixEditText
    lateinit var tilBankAccHolderPhone: TextInputLayout
    lateinit var etBankAccHolderPhone: PrefixEditText
    lateinit var tvNote: TextView

    /**
     * Each lookup is asserted non-null with !!, so a layout missing any of these ids fails here
     * rather than later during bind.
     */
    override fun bindView(view: View) {
        ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        this.etBankAcc = view.findViewById<PrefixEditText>(R.id.et_bankAcc)!!
        this.tilBankIfsc = view.findViewById<TextInputLayout>(R.id.til_bankIfsc)!!
        this.etBankIfsc = view.findViewById<PrefixEditText>(R.id.et_bankIfsc)!!
        this.etBankAccHolder = view.findViewById<PrefixEditText>(R.id.et_bankAccHolder)!!
        this.tilBankAccHolderPhone = view.findViewById<TextInputLayout>(R.id.til_bankAccHolderPhone)!!
        this.etBankAccHolderPhone = view.findViewById<PrefixEditText>(R.id.et_bankAccHolderPhone)!!
        this.tvNote = view.findViewById<TextView>(R.id.tv_note)!!
    }
}
