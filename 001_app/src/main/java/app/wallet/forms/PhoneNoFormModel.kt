/*
 * Binds the one-number form used for phone-based wallet methods to
 * AddBeneficiaryViewModel.phoneNo. Bind picks the label from the selected method's type, restores
 * the stored number, and attaches a watcher that writes trimmed edits back and flags numbers
 * shorter than 10 characters. The kept watcher reference lets unbind and the next bind detach it.
 */
package app.wallet.forms

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.loadImageFromUrl
import app.ui.binding.setHtmlText
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.BeneficiaryType
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel

abstract class PhoneNoFormModel : EpoxyModelWithHolder<PhoneNoFormHolder>() {
    lateinit var viewModel: AddBeneficiaryViewModel

    // The field's tag holds its prefix (PrefixEditText), so the bound watcher is kept here.
    private var phoneNoWatcher: TextWatcher? = null

    private fun removeWatcher(holder: PhoneNoFormHolder) {
        phoneNoWatcher?.let { holder.etPhoneNo.removeTextChangedListener(it) }
        phoneNoWatcher = null
    }

    override fun unbind(holder: PhoneNoFormHolder) {
        super.unbind(holder)
        removeWatcher(holder)
    }

    override fun bind(holder: PhoneNoFormHolder) {
        removeWatcher(holder)
        // All setup sits inside this block, so with no selected method the icon, label, text and
        // note are left as they were and no watcher is attached, leaving the field unconnected to
        // the view model.
        viewModel.selectedMethod?.let {
            loadImageFromUrl(holder.ivIcon, it.iconUrl, null, null)
            // The type is compared by enum name; every type other than BENEFICIARY_PHONE_PE gets
            // the second label.
            if(it.beneficiaryType == BeneficiaryType.BENEFICIARY_PHONE_PE.name){
                holder.tvPhoneNoLabel.text = holder.tilPhoneNo.context.getString(R.string.enter_phonepe_number)
            }else{
                holder.tvPhoneNoLabel.text = holder.tilPhoneNo.context.getString(R.string.enter_paytn_number)
            }
            // Filled before the watcher is attached, so restoring the value does not trigger
            // validation or write back.
            holder.etPhoneNo.setText(viewModel.phoneNo.value)

            val watcher = object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.phoneNo.value = s.toString().trim()
                    val length = viewModel.phoneNo.value.toString().length
                    // 1 to 9 characters shows the error; 0, or 10 and above, clears it.
                    if ((length < 10) && length != 0) {
                        holder.tilPhoneNo.isErrorEnabled = true
                        holder.tilPhoneNo.error = holder.tilPhoneNo.context.getString(R.string.valid_phone_number)
                    } else {
                        holder.tilPhoneNo.isErrorEnabled = false
                        holder.tilPhoneNo.error = ""
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }
            phoneNoWatcher = watcher
            holder.etPhoneNo.addTextChangedListener(watcher)

            setHtmlText(holder.tvNote, holder.tvNote.context.getString(R.string.add_phone_acc_note))
        }
    }
}
