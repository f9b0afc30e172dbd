/*
 * Returns the producer's extras when one is given, otherwise the host activity's default extras;
 * requireActivity throws if the fragment is detached.
 */
package com.pribenia.app.ui.ugc.refer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
