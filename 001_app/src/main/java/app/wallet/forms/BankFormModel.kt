package app.wallet.forms

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.loadImageFromUrl
import app.ui.binding.setHtmlText
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel

/**
 * viewModel is lateinit and must be set before bind runs.
 */
abstract class BankFormModel : EpoxyModelWithHolder<BankFormHolder>() {
    lateinit var viewModel: AddBeneficiaryViewModel

    /**
     * Passing false with an empty message both hides and clears the error text.
     */
    private fun showError(til: TextInputLayout, error: Boolean, msg: String) {
        til.isErrorEnabled = error
        til.error = msg
    }

    override fun bind(holder: BankFormHolder) {
        viewModel.selectedMethod?.let { loadImageFromUrl(holder.ivIcon, it.iconUrl, null, null) }
        // Fields are filled before the watchers below are attached, so restoring these values does
        // not fire this bind's watchers.
        holder.etBankAcc.setText(viewModel.bankAccNo.value)
        holder.etBankIfsc.setText(viewModel.bankIfsc.value)
        holder.etBankAccHolder.setText(viewModel.bankHolderName.value)
        holder.etBankAccHolderPhone.setText(viewModel.bankHolderPhoneNo.value)

        holder.etBankAcc.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stored trimmed, so surrounding spaces never reach the view model.
                viewModel.bankAccNo.value = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        holder.etBankIfsc.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankIfsc.value = s.toString().trim()
                // A partly typed IFSC code (fewer than 11 characters) is flagged
                val length = viewModel.bankIfsc.value.toString().length
                // An empty field shows no error, and 11 or more characters passes. "ABCD0" (5
                // characters) is flagged, while a 12-character entry is not.
                if ((length < 11) && length != 0) {
                    showError(holder.tilBankIfsc, true, "Please enter a valid Ifsc code")
                } else showError(holder.tilBankIfsc, false, "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        holder.etBankAccHolder.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankHolderName.value = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        holder.etBankAccHolderPhone.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankHolderPhoneNo.value = s.toString().trim()
                // Length is measured after trimming. Nine characters is flagged, while an empty
                // field or 10 and up clears the error.
                val length = viewModel.bankHolderPhoneNo.value.toString().length
                if ((length < 10) && length != 0) {
                    showError(holder.tilBankAccHolderPhone, true, "Please enter a valid phone no")
                } else showError(holder.tilBankAccHolderPhone, false, "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        setHtmlText(holder.tvNote, holder.tvNote.context.getString(R.string.bank_form_note))
    }
}
