/*
 * Produces CreationExtras for view model creation, preferring the supplied producer over the host
 * activity's defaults.
 */
package com.pribenia.app.ui.wallet.deposit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The producer returns non-null extras, so the activity fallback is used only when no producer
     * was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
