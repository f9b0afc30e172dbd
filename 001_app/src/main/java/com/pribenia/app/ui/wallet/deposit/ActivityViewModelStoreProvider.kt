/*
 * Returns the host activity's ViewModelStore at each call; requireActivity throws if the fragment
 * is detached.
 */
package com.pribenia.app.ui.wallet.deposit

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore =
        fragment.requireActivity().viewModelStore
}
