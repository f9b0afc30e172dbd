/*
 * Binds the UPI id field to AddBeneficiaryViewModel.upi. Each bind shows the selected method's
 * icon, detaches the previous watcher, restores the stored id, and attaches a new watcher that
 * stores trimmed edits and checks them against a pattern. Unbind detaches it, so a recycled view
 * keeps no listener tied to this model.
 */
package app.wallet.forms

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.loadImageFromUrl
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel

abstract class UpiFormModel : EpoxyModelWithHolder<UpiFormHolder>() {
    lateinit var viewModel: AddBeneficiaryViewModel

    // The field's tag holds its prefix (PrefixEditText), so the bound watcher is kept here.
    private var upiWatcher: TextWatcher? = null

    private fun removeWatcher(holder: UpiFormHolder) {
        upiWatcher?.let { holder.etUpiInputText.removeTextChangedListener(it) }
        upiWatcher = null
    }

    override fun unbind(holder: UpiFormHolder) {
        super.unbind(holder)
        removeWatcher(holder)
    }

    override fun bind(holder: UpiFormHolder) {
        viewModel.selectedMethod?.let { loadImageFromUrl(holder.ivIcon, it.iconUrl, null, null) }

        removeWatcher(holder)
        // Restored while no watcher is attached, so the stored id is not rewritten or validated on
        // bind.
        holder.etUpiInputText.setText(viewModel.upi.value)


        val watcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.upi.value = s.toString().trim()
                // An emptied field clears any error instead of flagging it.
                if (viewModel.upi.value.isNullOrEmpty()){
                    holder.tilUpiInputText.isErrorEnabled = false
                    holder.tilUpiInputText.error = ""

                } else {
                    // Expects a UPI id of the form name@handle
                    val regex =
                        "^\\w+[-.]?\\w+@\\w+$".toRegex(RegexOption.IGNORE_CASE)
                    if (!viewModel.upi.value.isNullOrBlank()) {
                        if (regex.matches(viewModel.upi.value.toString())) {
                            holder.tilUpiInputText.isErrorEnabled = false
                            holder.tilUpiInputText.error = ""
                        } else {
                            holder.tilUpiInputText.isErrorEnabled = true
                            holder.tilUpiInputText.error = "Please enter a valid Upi Id."
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        upiWatcher = watcher
        holder.etUpiInputText.addTextChangedListener(watcher)
    }
}
