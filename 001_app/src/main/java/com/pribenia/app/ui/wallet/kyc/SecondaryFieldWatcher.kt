/*
 * Writes the field's full text into confirmAccountNumber after every edit. The before and
 * on-change hooks do nothing, and a missing form state skips the write.
 */
package com.pribenia.app.ui.wallet.kyc

import android.text.Editable
import android.text.TextWatcher
import app.databinding.KycFormBinding

/**
 * Copies the typed confirmation account number into the form state.
 */
class SecondaryFieldWatcher(private val binding: KycFormBinding) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.kycState?.confirmAccountNumber?.value = s.toString()
    }
}
