/*
 * Falls back to the host activity's default creation extras, not the fragment's, when no producer
 * is supplied; requireActivity throws if the fragment is detached.
 */
package com.pribenia.app.ui.ugc.refer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class FragmentCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
