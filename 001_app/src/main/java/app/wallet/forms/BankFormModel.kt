/*
 * Binds the bank-account beneficiary form to the shared AddBeneficiaryViewModel in both
 * directions. On bind it shows the selected method's icon, copies the four stored values into the
 * fields, then attaches one TextWatcher per field that writes each edit, trimmed, back to the view
 * model. The IFSC and phone watchers also toggle an inline error based on length. The four watcher
 * fields remember what was attached, so bind and unbind can detach exactly those listeners from a
 * recycled holder.
 */
package app.wallet.forms

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.loadImageFromUrl
import app.ui.binding.setHtmlText
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel

abstract class BankFormModel : EpoxyModelWithHolder<BankFormHolder>() {
    lateinit var viewModel: AddBeneficiaryViewModel

    private var accWatcher: TextWatcher? = null
    private var ifscWatcher: TextWatcher? = null
    private var accHolderWatcher: TextWatcher? = null
    private var accHolderPhoneWatcher: TextWatcher? = null

    /**
     * Detaches each watcher this model added and clears the references, so a later bind starts
     * with none of its own listeners attached; null fields are skipped, which covers the first
     * bind.
     */
    private fun removeWatchers(holder: BankFormHolder) {
        accWatcher?.let { holder.etBankAcc.removeTextChangedListener(it) }
        ifscWatcher?.let { holder.etBankIfsc.removeTextChangedListener(it) }
        accHolderWatcher?.let { holder.etBankAccHolder.removeTextChangedListener(it) }
        accHolderPhoneWatcher?.let { holder.etBankAccHolderPhone.removeTextChangedListener(it) }
        accWatcher = null
        ifscWatcher = null
        accHolderWatcher = null
        accHolderPhoneWatcher = null
    }

    override fun unbind(holder: BankFormHolder) {
        super.unbind(holder)
        removeWatchers(holder)
    }

    /**
     * The error text is set in both cases; callers pass an empty string when clearing.
     */
    private fun showError(til: TextInputLayout, error: Boolean, msg: String) {
        til.isErrorEnabled = error
        til.error = msg
    }

    override fun bind(holder: BankFormHolder) {
        // Runs before setText so that restoring stored values cannot fire an earlier watcher, and
        // before the new watchers are added so that repeated binds don't stack duplicate listeners
        // on one field.
        removeWatchers(holder)
        viewModel.selectedMethod?.let { loadImageFromUrl(holder.ivIcon, it.iconUrl, null, null) }
        // The fields are filled while no watcher is attached, so these writes neither echo back
        // into the view model nor show a length error.
        holder.etBankAcc.setText(viewModel.bankAccNo.value)
        holder.etBankIfsc.setText(viewModel.bankIfsc.value)
        holder.etBankAccHolder.setText(viewModel.bankHolderName.value)
        holder.etBankAccHolderPhone.setText(viewModel.bankHolderPhoneNo.value)

        val accW = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankAccNo.value = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        accWatcher = accW
        holder.etBankAcc.addTextChangedListener(accW)

        val ifscW = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankIfsc.value = s.toString().trim()
                // A partly typed IFSC code (fewer than 11 characters) is flagged
                val length = viewModel.bankIfsc.value.toString().length
                // Empty input clears the error, as do 11 or more characters: 0 and 11 pass, 1
                // through 10 flag, and there is no upper limit, so 14 characters also pass.
                if ((length < 11) && length != 0) {
                    showError(holder.tilBankIfsc, true, "Please enter a valid Ifsc code")
                } else showError(holder.tilBankIfsc, false, "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        ifscWatcher = ifscW
        holder.etBankIfsc.addTextChangedListener(ifscW)

        val accHolderW = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankHolderName.value = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        accHolderWatcher = accHolderW
        holder.etBankAccHolder.addTextChangedListener(accHolderW)

        val accHolderPhoneW = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankHolderPhoneNo.value = s.toString().trim()
                val length = viewModel.bankHolderPhoneNo.value.toString().length
                // Same rule with a limit of 10: 9 characters flag, while 10 or 12 characters
                // clear, and so does an emptied field.
                if ((length < 10) && length != 0) {
                    showError(holder.tilBankAccHolderPhone, true, "Please enter a valid phone no")
                } else showError(holder.tilBankAccHolderPhone, false, "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        accHolderPhoneWatcher = accHolderPhoneW
        holder.etBankAccHolderPhone.addTextChangedListener(accHolderPhoneW)

        setHtmlText(holder.tvNote, holder.tvNote.context.getString(R.string.bank_form_note))
    }
}
