/*
 * Text watcher that writes the field's full text into the form state's accountNumber after each
 * change. Nothing is written while the binding has no form state.
 */
package com.pribenia.app.ui.wallet.kyc

import android.text.Editable
import android.text.TextWatcher
import app.databinding.KycFormBinding

/**
 * Copies the typed account number into the form state.
 */
class PrimaryFieldWatcher(private val binding: KycFormBinding) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.kycState?.accountNumber?.value = s.toString()
    }
}
